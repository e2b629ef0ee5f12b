/*
 * Account deletion screen. initView reads the stored user, keeps its id and pre-fills the phone
 * field. onDeleteAccount checks the phone and code and sends a logoff request with the kept id.
 * returnLogoff clears the local session and requests a new login built from device-level values.
 * returnLogin stores the token it gets back, posts UPDATE_TOKEN and then LOGIN_OUT, and closes the
 * screen. Verification codes use the same picture-dialog and 60-second countdown flow as the
 * bind-phone screen.
 */
package com.galtalio.module_user.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.lib_net.observer.CommonObserver;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.dialog.PicVerifyCodeDialog;
import com.jalvivan.libbasecoreui.mvp.interfaces.DialogButtonListener;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.ChannelUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.TimerUtils;
import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.ActivityDeleteAccountBinding;
import com.galtalio.module_user.model.DeleteAccountModel;
import com.galtalio.module_user.view.DeleteAccountView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@CreateViewModel(DeleteAccountModel.class)
public class DeleteAccountActivity extends BaseMVVMActivity<DeleteAccountModel, ActivityDeleteAccountBinding> implements DeleteAccountView {

    /**
     * This is set once in initView and sent as "userId" in the logoff request.
     */
    String userId;
    /**
     * This is used only to pre-fill the phone field. The request sends the field's text, which the
     * user may have edited.
     */
    String phone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_delete_account;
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
        mBinding.setView(this);

        // The user is read once, here, so a change to UserInfoUtils after this point is not
        // reflected in userId.
        UserInfoBean userInfo = UserInfoUtils.getInstance().getUserInfo();
        userId = userInfo.id;
        phone = userInfo.phone;
        mBinding.etInputPhone.setText(phone);
    }

    /**
     * Validation matches the bind-phone flow: non-empty phone, leading "1" and length 11, then a
     * non-empty code, and each failure shows a toast and returns.
     */
    public void onDeleteAccount() {
        String phoneNum = mBinding.etInputPhone.getText().toString().trim();
        String verifyCode = mBinding.etVerifyCode.getText().toString().trim();
        mBinding.etInputPwd.getText().toString().trim();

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
        map.put("userId", userId);

        // The screen stays open after this call; the follow-up work happens in returnLogoff and
        // then returnLogin.
        mViewModel.logoff(map);
    }

    /**
     * 获取验证码
     */
    public void getVerCode() {
        // The phone checks here are the same as in onDeleteAccount.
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

        KeyboardUtils.hideSoftInput(this);

        // Only the dialog's confirm starts the countdown, and cancel leaves the button as it was.
        PicVerifyCodeDialog picVerifyCodeDialog = new PicVerifyCodeDialog();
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

    /**
     * 获取验证码回调
     */
    @Override
    public void returnVCode(Object response) {
        // The countdown can also start from here, besides the dialog's confirm.
        startCountDownTime();
    }

    @Override
    public void returnLogoff(Object response) {
        // Clears login info, sets the token to an empty string and empties the saved password
        // stored under "user_pwd" before any new request is made.
        UserInfoUtils.getInstance().clearLoginInfo();
        UserInfoUtils.getInstance().setToken("");

        MmkvUtils.save("user_pwd", "");

        // The new login request sends type "2", puts AppConfigInfo.UNIQUE_ID under both
        // "unionInfo" and "unionId", and uses the login channel from ChannelUtils.
        Map<String, Object> map = new HashMap<>();
        map.put("appId", "YOUR_APP_ID");
        map.put("type", "2");
        map.put("unionInfo", AppConfigInfo.UNIQUE_ID);
        map.put("unionId", AppConfigInfo.UNIQUE_ID);
        map.put("channel", ChannelUtils.getLoginChannel());

        mViewModel.getUserLogin(map);
    }

    @Override
    public void returnLogin(String token) {
        // The token is stored before the events are posted, so UPDATE_TOKEN subscribers read the
        // new value. UPDATE_TOKEN is posted before LOGIN_OUT.
        UserInfoUtils.getInstance().setToken(token);

        EventBus.getDefault().post(new EventEntity(EventBusConstants.UPDATE_TOKEN));
        EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_OUT));

        finish();
    }

    /**
     * UI相关
     */
    private void startCountDownTime() {
        // The code button is disabled from subscription until completion, and each tick shows the
        // value with an "s" suffix. Completion restores the label and enables the button again.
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
