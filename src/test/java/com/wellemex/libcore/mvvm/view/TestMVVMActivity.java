/*
 * Gives BaseMVVMTest a screen built on a real layout. initView copies mViewModel and mBinding into
 * fields so the test can compare them with what the base holds afterwards, and onEvent records the
 * last String posted.
 */
package com.wellemex.libcore.mvvm.view;

import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.databinding.DialogFragmentConfirmBinding;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;

import org.greenrobot.eventbus.Subscribe;

/**
 * A screen on a real layout; the intent's "register" extra answers isRegisterEvent(), and "type"
 * is an ARouter @Autowired field (see TestMVVMActivity$$ARouter$$Autowired).
 */
@CreateViewModel(TestMVVMActivity.Model.class)
public class TestMVVMActivity extends BaseMVVMActivity<TestMVVMActivity.Model, DialogFragmentConfirmBinding> {
    String type;
    Model modelAtInitView;
    DialogFragmentConfirmBinding bindingAtInitView;
    String received;

    public static class Model extends BaseViewModel<BaseMVVMView> {
        /**
         * Exposes the view model's mView so tests can check it points back at the screen.
         */
        BaseMVVMView view() {
            return mView;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_confirm;
    }

    @Override
    public void initView() {
        modelAtInitView = mViewModel;
        bindingAtInitView = mBinding;
    }

    @Override
    protected boolean isRegisterEvent() {
        // An absent extra gives false, so the screen does not register.
        return getIntent().getBooleanExtra("register", false);
    }

    @Subscribe
    public void onEvent(String event) {
        received = event;
    }
}
