/*
 * Empty view model binding TemplatePageView to the base MVVM plumbing.
 */
package com.jalvivan.module_home.model;

import com.jalvivan.module_home.view.TemplatePageView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;

public class TemplatePageModel extends BaseViewModel<TemplatePageView> {

}
