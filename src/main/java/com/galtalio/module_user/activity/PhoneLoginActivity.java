/*
 * Verification-code login screen with the same agreement gating and WEIXIN login path as the
 * password screen. getVerCode checks the phone number and opens a picture-captcha dialog. Only
 * when that dialog confirms does the 60-step countdown lock the code button. onLogin sends the
 * phone number and code with type 1 to getUserLogin. returnUserInfo then overwrites the saved
 * user_pwd entry, stores the user, posts LOGIN_SUCCESS and finishes. Login and WEIXIN taps are
 * throttled with QuickClickUtils; getVerCode has no throttle, and its button is disabled only once
 * the countdown subscribes.
 */
package com.galtalio.module_user.activity;

import android.content.Intent;
import android.text.TextUtils;

import cn.sharesdk.framework.ShareSDK;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.lib_net.observer.CommonObserver;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.dialog.PicVerifyCodeDialog;
import com.jalvivan.libbasecoreui.mvp.interfaces.DialogButtonListener;
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.ChannelUtils;
import com.jalvivan.libbasecoreui.utils.CommonUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;
import com.jalvivan.libbasecoreui.utils.QuickClickUtils;
import com.jalvivan.libbasecoreui.utils.TimerUtils;
import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.ActivityPhoneLoginBinding;
import com.galtalio.module_user.model.LoginModel;
import com.galtalio.module_user.view.LoginView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@CreateViewModel(LoginModel.class)
public class PhoneLoginActivity extends BaseMVVMActivity<LoginModel, ActivityPhoneLoginBinding> implements LoginView {
    /**
     * Agreement tick state, false by default, read by the login guards and toggled by onCheck.
     */
    boolean isCheck;

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_login;
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.gray_f8)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
        mBinding.setView(this);
        mBinding.ivCheck.setSelected(checkAgree());
    }

    public void getVerCode() {
        String phone = mBinding.etInputPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        // Phone rule: the number must start with 1 and be exactly 11 characters. For example,
        // 13800000000 passes, while 1380000000 (10 characters) or 23800000000 fails; other
        // characters are not checked here.
        if (phone.startsWith("1") && phone.length() == 11) {
            KeyboardUtils.hideSoftInput(this);
            // The dialog receives the number to request a code for; the countdown starts only from
            // onConfirm, so cancelling leaves the button enabled.
            PicVerifyCodeDialog dialog = new PicVerifyCodeDialog();
            dialog.setmPhoneNum(phone);
            dialog.setDialogButtonListener(new DialogButtonListener() {
                @Override
                public void onConfirm() {
                    startCountDownTime();
                }

                @Override
                public void onCancel() {

                }
            });
            dialog.show(getSupportFragmentManager());
        } else {
            ToastUtils.showShort("请输入正确的手机号");
        }
    }

    public void onLogin() {
        // Returns before any validation when isFastClick reports a repeated tap.
        if (QuickClickUtils.isFastClick()) {
            return;
        }
        if (!checkAgree()) {
            ToastUtils.showShort("请先阅读并同意相关协议");
            return;
        }
        String phone = mBinding.etInputPhone.getText().toString().trim();
        String verifyCode = mBinding.etVerifyCode.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        // Same number rule as getVerCode; the code field is checked only after the number passes.
        if (phone.startsWith("1") && phone.length() == 11) {
            //验证码
            if (TextUtils.isEmpty(verifyCode)) {
                ToastUtils.showShort("请输入验证码");
                return;
            }
            Map<String, Object> params = new HashMap<>();
            // type 1 goes with verifyCode and account; unionId and unionInfo both hold UNIQUE_ID,
            // and the device MAC is added as in WEIXIN login.
            params.put("type", 1);
            params.put("verifyCode", verifyCode);
            params.put("appId", "YOUR_APP_ID");
            params.put("account", phone);
            params.put("unionId", AppConfigInfo.UNIQUE_ID);
            params.put("unionInfo", AppConfigInfo.UNIQUE_ID);
            params.put("channel", ChannelUtils.getLoginChannel());
            params.put("mac", DeviceUtils.getMacAddress());
            mViewModel.getUserLogin(params);
        } else {
            ToastUtils.showShort("请输入正确的手机号");
        }
    }

    public void onYhxy() {
        PrivacyWebActivity.start(PhoneLoginActivity.this, PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL);
    }

    public void onYszc() {
        PrivacyWebActivity.start(PhoneLoginActivity.this, PrivacyConstantsUtils.ProtocolType.PRIVACY);
    }

    public void onCheck() {
        // Toggles isCheck via saveAgreeStatus, then redraws the icon from the new value.
        saveAgreeStatus(!checkAgree());
        mBinding.ivCheck.setSelected(checkAgree());
    }

    public void saveAgreeStatus(boolean isAgree) {
        isCheck = !isCheck;
    }

    public boolean checkAgree() {
        return isCheck;
    }

    public void onOtherLogin() {
        // Goes back to the password screen and finishes this one, so the two screens swap rather
        // than stack.
        startActivity(new Intent(PhoneLoginActivity.this, LoginActivity.class));
        finish();
    }

    public void onWxLogin() {
        if (QuickClickUtils.isFastClick()) {
            return;
        }
        if (!checkAgree()) {
            ToastUtils.showShort("请先阅读并同意相关协议");
            return;
        }
        if (!CommonUtils.isWeixinAvilible(this)) {
            ToastUtils.showShort("请先安装微信客户端！");
            return;
        }
        ShareSDK.setActivity(this);
        // Same WEIXIN flow as the password screen: empty onError and onCancel, null for any
        // missing profile key, and the request is built on the UI thread.
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                String userId = map.get("openid");
                String userName = map.get("name");
                String userIcon = map.get("iconurl");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Map<String, Object> params = new HashMap<>();
                        params.put("type", 3);
                        params.put("appId", "YOUR_APP_ID");
                        params.put("unionInfo", userId);
                        params.put("unionId", AppConfigInfo.UNIQUE_ID);
                        params.put("nickName", userName);
                        params.put("headImgUrl", userIcon);
                        params.put("channel", ChannelUtils.getLoginChannel());
                        params.put("mac", DeviceUtils.getMacAddress());
                        mViewModel.getUserLogin(params);
                    }
                });
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        });
    }

    /**
     * 注册成功后关闭当前页面
     *
     * @param entity
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity entity) {
        // Closes this screen when a registration success event arrives; other codes are ignored.
        if (entity.getCode() == EventBusConstants.REGISTER_SUCCESS) {
            finish();
        }
    }

    @Override
    public void returnUserInfo(UserInfoBean bean) {
        ToastUtils.showShort("登录成功");
        // Overwrites the stored user_pwd entry before saving the user; the password screen's
        // returnUserInfo leaves that entry alone and shows no toast.
        MmkvUtils.save("user_pwd", "");
        UserInfoUtils.getInstance().setUserInfo(bean);
        UserInfoUtils.getInstance().saveUserInfoToLocal(bean);
        // Posted after the user is stored, so listeners reading UserInfoUtils see the new user.
        EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_SUCCESS));
        finish();
    }

    private void startCountDownTime() {
        // TimerUtils.countdown(60) drives the code button: it is disabled on subscribe, shows each
        // emitted value, and is re-enabled with its default label on completion.
        TimerUtils.countdown(60)
                .subscribe(new CommonObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        mBinding.tvVerifyCode.setEnabled(false);
                    }

                    @Override
                    public void onNext(Integer integer) {
                        super.onNext(integer);
                        // Each emitted integer is shown with an s suffix, for example 42 gives
                        // 42s.
                        mBinding.tvVerifyCode.setText(integer + "s");
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mBinding.tvVerifyCode.setEnabled(true);
                        mBinding.tvVerifyCode.setText("获取验证码");
                    }
                });
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
