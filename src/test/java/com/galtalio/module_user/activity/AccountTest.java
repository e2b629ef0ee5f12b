/*
 * Walks a signed-in user from the info screen through account deletion, then checks both the app's
 * state and the server's. The user is registered straight on the server and the info screen is
 * opened by its route. Its delete button leads to a screen that needs a picture code and then an
 * SMS code. After deletion the test expects the saved user to be gone and a new token in place.
 * Direct server calls then show that the old credentials fail and that the new token belongs to a
 * guest.
 */
package com.galtalio.module_user.activity;

import static com.galtalio.module_user.activity.UserFlows.idleUntil;
import static com.galtalio.module_user.activity.UserFlows.passPictureCode;
import static com.galtalio.module_user.activity.UserFlows.tap;
import static com.galtalio.module_user.activity.UserFlows.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galtalio.module_user.R;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.moduledev.AppRule;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @Rule
    public AppRule rule = new AppRule();
    private final UserFlows.Events events = new UserFlows.Events();

    @After
    public void tearDown() {
        // EventBus.getDefault() is shared by the whole process, so the recorder is removed after
        // each test to keep it from collecting codes posted by later ones.
        EventBus.getDefault().unregister(events);
    }

    @Test
    public void userInfoLeadsToDeletingTheAccountThenAGuestLogin() throws Exception {
        UserFlows.signIn(rule, "user/register", "{\"account\":\"13800000004\",\"password\":\"secret1\"}");
        String token = UserInfoUtils.getInstance().getToken();
        // navigation() is given no activity here, so the next line reads the started intent from
        // the application's shadow.
        ARouter.getInstance().build("/usermodule/route/USER_INFO_ACTIVITY").navigation();
        Intent opened = shadowOf(rule.app).getNextStartedActivity();
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class, opened).setup().get();
        assertEquals("13800000004", ((TextView) info.findViewById(R.id.tvPhone)).getText().toString());
        assertEquals("普通用户", ((TextView) info.findViewById(R.id.tvLevel)).getText().toString());

        tap(info, "注销账号");
        DeleteAccountActivity delete = Robolectric.buildActivity(DeleteAccountActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        // the user's phone is filled in
        assertEquals("13800000004", ((EditText) delete.findViewById(R.id.etInputPhone)).getText().toString());
        delete.findViewById(R.id.tvVerifyCode).performClick();
        type(delete, R.id.etVerifyCode, passPictureCode(delete, rule, "13800000004"));
        // Registering only now means the recorded codes are just those that the deletion posts.
        EventBus.getDefault().register(events);
        tap(delete, "确认注销");
        idleUntil(delete::isFinishing);

        assertEquals(Arrays.asList(EventBusConstants.UPDATE_TOKEN, EventBusConstants.LOGIN_OUT), events.codes);
        assertTrue(info.isFinishing());
        assertNull(UserInfoUtils.getInstance().getUserInfo());
        assertNotEquals(token, UserInfoUtils.getInstance().getToken());
        // the old account is gone; the new token is a guest's
        assertEquals(400, UserFlows.call(rule, "POST", "user/accountlogin",
                "{\"account\":\"13800000004\",\"password\":\"secret1\"}").get("code").getAsInt());
        // call sends whatever token UserInfoUtils now holds, so this asks the server about the new
        // token; type "2" is the type the guest login in VipActivityTest sends.
        assertEquals("2", UserFlows.call(rule, "GET", "user/me", null)
                .getAsJsonObject("data").get("type").getAsString());
    }
}
