/*
 * Displays the stored user's name, phone and membership tier, and keeps the screen in step with
 * login state through EventBus. initView binds the activity into the layout and fills the fields
 * from UserInfoUtils. onLogout wipes the stored credentials and posts LOGIN_OUT, which event()
 * also answers by closing the screen, while LOGIN_SUCCESS and UPDATE_USER_INFO make it re-read and
 * redraw the fields.
 */
package com.galtalio.module_user.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.ActivityUserInfoBinding;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.wellemex.libcore.base.BaseCommonActivity;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The signed-in user's name, phone and membership; from here the account is deleted or the user
 * logs out.
 */
public class UserInfoActivity extends BaseCommonActivity<ActivityUserInfoBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected boolean isRegisterEvent() {
        // Returning true makes this activity an EventBus subscriber, and the @Subscribe method
        // event() below depends on that.
        return true;
    }

    @Override
    public void initView() {
        mBinding.setView(this);
        showUserInfo();
    }

    private void showUserInfo() {
        UserInfoBean bean = UserInfoUtils.getInstance().getUserInfo();
        // With no stored user, the fields keep the layout's own text.
        if (bean == null) {
            return;
        }
        // An empty or null nickname falls back to the account name.
        mBinding.tvName.setText(TextUtils.isEmpty(bean.nickName) ? bean.account : bean.nickName);
        mBinding.tvPhone.setText(TextUtils.isEmpty(bean.phone) ? "未绑定" : bean.phone);
        // A level of 0 or below is an ordinary user and 9 is a permanent member; any other value,
        // such as 3, shows dueTime as the expiry.
        if (bean.level <= 0) {
            mBinding.tvLevel.setText("普通用户");
        } else if (bean.level == 9) {
            mBinding.tvLevel.setText("永久会员");
        } else {
            mBinding.tvLevel.setText("会员到期时间: " + bean.dueTime);
        }
    }

    public void onDeleteAccount() {
        startActivity(new Intent(this, DeleteAccountActivity.class));
    }

    public void onLogout() {
        // Credentials are cleared before LOGIN_OUT is posted, so subscribers handling it find no
        // stored login.
        UserInfoUtils.getInstance().clearLoginInfo();
        UserInfoUtils.getInstance().setToken("");
        MmkvUtils.save("user_pwd", "");
        EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_OUT));
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity entity) {
        if (entity.getCode() == EventBusConstants.LOGIN_OUT) {
            finish();
        } else if (entity.getCode() == EventBusConstants.LOGIN_SUCCESS
                || entity.getCode() == EventBusConstants.UPDATE_USER_INFO) {
            showUserInfo();
        }
    }
}
