/*
 * Profile/settings fragment that shows the current user's name and membership level and routes the
 * menu actions. Each action logs a tracking event first, and some actions need login. initUserInfo
 * redraws the header from MMKV flags and UserInfoUtils; it runs at view creation and again on the
 * login, logout, payment and user-update events. A personalized-recommendation switch is kept as a
 * boolean in MMKV and redrawn by refreshGXHTJ.
 */
package com.jalvivan.module_home.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.libbasecoreui.dialog.ConfirmDialogFragment;
import com.jalvivan.libbasecoreui.ui.AboutUsActivity;
import com.jalvivan.libbasecoreui.ui.FeedBackActivity;
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.AppUtil;
import com.jalvivan.libbasecoreui.utils.BuriedPointStatisticsUtil;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.FragmentMinePageBinding;
import com.jalvivan.module_home.model.MinePageModel;
import com.jalvivan.module_home.view.MinePageView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMFragment;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@CreateViewModel(MinePageModel.class)
public class MinePageFragment extends BaseMVVMFragment<MinePageModel, FragmentMinePageBinding> implements MinePageView {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_page;
    }

    @Override
    public void initView() {
        // Sets this fragment as the binding's view variable, so the layout can reach the
        // MinePageView handlers below.
        mBinding.setView(this);
        initUserInfo();
        refreshGXHTJ();
    }


    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected boolean isRegisterEvent() {
        // Returning true signs this fragment up for the base class's event registration, which is
        // what delivers events to event(...).
        return true;
    }

    @Override
    public void onLogin() {
        // Logged-in users open their user info page; everyone else is sent to phone login.
        if (UserInfoUtils.getInstance().isLogin()) {
            ARouter.getInstance().build("/usermodule/route/USER_INFO_ACTIVITY").navigation();
        } else {
            ARouter.getInstance().build("/usermodule/route/PHONE_LOGIN").navigation();
        }
    }

    @Override
    public void onVip() {
        if (UserInfoUtils.getInstance().isLogin()) {
            ARouter.getInstance().build("/usermodule/route/USER_VIP_ACTIVITY").navigation();
        } else {
            ARouter.getInstance().build("/usermodule/route/PHONE_LOGIN").navigation();
        }
    }

    @Override
    public void onFeedback() {
        // Each menu handler logs its tracking key before navigating, so the event is recorded even
        // if the screen then fails to open.
        BuriedPointStatisticsUtil.INSTANCE.onActionBuried(mActivity, "me_feedback");
        startActivity(new Intent(mActivity, FeedBackActivity.class));
    }

    @Override
    public void onYszc() {
        BuriedPointStatisticsUtil.INSTANCE.onActionBuried(mActivity, "me_ policy");
        PrivacyWebActivity.start(getContext(), PrivacyConstantsUtils.ProtocolType.PRIVACY);
    }

    @Override
    public void onYhxy() {
        BuriedPointStatisticsUtil.INSTANCE.onActionBuried(mActivity, "me_useragreement");
        PrivacyWebActivity.start(getContext(), PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL);
    }

    @Override
    public void onFAQ() {
        BuriedPointStatisticsUtil.INSTANCE.onActionBuried(mActivity, "me_questation");
        PrivacyWebActivity.start(getContext(), PrivacyConstantsUtils.ProtocolType.FAQ_PROTOCOL);
    }

    @Override
    public void onLxkf() {
        BuriedPointStatisticsUtil.INSTANCE.onActionBuried(mActivity, "me_contect");
        // Customer service needs a logged-in user, and it also needs confirmation in a dialog
        // before openCustomerService runs.
        if (UserInfoUtils.getInstance().isLogin()) {
            ConfirmDialogFragment dialogFragment = new ConfirmDialogFragment("即将跳转到微信，是否继续");
            dialogFragment.setListener(new ConfirmDialogFragment.ConfirmListener() {
                @Override
                public void onConfirm() {
                    AppUtil.INSTANCE.openCustomerService();
                }
            }).show(getChildFragmentManager());
        } else {
            ARouter.getInstance().build("/usermodule/route/PHONE_LOGIN").navigation();
        }
    }

    @Override
    public void onGxhtj() {
        BuriedPointStatisticsUtil.INSTANCE.onActionBuried(mActivity, "me_recommend");
        // Flips the stored flag; a missing key reads as false, so the first tap stores true. The
        // switch image is then redrawn from the new value.
        MmkvUtils.save("setting_gxhtj", !MmkvUtils.get("setting_gxhtj", false));
        refreshGXHTJ();
    }

    /**
     * Shows the on or off image from the stored setting_gxhtj flag, which defaults to off.
     */
    private void refreshGXHTJ() {
        if (MmkvUtils.get("setting_gxhtj", false)) {
            mBinding.switcher.setImageResource(R.mipmap.on);
        } else {
            mBinding.switcher.setImageResource(R.mipmap.off);
        }
    }

    @Override
    public void onAboutAs() {
        BuriedPointStatisticsUtil.INSTANCE.onActionBuried(mActivity, "me_about");
        startActivity(new Intent(mActivity, AboutUsActivity.class));
    }

    private void initUserInfo() {
        // The key_pay flag sets the first visibility of the level text and the VIP container; the
        // level check below can still hide the container again.
        if (MmkvUtils.get("key_pay", false)) {
            mBinding.tvLevel.setVisibility(View.VISIBLE);
            mBinding.containerVip.setVisibility(View.VISIBLE);
        } else {
            mBinding.containerVip.setVisibility(View.GONE);
            mBinding.tvLevel.setVisibility(View.GONE);
        }
        UserInfoBean userInfoBean = UserInfoUtils.getInstance().getUserInfo();
        // With no user info, a fixed not-logged-in label is shown and the level text is cleared.
        if (userInfoBean == null) {
            mBinding.tvName.setText("未登录");
            mBinding.tvLevel.setText("");
        } else {
            // A user type of "2" gets a fixed label in place of the nickname or account; other
            // types fall back to the account when the nickname is empty.
            if ("2".equals(userInfoBean.type)) {
                mBinding.tvName.setText("游客");
            } else {
                if (TextUtils.isEmpty(userInfoBean.nickName)) {
                    mBinding.tvName.setText(userInfoBean.account);
                } else {
                    mBinding.tvName.setText(userInfoBean.nickName);
                }
            }
            // Level 0 or below shows a plain-user label, and level 9 shows a separate label and
            // hides the VIP container. Any other level shows the due time; for example, level 1
            // produces the label followed by dueTime.
            if (userInfoBean.level <= 0) {
                mBinding.tvLevel.setText("普通用户");
            } else if (userInfoBean.level == 9) {
                mBinding.tvLevel.setText("永久会员");
                mBinding.containerVip.setVisibility(View.GONE);
            } else {
                mBinding.tvLevel.setText("会员到期时间: " + userInfoBean.dueTime);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity event) {
        // All four handled event codes lead to the same full redraw of the header; other codes are
        // ignored.
        if (event.getCode() == EventBusConstants.LOGIN_SUCCESS) {
            //登录成功
            initUserInfo();
        }
        if (event.getCode() == EventBusConstants.LOGIN_OUT) {
            //退出登录
            initUserInfo();
        }
        if (event.getCode() == EventBusConstants.PAY_SUCCESS) {
            //充值成功
            initUserInfo();
        }
        if (event.getCode() == EventBusConstants.UPDATE_USER_INFO) {
            //更新用户信息
            initUserInfo();
        }
    }
}
