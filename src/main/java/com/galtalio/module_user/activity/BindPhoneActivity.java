/*
 * Screen that binds a phone number to the signed-in user. onBindPhone checks the number and code,
 * then sends a bind request with the user's id. Through returnBindPhone that leads to a fresh
 * user-info fetch. returnUserInfo stores the result, posts LOGIN_SUCCESS and closes the screen.
 * getVerCode opens a picture-code dialog, and both its confirm and returnVCode start a 60-second
 * countdown on the code button.
 */
package com.galtalio.module_user.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.lib_net.observer.CommonObserver;
import com.jalvivan.libbasecoreui.dialog.PicVerifyCodeDialog;
import com.jalvivan.libbasecoreui.mvp.interfaces.DialogButtonListener;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.TimerUtils;
import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.ActivityBindPhoneBinding;
import com.galtalio.module_user.model.BindPhoneModel;
import com.galtalio.module_user.view.BindPhoneView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The BindPhoneView callbacks returnBindPhone, returnUserInfo and returnVCode carry the flow
 * forward after each view-model request.
 */
@CreateViewModel(BindPhoneModel.class)
public class BindPhoneActivity extends BaseMVVMActivity<BindPhoneModel, ActivityBindPhoneBinding> implements BindPhoneView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)//状态栏颜色
                .navigationBarColor(R.color.gray_f8)//导航栏颜色
                .fitsSystemWindows(false)
                .statusBarDarkFont(true, 0.2f)
                .init();
        // Sets this activity as the layout's view variable, the only binding variable set here.
        mBinding.setView(this);
    }

    /**
     * Checks run in order: non-empty phone, then format, then non-empty code, and the first
     * failure shows a toast and returns. The format rule checks only a leading "1" and a length of
     * exactly 11 characters, not that each character is a digit. So a 10-character entry starting
     * with 1 is rejected, and "1abcdefghij" passes.
     */
    public void onBindPhone() {
        String phoneNum = mBinding.etInputPhone.getText().toString().trim();
        String verifyCode = mBinding.etVerifyCode.getText().toString().trim();

        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }

        if (!phoneNum.startsWith("1") ||
                phoneNum.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }

        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("phone", phoneNum);
        map.put("verifyCode", verifyCode);
        map.put("appId", "YOUR_APP_ID");
        // The user id comes from the user currently held by UserInfoUtils, not from anything
        // entered on this screen.
        map.put("userId", UserInfoUtils.getInstance().getUserInfo().id);

        mViewModel.bindPhone(map);
    }

    /**
     * 获取验证码
     */
    public void getVerCode() {
        String phoneNum = mBinding.etInputPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }

        if (!phoneNum.startsWith("1") ||
                phoneNum.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }

        // The soft keyboard is hidden before the dialog is shown over the screen.
        KeyboardUtils.hideSoftInput(this);

        PicVerifyCodeDialog picVerifyCodeDialog = new PicVerifyCodeDialog();
        // The dialog is given the checked phone number. Only its confirm starts the countdown, and
        // cancel does nothing.
        picVerifyCodeDialog.setmPhoneNum(phoneNum);
        picVerifyCodeDialog.setDialogButtonListener(new DialogButtonListener() {
            @Override
            public void onConfirm() {
                startCountDownTime();
            }

            @Override
            public void onCancel() {

            }
        });
        picVerifyCodeDialog.show(getSupportFragmentManager());
    }

    @Override
    public void returnUserInfo(UserInfoBean userInfoBean) {
        // The user is stored both in memory and locally before LOGIN_SUCCESS is posted, so
        // subscribers that read UserInfoUtils see the new phone.
        UserInfoUtils.getInstance().setUserInfo(userInfoBean);
        UserInfoUtils.getInstance().saveUserInfoToLocal(userInfoBean);
        EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_SUCCESS));
        finish();
    }

    /**
     * 获取验证码回调
     */
    @Override
    public void returnVCode(Object response) {
        // This is a second path that starts the countdown, alongside the dialog's confirm.
        startCountDownTime();
    }

    @Override
    public void returnBindPhone(Object response) {
        // A successful bind does not close the screen; finishing waits for returnUserInfo once the
        // refreshed user arrives.
        mViewModel.getUserInfo();
    }

    /**
     * UI相关
     */
    private void startCountDownTime() {
        // The code button is disabled from subscription until completion, and each tick shows the
        // value with an "s" suffix, for example 45 becomes "45s". Completion restores the label
        // and enables the button again.
        TimerUtils.countdown(60).subscribe(new CommonObserver<Integer>() {

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                //开始倒计时的时候设置为不可点击
                mBinding.tvVerifyCode.setEnabled(false);
            }

            @Override
            public void onNext(Integer integer) {
                super.onNext(integer);
                //显示倒计时
                mBinding.tvVerifyCode.setText(integer + "s");
            }

            @Override
            public void onComplete() {
                super.onComplete();
                //重新设置为可点击
                mBinding.tvVerifyCode.setEnabled(true);
                mBinding.tvVerifyCode.setText("获取验证码");
            }
        });
    }

}
