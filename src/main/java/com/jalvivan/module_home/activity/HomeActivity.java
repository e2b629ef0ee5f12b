/*
 * Loads data through HomePageModel2 as soon as the view is set up. The rlContent area then
 * switches between loading, error, empty and content states as the model reports back through the
 * HomePageView2 callbacks.
 */
package com.jalvivan.module_home.activity;

import android.view.View;

import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.FragmentHomePage2Binding;
import com.jalvivan.module_home.model.HomePageModel2;
import com.jalvivan.module_home.view.HomePageView2;
import com.wellemex.libcore.base.BasePageManageActivity;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libdatarepository.bean.AppVersionBean;

@CreateViewModel(HomePageModel2.class)
public class HomeActivity extends BasePageManageActivity<HomePageModel2, FragmentHomePage2Binding> implements HomePageView2 {

    @Override
    public void initView() {
        super.initView();
        // The first request is sent only after base setup in super.initView has run.
        requestNetData();
    }


    @Override
    protected void requestNetData() {
        mViewModel.getBookChapterList();
    }

    @Override
    protected View getPageManagerView() {
        return mBinding.rlContent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_page2;
    }

    @Override
    public void showError(String msg, int errorCode) {
        mPageManage.showError(msg);
    }

    @Override
    public void showLoading(String msg) {
        mPageManage.showLoading(msg);
    }

    /**
     * The AppVersionBean result is not read; only the content state is shown.
     */
    @Override
    public void showContent(AppVersionBean obj) {
        mPageManage.showContent();
    }

    @Override
    public void showEmpty(String msg) {
        mPageManage.showEmpty(msg);
    }
}
