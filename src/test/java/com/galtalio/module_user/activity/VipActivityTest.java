/*
 * Checks the VIP purchase screen for a guest user: which payment attempt is refused, and how
 * unpaid, paid and WeChat-answered orders change the user's level. Alipay is made present before
 * each test. PayTask.nextResult lets a test script Alipay's answer and mark the order paid on the
 * server. WeChat's answers are fed in the way the WeChat SDK delivers them, through
 * WXPayEntryActivity, and the screen's level text is then watched. A paid order for a guest leads
 * on to the bind phone screen.
 */
package com.galtalio.module_user.activity;

import static com.galtalio.module_user.activity.UserFlows.idleUntil;
import static com.galtalio.module_user.activity.UserFlows.passPictureCode;
import static com.galtalio.module_user.activity.UserFlows.tap;
import static com.galtalio.module_user.activity.UserFlows.toast;
import static com.galtalio.module_user.activity.UserFlows.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.galtalio.module_user.R;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.moduledev.AppRule;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tool.blackboard.wxapi.WXPayEntryActivity;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {
    @Rule
    public AppRule rule = new AppRule();

    @Before
    public void setUp() {
        PackageInfo alipay = new PackageInfo();
        // Makes the package manager report Alipay as installed in every test here.
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(rule.app.getPackageManager()).installPackage(alipay);
    }

    /** A guest (no phone) on the VIP page with its goods loaded (永久会员 chosen) and Alipay picked. */
    private VipActivity openAsGuest() throws Exception {
        // A login-auth call with type "2" and a device id signs in as a guest, the same type
        // AccountTest finds after deletion.
        UserFlows.signIn(rule, "user/login-auth", "{\"type\":\"2\",\"unionInfo\":\"device-1\"}");
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        // goodsBean stays null until the goods arrive from the server, and nothing is tapped
        // before that.
        idleUntil(() -> vip.goodsBean != null);
        tap(vip, "支付宝支付");
        return vip;
    }

    @Test
    public void aForeverVipCannotBuyAndWeChatPayNeedsWeChat() throws Exception {
        VipActivity vip = openAsGuest();
        // No package named as WeChat is installed in this test, so WeChat pay gives the install
        // toast.
        tap(vip, "微信支付");
        tap(vip, "立即开通");
        assertEquals("请先安装微信客户端！", toast());

        UserInfoBean forever = UserInfoUtils.getInstance().getUserInfo();
        // 9 is the level a paid order gives in aPaidOrderRaisesTheLevelThenAsksToBindAPhone; with
        // it the screen refuses to sell again.
        forever.level = 9;
        tap(vip, "支付宝支付");
        tap(vip, "立即开通");
        assertEquals("您已经是永久会员了,无需继续购买", toast());
    }

    @Test
    public void anUnpaidOrderLeavesTheLevel() throws Exception {
        VipActivity vip = openAsGuest();
        // With no Alipay result queued through PayTask.nextResult, this order comes back
        // cancelled.
        tap(vip, "立即开通");
        idleUntil(() -> "支付取消".equals(toast()));
        assertEquals("支付取消", toast());
        assertEquals(0, UserInfoUtils.getInstance().getUserInfo().level);
        assertEquals(0, UserFlows.call(rule, "GET", "user/me", null).getAsJsonObject("data").get("level").getAsInt());
        assertNull(shadowOf(vip).getNextStartedActivity());
    }

    @Test
    public void aPaidOrderRaisesTheLevelThenAsksToBindAPhone() throws Exception {
        VipActivity vip = openAsGuest();
        // Queues Alipay's success result "9000"; the callback gets the order string and marks that
        // order paid on the server. The regex keeps the out_trade_no value up to the next '&', so
        // "a=1&out_trade_no=T7&b=2" gives "T7".
        PayTask.nextResult("9000", order -> {
            Matcher id = Pattern.compile("out_trade_no=([^&]+)").matcher(order);
            id.find();
            rule.server.payOrder(id.group(1));
        });
        tap(vip, "立即开通");
        idleUntil(() -> UserInfoUtils.getInstance().isForeverVip());
        assertEquals("开通成功！", toast());
        assertEquals(9, UserInfoUtils.getInstance().getLocalUserInfo().level);

        // The guest has no phone, so a paid order starts BindPhoneActivity, whose bind step needs
        // the same picture and SMS codes as the other screens.
        Intent bind = shadowOf(vip).getNextStartedActivity();
        assertEquals(BindPhoneActivity.class.getName(), bind.getComponent().getClassName());
        BindPhoneActivity bindPhone = Robolectric.buildActivity(BindPhoneActivity.class, bind).setup().get();
        type(bindPhone, R.id.etInputPhone, "13800000005");
        bindPhone.findViewById(R.id.tvVerifyCode).performClick();
        type(bindPhone, R.id.etVerifyCode, passPictureCode(bindPhone, rule, "13800000005"));
        tap(bindPhone, "绑定");
        idleUntil(bindPhone::isFinishing);
        assertEquals("13800000005", UserInfoUtils.getInstance().getUserInfo().phone);
    }

    /** WeChat's answer to a payment, as WeChat sends it to the app's WXPayEntryActivity. */
    private void weChatAnswers(int errCode) {
        // Packs the response into a bundle with the SDK's token entry and sends it through
        // MMessageActV2, which starts the target activity. The started intent is then built into a
        // real WXPayEntryActivity, which must finish itself after handling the answer.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        MMessageActV2.Args answer = new MMessageActV2.Args();
        answer.targetPkgName = rule.app.getPackageName();
        answer.targetClassName = WXPayEntryActivity.class.getName();
        answer.bundle = new Bundle();
        answer.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        resp.toBundle(answer.bundle);
        MMessageActV2.send(rule.app, answer);
        Intent intent = shadowOf(rule.app).getNextStartedActivity();
        // WeChat, another app, can start it: the manifest has it exported
        assertTrue(rule.app.getPackageManager().resolveActivity(intent, 0).activityInfo.exported);
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get().isFinishing());
    }

    @Test
    public void weChatsAnswerCancelsOrRaisesTheLevel() throws Exception {
        // a WeChat whose signature the SDK does not accept: the order is made, the SDK sends nothing
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[]{new Signature("00")};
        shadowOf(rule.app.getPackageManager()).installPackage(wechat);
        VipActivity vip = openAsGuest();
        // The level TextView is found by its text before the order, so the later checks read that
        // same view as its text changes.
        ArrayList<View> found = new ArrayList<>();
        vip.getWindow().getDecorView().findViewsWithText(found, "普通用户", View.FIND_VIEWS_WITH_TEXT);
        TextView level = (TextView) found.get(0);
        tap(vip, "微信支付");
        tap(vip, "立即开通");
        // The order exists on the server although the SDK never reaches WeChat, which is what lets
        // it be paid further down.
        idleUntil(() -> rule.server.lastOrder() != null);
        UserFlows.Events events = new UserFlows.Events();
        // Registered only after the order, so any code posted by the answers below would be
        // caught; cancel and failure post none.
        EventBus.getDefault().register(events);

        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals("支付取消", toast());
        assertTrue(events.codes.isEmpty());
        weChatAnswers(BaseResp.ErrCode.ERR_COMM);
        assertEquals("支付失败", toast());
        assertTrue(events.codes.isEmpty());
        assertEquals("普通用户", level.getText().toString());

        // The order is paid on the server before WeChat reports success, so the server already has
        // the raised level when the success answer arrives.
        rule.server.payOrder(rule.server.lastOrder());
        weChatAnswers(BaseResp.ErrCode.ERR_OK);
        // getText returns a CharSequence, hence contentEquals rather than equals.
        idleUntil(() -> "永久会员".contentEquals(level.getText()));
        assertEquals("永久会员", level.getText().toString());
    }
}
