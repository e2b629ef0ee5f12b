package com.wellemex.libcore.mvvm.view;

import androidx.databinding.ViewDataBinding;

import com.wellemex.libcore.base.BaseCommonActivity;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;

/**
 * BaseCommonActivity with the view model named by the subclass's @CreateViewModel in mViewModel,
 * ready before initView.
 */
public abstract class BaseMVVMActivity<VM extends BaseViewModel, B extends ViewDataBinding> extends BaseCommonActivity<B> implements BaseMVVMView {
    protected VM mViewModel;

    @Override
    protected void onBindingCreated() {
        // The activity is the owner, so the same view model is found again after a configuration
        // change and attached to the new activity.
        mViewModel = BaseViewModel.create(this, this);
    }
}
