/*
 * Checks PublicFunction's two gates against the user held by UserInfoUtils, and which screen each
 * gate opens. setUp initialises MMKV, adds ARouter's own "arouter" group and initialises ARouter.
 * It then adds a group that maps the user module's login and VIP paths to two empty local
 * activities, so each navigation shows up as a started activity of a known class. Between steps
 * the test clears or replaces the stored user, then reads one started intent after each gate call.
 */
package com.jalvivan.libbasecoreui.baseswitch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.tencent.mmkv.MMKV;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PublicFunctionTest {
    /** Route targets standing in for the user module's login and VIP screens. */
    public static class LoginPage extends Activity {
    }

    /**
     * Second route target, for the VIP path.
     */
    public static class VipPage extends Activity {
    }

    private Application app;

    @Before
    public void setUp() throws Exception {
        // The app Robolectric built for this test; nextOpened reads the activities started from
        // it.
        app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        // ARouter's own "arouter" group is registered by hand, and this happens before init.
        LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
        ARouter.init(app);
        // ARouter keeps the context of its first init in a static; point it at this test's app
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        // Each entry routes a path the gates navigate to onto a local Activity. The last two
        // arguments are the priority (-1) and the extra value (Integer.MIN_VALUE).
        ARouter.getInstance().addRouteGroup(new IRouteGroup() {
            @Override
            public void loadInto(Map<String, RouteMeta> atlas) {
                atlas.put("/usermodule/route/PHONE_LOGIN", RouteMeta.build(RouteType.ACTIVITY, LoginPage.class,
                        "/usermodule/route/phone_login", "usermodule", null, -1, Integer.MIN_VALUE));
                atlas.put("/usermodule/route/USER_VIP_ACTIVITY", RouteMeta.build(RouteType.ACTIVITY, VipPage.class,
                        "/usermodule/route/user_vip_activity", "usermodule", null, -1, Integer.MIN_VALUE));
            }
        });
    }

    /**
     * Builds a user from just the two fields the test varies: type and level.
     */
    private static UserInfoBean user(String type, int level) {
        UserInfoBean bean = new UserInfoBean();
        bean.type = type;
        bean.level = level;
        return bean;
    }

    /**
     * Pops the next started intent, so each call consumes one navigation; null means the gate
     * opened nothing.
     */
    private String nextOpened() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void gatesSendTheUserToLoginOrVipUntilTheyMayGoOn() {
        // With no user stored, both gates fail and each one sends the user to login.
        UserInfoUtils.getInstance().clearLoginInfo();
        assertFalse(PublicFunction.checkCanNext());
        assertEquals(LoginPage.class.getName(), nextOpened());
        assertFalse(PublicFunction.checkCanNext2());
        assertEquals(LoginPage.class.getName(), nextOpened());

        // a guest (type "2") is not logged in
        UserInfoUtils.getInstance().setUserInfo(user("2", 1));
        assertFalse(PublicFunction.checkCanNext());
        assertEquals(LoginPage.class.getName(), nextOpened());

        // A logged-in type "1" user at level 0 passes checkCanNext without navigating. The same
        // user fails checkCanNext2, which opens the VIP page instead; at level 1 it passes and
        // opens nothing.
        UserInfoUtils.getInstance().setUserInfo(user("1", 0));
        assertTrue(PublicFunction.checkCanNext());
        assertNull(nextOpened());
        assertFalse(PublicFunction.checkCanNext2());
        assertEquals(VipPage.class.getName(), nextOpened());

        UserInfoUtils.getInstance().setUserInfo(user("1", 1));
        assertTrue(PublicFunction.checkCanNext2());
        assertNull(nextOpened());
    }
}
