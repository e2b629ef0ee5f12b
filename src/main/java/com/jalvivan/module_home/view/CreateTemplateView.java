/*
 * Marker view contract that adds nothing to BaseMVVMView.
 */
package com.jalvivan.module_home.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;

public interface CreateTemplateView extends BaseMVVMView {
}
