/*
 * Runs one long scenario through the 我的 tab of the host, with the rule's server behind every
 * network call. A first host start lets the version check store key_pay; the test then registers
 * an Alipay package and starts a second host. On that host it checks, in order: every row while
 * logged out, the rows that need a login, phone login with a picture code and an SMS code, the
 * customer-service dialog, a VIP purchase through PayTask, and logout. Later steps build on
 * earlier ones, because login state and the tab's views are kept across the whole method.
 */
package com.jalvivan.module_home.fragment;

import static com.galtalio.module_user.activity.UserFlows.idleUntil;
import static com.galtalio.module_user.activity.UserFlows.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;


import com.alipay.sdk.app.PayTask;
import com.galtalio.module_user.activity.PhoneLoginActivity;
import com.galtalio.module_user.activity.UserInfoActivity;
import com.galtalio.module_user.activity.VipActivity;
import com.jalvivan.libbasecoreui.dialog.PicVerifyCodeDialog;
import com.jalvivan.libbasecoreui.ui.AboutUsActivity;
import com.jalvivan.libbasecoreui.ui.FeedBackActivity;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;
import com.jalvivan.libbasecoreui.utils.QuickClickUtils;
import com.jalvivan.module_home.R;
import com.jalvivan.module_host.MainActivity;
import com.jalvivan.moduledev.AppRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class MinePageFragmentTest {
    @Rule
    public AppRule rule = new AppRule();

    /**
     * From the host's 我的 tab: logged out, each row opens its page and the switch is stored; phone
     * login shows the user; the VIP box leads to a purchase that shows the new level; logout.
     */
    @Test
    public void mineTabFromTheHost() throws Exception {
        // the first start's version check stores the pay switch; the next start shows by it
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        // The first host is destroyed once key_pay is stored, so the second host reads the stored
        // switch when it builds its views.
        idleUntil(() -> MmkvUtils.get("key_pay", false));
        first.destroy();
        // Installing a PackageInfo with this package name makes the package manager report that
        // app as present before the second host starts.
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(rule.app.getPackageManager()).installPackage(alipay);
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(host, "我的");
        // The tab's fragment is found by its tag 我的. Its views are kept here and read again after
        // each later step.
        View mine = host.getSupportFragmentManager().findFragmentByTag("我的").requireView();
        TextView name = mine.findViewById(R.id.tv_name);
        TextView level = mine.findViewById(R.id.tv_level);
        View vipBox = mine.findViewById(R.id.container_vip);
        assertEquals("未登录", name.getText().toString());
        assertEquals(View.VISIBLE, vipBox.getVisibility());

        tap(host, "意见反馈");
        // Each row is checked by the class it starts or by the protocol_type extra it passes.
        // next(host) reads starts made from the host activity.
        assertEquals(FeedBackActivity.class.getName(), next(host).getComponent().getClassName());
        tap(host, "隐私政策");
        assertEquals(PrivacyConstantsUtils.ProtocolType.PRIVACY, next(host).getSerializableExtra("protocol_type"));
        tap(host, "用户协议");
        assertEquals(PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL, next(host).getSerializableExtra("protocol_type"));
        tap(host, "常见问题");
        assertEquals(PrivacyConstantsUtils.ProtocolType.FAQ_PROTOCOL, next(host).getSerializableExtra("protocol_type"));
        tap(host, "关于我们");
        assertEquals(AboutUsActivity.class.getName(), next(host).getComponent().getClassName());
        tap(host, "个性化推荐");
        // The switch row stores setting_gxhtj as true and shows R.mipmap.on on the switcher.
        assertTrue(MmkvUtils.get("setting_gxhtj", false));
        assertEquals(R.mipmap.on, shadowOf(((ImageView) mine.findViewById(R.id.switcher))
                .getDrawable()).getCreatedFromResId());
        // logged out, customer service and the VIP box ask for a login
        tap(host, "联系客服");
        // These starts are read from the application, not the host, so next is given rule.app.
        assertEquals(PhoneLoginActivity.class.getName(), next(rule.app).getComponent().getClassName());
        vipBox.performClick();
        assertEquals(PhoneLoginActivity.class.getName(), next(rule.app).getComponent().getClassName());

        tap(host, "未登录");
        PhoneLoginActivity login = Robolectric.buildActivity(PhoneLoginActivity.class, next(rule.app)).setup().get();
        ((EditText) login.findViewById(com.galtalio.module_user.R.id.etInputPhone)).setText("13800000009");
        login.findViewById(com.galtalio.module_user.R.id.tvVerifyCode).performClick();
        ShadowLooper.idleMainLooper();
        // The picture-code dialog's expected answer is its private mCode. It is read by reflection
        // and typed into etCode, so the check passes without reading the image.
        PicVerifyCodeDialog dialog = (PicVerifyCodeDialog) login.getSupportFragmentManager()
                .findFragmentByTag("PicVerifyCodeDialog");
        ((EditText) dialog.requireView().findViewById(com.jalvivan.libbasecoreui.R.id.etCode))
                .setText((String) ReflectionHelpers.getField(dialog, "mCode"));
        dialog.requireView().findViewById(com.jalvivan.libbasecoreui.R.id.tvConfirm).performClick();
        // Waits until the rule's server has issued an SMS code for this number, then types that
        // code into the login form.
        idleUntil(() -> rule.server.smsCode("13800000009") != null);
        ((EditText) login.findViewById(com.galtalio.module_user.R.id.etVerifyCode))
                .setText(rule.server.smsCode("13800000009"));
        login.findViewById(com.galtalio.module_user.R.id.ivCheck).performClick();
        // lastClickTime is reset to 0 so the 登录 tap is not measured against the clicks made just
        // before it.
        ReflectionHelpers.setStaticField(QuickClickUtils.class, "lastClickTime", 0L);
        tap(login, "登录");
        // Login success finishes the login screen. The tab then shows the number as the name and
        // 普通用户 as the level.
        idleUntil(login::isFinishing);
        assertEquals("13800000009", name.getText().toString());
        assertEquals("普通用户", level.getText().toString());

        // logged in, customer service asks before leaving for WeChat
        tap(host, "联系客服");
        // Logged in, the customer-service row opens a ConfirmDialogFragment in the tab fragment's
        // child fragment manager instead of starting login.
        assertNotNull(host.getSupportFragmentManager().findFragmentByTag("我的").getChildFragmentManager()
                .findFragmentByTag("ConfirmDialogFragment"));

        vipBox.performClick();
        VipActivity vip = Robolectric.buildActivity(VipActivity.class, next(rule.app)).setup().get();
        // Waits until VipActivity's goodsBean has been loaded before a payment method is chosen.
        idleUntil(() -> ReflectionHelpers.getField(vip, "goodsBean") != null);
        tap(vip, "支付宝支付");
        // Sets the next PayTask call to return 9000. With the order string it is given, the call
        // pulls out out_trade_no and marks that order paid on the rule's server.
        PayTask.nextResult("9000", order -> {
            Matcher id = Pattern.compile("out_trade_no=([^&]+)").matcher(order);
            id.find();
            rule.server.payOrder(id.group(1));
        });
        tap(vip, "立即开通");
        // After the paid order, the tab's level reads 永久会员 and the VIP box is hidden.
        idleUntil(() -> "永久会员".contentEquals(level.getText()));
        assertEquals("永久会员", level.getText().toString());
        assertEquals(View.GONE, vipBox.getVisibility());

        // Tapping the shown number opens UserInfoActivity, where 退出登录 logs the user out. The tab
        // must then show 未登录, a blank level and the VIP box again.
        tap(host, "13800000009");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class, next(rule.app)).setup().get();
        tap(info, "退出登录");
        assertEquals("未登录", name.getText().toString());
        // the last user's level is not left on the logged-out tab
        assertEquals("", level.getText().toString());
        assertEquals(View.VISIBLE, vipBox.getVisibility());
        assertFalse(UserInfoUtils.getInstance().isLogin());
    }

    /**
     * Activities and the application keep separate queues of started activities, so the shadow is
     * picked by the kind of context. A missing intent fails here rather than as a null later.
     */
    private static Intent next(android.content.Context context) {
        Intent intent = context instanceof Activity ? shadowOf((Activity) context).getNextStartedActivity()
                : shadowOf((android.app.Application) context).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }


}
