/*
 * Adds nine no-argument callbacks to BaseMVVMView, each an action the implementing screen handles,
 * such as login or feedback.
 */
package com.jalvivan.module_home.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;

public interface MinePageView extends BaseMVVMView {
    void onLogin();

    void onVip();

    void onFeedback();

    void onYszc();

    void onYhxy();

    void onFAQ();

    void onLxkf();

    void onGxhtj();

    void onAboutAs();
}
