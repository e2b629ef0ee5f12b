/*
 * Callbacks a view model uses to put the screen into loading, content (one AppVersionBean), error
 * with a code, or empty state.
 */
package com.jalvivan.module_home.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libdatarepository.bean.AppVersionBean;

public interface HomePageView2 extends BaseMVVMView {
    void showLoading(String msg);

    void showContent(AppVersionBean obj);

    void showError(String msg, int errorCode);

    void showEmpty(String msg);
}
