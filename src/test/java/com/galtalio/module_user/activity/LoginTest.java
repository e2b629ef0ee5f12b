/*
 * Drives register, password login, phone login and password reset through their real screens, with
 * typed text and taps. Bad input is tried first and the toast it shows is checked. Then good input
 * is entered, and the test waits for the server reply and checks the saved login. Phone login and
 * reset get their SMS codes through the picture code dialog that UserFlows.passPictureCode
 * answers. Phone login also swaps RxJava's computation scheduler for a test clock so that its
 * countdown can be stepped.
 */
package com.galtalio.module_user.activity;

import static com.galtalio.module_user.activity.UserFlows.idleUntil;
import static com.galtalio.module_user.activity.UserFlows.passPictureCode;
import static com.galtalio.module_user.activity.UserFlows.tap;
import static com.galtalio.module_user.activity.UserFlows.toast;
import static com.galtalio.module_user.activity.UserFlows.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.widget.TextView;

import com.galtalio.module_user.R;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.QuickClickUtils;
import com.jalvivan.moduledev.AppRule;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Rule
    public AppRule rule = new AppRule();
    private final UserFlows.Events events = new UserFlows.Events();

    @After
    public void tearDown() {
        // Undoes the scheduler handler that phoneLoginTakesThePictureCodeThenTheSmsCode installs,
        // so later tests get RxJava's own computation scheduler back.
        RxJavaPlugins.reset();
        EventBus.getDefault().unregister(events);
    }

    @Test
    public void registerThenLogInWithThePassword() {
        // Registered before the screen is built so that every code from registration and from the
        // login that follows it is recorded.
        EventBus.getDefault().register(events);
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Ten digits, one short of the eleven in the number that is accepted below.
        type(register, R.id.etInputPhone, "1380000001");
        type(register, R.id.etInputPwd, "secret1");
        tap(register, "注册");
        assertEquals("请输入正确的手机号", toast());
        type(register, R.id.etInputPhone, "13800000001");
        // Five characters gives the length toast; the seven-character "secret1" is then accepted.
        type(register, R.id.etInputPwd, "12345");
        tap(register, "注册");
        assertEquals("密码必须大于6位", toast());
        type(register, R.id.etInputPwd, "secret1");
        tap(register, "注册");
        idleUntil(register::isFinishing);
        assertEquals("13800000001", UserInfoUtils.getInstance().getUserInfo().account);
        assertEquals(Arrays.asList(EventBusConstants.REGISTER_SUCCESS, EventBusConstants.LOGIN_SUCCESS), events.codes);
        // The password must not appear in any stored key or value, either after registering or,
        // further down, after logging in.
        assertFalse(stored().contains("secret1"));

        // Logs out locally so the login screen starts from a logged-out state.
        UserInfoUtils.getInstance().clearLoginInfo();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.etInputPhone, "13800000001");
        type(login, R.id.etInputPwd, "wrong-pwd");
        tap(login, "登录");
        // Until ivCheck is selected, both the password login and the WeChat login stop at the same
        // agreement toast.
        assertEquals("请先阅读并同意相关协议", toast());
        tap(login, "微信登录");
        assertEquals("请先阅读并同意相关协议", toast());
        login.findViewById(R.id.ivCheck).performClick();
        assertTrue(login.findViewById(R.id.ivCheck).isSelected());
        tap(login, "登录");
        idleUntil(() -> "账号或密码错误".equals(toast()));
        assertEquals("账号或密码错误", toast());
        assertFalse(UserInfoUtils.getInstance().isLogin());
        // no WeChat, and with WeChat the sign-in service is not to be had: nobody logs in
        tap(login, "微信登录");
        assertEquals("请先安装微信客户端！", toast());
        // A package with this name is enough to get past the screen's WeChat installed check,
        // which gave the toast just above.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(rule.app.getPackageManager()).installPackage(weChat);
        tap(login, "微信登录");
        ShadowLooper.idleMainLooper();
        assertFalse(UserInfoUtils.getInstance().isLogin());

        type(login, R.id.etInputPwd, "secret1");
        tap(login, "登录");
        idleUntil(login::isFinishing);
        assertTrue(UserInfoUtils.getInstance().isLogin());
        assertEquals("13800000001", UserInfoUtils.getInstance().getLocalUserInfo().account);
        assertFalse(stored().contains("secret1"));
    }

    /** All that the app keeps in its key-value store. */
    private String stored() {
        // getAll().toString() turns every entry into one string, so a single contains() call
        // checks keys and values alike.
        return rule.app.getSharedPreferences("mmkv.default", 0).getAll().toString();
    }

    @Test
    public void phoneLoginTakesThePictureCodeThenTheSmsCode() {
        TestScheduler clock = new TestScheduler();
        // Work scheduled on the computation scheduler now runs only when the test moves this
        // clock, so the 60-second countdown can be checked at its start and at its end.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        // the double-tap guard keeps its last click across tests
        ReflectionHelpers.setStaticField(QuickClickUtils.class, "lastClickTime", 0L);
        PhoneLoginActivity login = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        TextView codeButton = login.findViewById(R.id.tvVerifyCode);
        // Ten digits starting with 2, rejected with the phone number toast.
        type(login, R.id.etInputPhone, "2380000000");
        codeButton.performClick();
        assertEquals("请输入正确的手机号", toast());
        type(login, R.id.etInputPhone, "13800000002");
        codeButton.performClick();
        String sms = passPictureCode(login, rule, "13800000002");
        assertNotNull(sms);
        // triggerActions runs only what is due at the clock's current time, which is enough for
        // the first "60s" tick.
        clock.triggerActions();
        ShadowLooper.idleMainLooper();
        assertEquals("60s", codeButton.getText().toString());
        assertFalse(codeButton.isEnabled());

        login.findViewById(R.id.ivCheck).performClick();
        // Picks a code that cannot equal the real one, whichever it is.
        type(login, R.id.etVerifyCode, "000000".equals(sms) ? "111111" : "000000");
        tap(login, "登录");
        idleUntil(() -> "验证码错误".equals(toast()));
        assertEquals("验证码错误", toast());
        assertFalse(UserInfoUtils.getInstance().isLogin());

        // Moving the clock the full 60 seconds ends the countdown and re-enables the button with
        // its first label.
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
        assertEquals("获取验证码", codeButton.getText().toString());
        assertTrue(codeButton.isEnabled());

        type(login, R.id.etVerifyCode, sms);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tap(login, "登录");
        idleUntil(login::isFinishing);
        assertEquals("13800000002", UserInfoUtils.getInstance().getUserInfo().phone);
        assertTrue(UserInfoUtils.getInstance().isLogin());
    }

    @Test
    public void passwordIsResetWithTheSmsCode() throws Exception {
        // The account is made straight on the server, so the reset screen starts with an existing
        // account and nobody logged in.
        UserFlows.call(rule, "POST", "user/register", "{\"account\":\"13800000003\",\"password\":\"old-pwd\"}");
        PwdSetActivity reset = Robolectric.buildActivity(PwdSetActivity.class).setup().get();
        type(reset, R.id.etInputPhone, "13800000003");
        reset.findViewById(R.id.tvVerifyCode).performClick();
        String sms = passPictureCode(reset, rule, "13800000003");
        type(reset, R.id.etVerifyCode, sms);
        // Three characters, so the same length toast as on the register screen.
        type(reset, R.id.etInputPwd, "new");
        tap(reset, "确认修改");
        assertEquals("密码必须大于6位", toast());
        type(reset, R.id.etInputPwd, "new-pwd");
        tap(reset, "确认修改");
        idleUntil(reset::isFinishing);
        assertEquals("修改成功", toast());
        // Code 0 is what a successful login returns, as against the 400 that AccountTest gets for
        // a deleted account.
        assertEquals(0, UserFlows.call(rule, "POST", "user/accountlogin",
                "{\"account\":\"13800000003\",\"password\":\"new-pwd\"}").get("code").getAsInt());
    }
}
