/*
 * Callbacks for a screen's four states: loading, content as a list of strings, error with an int
 * type, and empty.
 */
package com.jalvivan.module_home.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;

import java.util.List;

public interface WorksPageView extends BaseMVVMView {
    void showLoading(String message);

    void showContent(List<String> pageList);

    void showError(String message, int type);

    void showEmpty(String message);
}
