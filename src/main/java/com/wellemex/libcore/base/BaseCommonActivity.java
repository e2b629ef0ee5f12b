package com.wellemex.libcore.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;

/**
 * Activity that binds getLayoutId() into mBinding, fills its ARouter @Autowired fields from the
 * intent, joins EventBus when isRegisterEvent() says so, and then runs initView, initData and
 * initEvent in that order.
 */
public abstract class BaseCommonActivity<B extends ViewDataBinding> extends AppCompatActivity {
    protected B mBinding;

    public abstract int getLayoutId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injected before the layout is bound, so @Autowired fields are set for onBindingCreated
        // and every init hook.
        ARouter.getInstance().inject(this);
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        // Runs before registration and initView, so a view model made here can be used in them.
        onBindingCreated();
        // A subclass returning true needs at least one @Subscribe method, because EventBus refuses
        // to register a class without one.
        if (isRegisterEvent()) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
        initEvent();
    }

    /**
     * Runs after the layout is bound and before initView.
     */
    protected void onBindingCreated() {
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initEvent() {
    }

    protected boolean isRegisterEvent() {
        return false;
    }

    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    public FragmentActivity getFragmentActivity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        // This must answer as it did in onCreate; the unregister pairs with that register.
        if (isRegisterEvent()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
