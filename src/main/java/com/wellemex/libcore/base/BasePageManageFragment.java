package com.wellemex.libcore.base;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.wellemex.libcore.mvvm.view.BaseMVVMFragment;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libpagemanager.PageManager;

/**
 * BaseMVVMFragment whose getPageManagerView() can show loading, error, empty or content through
 * mPageManage; tapping the error page calls requestNetData() again. Subclasses that override
 * initView call super.initView() first.
 */
public abstract class BasePageManageFragment<VM extends BaseViewModel, B extends ViewDataBinding> extends BaseMVVMFragment<VM, B> {
    protected PageManager mPageManage;

    protected abstract View getPageManagerView();

    protected abstract void requestNetData();

    @Override
    public void initView() {
        // Called from initView, after the layout is bound, so getPageManagerView() may return a
        // view from mBinding. mPageManage is null before this.
        mPageManage = new PageManager(getPageManagerView(), new Runnable() {
            @Override
            public void run() {
                // Runs when the error page is tapped.
                requestNetData();
            }
        });
    }
}
