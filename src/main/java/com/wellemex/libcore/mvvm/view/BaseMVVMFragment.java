/*
 * onAttach stores the activity, onCreateView inflates the binding without attaching it, and
 * onViewCreated creates the view model through BaseViewModel.create before running the init hooks.
 * The subclass must carry @CreateViewModel, since create reads that annotation. EventBus
 * registration pairs with onDestroyView, so a fragment whose view is rebuilt registers and
 * unregisters once for each view.
 */
package com.wellemex.libcore.mvvm.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment that binds getLayoutId() into mBinding, creates the view model named by its
 * @CreateViewModel into mViewModel, joins EventBus while its view lives when isRegisterEvent()
 * says so, and then runs initView, initData and initEvent in that order.
 */
public abstract class BaseMVVMFragment<VM extends BaseViewModel, B extends ViewDataBinding> extends Fragment implements BaseMVVMView {
    /**
     * Set in onAttach; getFragmentActivity returns it.
     */
    protected FragmentActivity mActivity;
    protected B mBinding;
    protected VM mViewModel;

    public abstract int getLayoutId();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // From onAttach on the host activity is present, so requireActivity does not throw here.
        mActivity = requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to the fragment and survives a rebuilt view; create calls
        // attachView again so mView points at this fragment.
        mViewModel = BaseViewModel.create(this, this);
        if (isRegisterEvent()) {
            EventBus.getDefault().register(this);
        }
        // initView and the hooks after it run only once mBinding and mViewModel are both set.
        initView();
        initData();
        initEvent();
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initEvent() {
    }

    /**
     * Subclasses that want events return true; the value must not change between onViewCreated and
     * onDestroyView.
     */
    protected boolean isRegisterEvent() {
        return false;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return mActivity;
    }

    @Override
    public void onDestroyView() {
        // Mirrors the register in onViewCreated, so it must see the same isRegisterEvent result.
        if (isRegisterEvent()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }
}
