/*
 * Password login screen. The user must tick the agreement box before registering, resetting the
 * password, logging in or using WEIXIN login, and each login path builds a parameter map for the
 * LoginModel view model. Password login sends account and password with type 0 through
 * accountLogin. WEIXIN login first fetches the platform profile through UMShareAPI, then sends
 * openid, name and icon with type 3 through getUserLogin. The agreement state lives only in the
 * isCheck field, so it starts unticked each time the activity is created.
 */
package com.galtalio.module_user.activity;

import android.content.Intent;
import android.text.TextUtils;

import cn.sharesdk.framework.ShareSDK;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.ChannelUtils;
import com.jalvivan.libbasecoreui.utils.CommonUtils;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;
import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.ActivityLoginBinding;
import com.galtalio.module_user.model.LoginModel;
import com.galtalio.module_user.view.LoginView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@CreateViewModel(LoginModel.class)
public class LoginActivity extends BaseMVVMActivity<LoginModel, ActivityLoginBinding> implements LoginView {
    public static final String KEY_APPLY_PRIVACY = "login_apply_privacy";
    /**
     * Agreement tick state read by every gated action below; it is held in memory only, so a new
     * instance starts at false.
     */
    boolean isCheck = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.gray_f8)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true, 0.2f)
                .init();
        mBinding.setView(this);
        // Syncs the check icon with isCheck, which is still false here, so the box always opens
        // unticked.
        mBinding.ivCheck.setSelected(checkAgree());
    }

    public void onToRegister() {
        // Registration is gated by the agreement box, like login, WEIXIN login and password reset;
        // switching to phone login is not.
        if (!checkAgree()) {
            ToastUtils.showShort("请先阅读并同意相关协议");
            return;
        }
        startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
    }

    public void onOtherLogin() {
        // Opens the verification-code screen and finishes this one, so the two login screens
        // replace each other instead of stacking.
        startActivity(new Intent(LoginActivity.this, PhoneLoginActivity.class));
        finish();
    }

    public void onLogin() {
        if (!checkAgree()) {
            ToastUtils.showShort("请先阅读并同意相关协议");
            return;
        }
        // Both fields are trimmed, so input made only of spaces counts as empty and is rejected
        // below.
        String phone = mBinding.etInputPhone.getText().toString().trim();
        String psw = mBinding.etInputPwd.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(psw)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        // type 0 goes with account and password; unionId and unionInfo both carry UNIQUE_ID here,
        // whereas WEIXIN login puts the openid in unionInfo.
        Map<String, Object> params = new HashMap<>();
        params.put("account", phone);
        params.put("password", psw);
        params.put("type", 0);
        params.put("appId", "YOUR_APP_ID");
        params.put("unionId", AppConfigInfo.UNIQUE_ID);
        params.put("unionInfo", AppConfigInfo.UNIQUE_ID);
        params.put("channel", ChannelUtils.getLoginChannel());
        // Password login uses accountLogin; phone-code and WEIXIN logins call getUserLogin
        // instead.
        mViewModel.accountLogin(params);
    }

    public void onYhxy() {
        PrivacyWebActivity.start(LoginActivity.this, PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL);
    }

    public void onYszc() {
        PrivacyWebActivity.start(LoginActivity.this, PrivacyConstantsUtils.ProtocolType.PRIVACY);
    }

    public void onCheck() {
        // Flips the state through saveAgreeStatus and then redraws the icon from checkAgree, so
        // the icon always matches isCheck.
        saveAgreeStatus(!checkAgree());
        mBinding.ivCheck.setSelected(checkAgree());
    }

    public void saveAgreeStatus(boolean isAgree) {
        // Toggles on every call: false becomes true, and a second tap makes it false again.
        isCheck = !isCheck;
    }

    public boolean checkAgree() {
        return isCheck;
    }

    public void onPwdSet() {
        if (!checkAgree()) {
            ToastUtils.showShort("请先阅读并同意相关协议");
            return;
        }
        Intent intent = new Intent(LoginActivity.this, PwdSetActivity.class);
        startActivity(intent);
    }

    public void onWxLogin() {
        if (!checkAgree()) {
            ToastUtils.showShort("请先阅读并同意相关协议");
            return;
        }
        if (!CommonUtils.isWeixinAvilible(this)) {
            ToastUtils.showShort("请先安装微信客户端！");
            return;
        }
        ShareSDK.setActivity(this);
        // getPlatformInfo fetches the WEIXIN profile; onError and onCancel are empty, so a failed
        // or cancelled authorization leaves the screen unchanged with no message.
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // Map.get returns null for an absent key, and that null is then put into the
                // request parameters.
                String userId = map.get("openid");
                String userName = map.get("name");
                String userIcon = map.get("iconurl");
                // The request is built on the UI thread, because the thread that calls this
                // listener is chosen by the SDK rather than by this class.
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
        // Closes the login screen when a registration success event arrives; any other event code
        // is ignored.
        if (entity.getCode() == EventBusConstants.REGISTER_SUCCESS) {
            finish();
        }
    }

    @Override
    public void returnUserInfo(UserInfoBean bean) {
        // The user is set in memory and persisted before LOGIN_SUCCESS is posted, so anything
        // reading UserInfoUtils on that event finds the new user already in place.
        UserInfoUtils.getInstance().setUserInfo(bean);
        UserInfoUtils.getInstance().saveUserInfoToLocal(bean);
        EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_SUCCESS));
        finish();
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
