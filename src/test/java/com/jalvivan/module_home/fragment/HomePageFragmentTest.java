/*
 * Tests the home page fragment inside the host against the rule's server. It covers the featured
 * theme shown, the login, VIP and single-purchase paths of 使用此主题, and the gates on the 画板 and 开通会员
 * shortcuts. setUp waits until the fragment holds a resExtBean and its image has a drawable. The
 * tests read that private field by reflection to know which theme is on screen. Login and VIP
 * state are set through HomeFlows between taps, and each outcome is read from the next started
 * activity or popup.
 */
package com.jalvivan.module_home.fragment;

import static com.jalvivan.module_home.HomeFlows.started;
import static com.galtalio.module_user.activity.UserFlows.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;
import android.widget.PopupWindow;

import com.galtalio.module_user.activity.PhoneLoginActivity;
import com.galtalio.module_user.activity.UserFlows;
import com.galtalio.module_user.activity.VipActivity;
import com.google.gson.JsonElement;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.module_home.HomeFlows;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.activity.CreateActivity;
import com.jalvivan.module_host.MainActivity;
import com.jalvivan.moduledev.AppRule;
import com.wellemex.libdatarepository.bean.ResExtBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class HomePageFragmentTest {
    @Rule
    public AppRule rule = new AppRule();

    private MainActivity host;
    private HomePageFragment home;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(MainActivity.class).setup().get();
        home = HomeFlows.page(host, HomePageFragment.class);
        UserFlows.idleUntil(() -> featured() != null && ((ImageView) home.requireView().findViewById(R.id.image)).getDrawable() != null);
    }

    private ResExtBean featured() {
        // Reflection on resExtBean gives the theme the fragment holds right now.
        // aLockedThemeIsBoughtSingly compares these objects by identity to detect a reload.
        return ReflectionHelpers.getField(home, "resExtBean");
    }

    @Test
    public void showsAFeaturedThemeThatAVipDrawsAndOthersMustLogInFor() throws Exception {
        assertNotNull(((ImageView) home.requireView().findViewById(R.id.image)).getDrawable());
        boolean listed = false;
        // The shown theme must be among those the server lists as featured. listed ORs together
        // the id match of each listed theme.
        for (JsonElement res : HomeFlows.featured(rule)) {
            listed |= res.getAsJsonObject().get("id").getAsString().equals(featured().id);
        }
        assertTrue(listed);

        tap(home.requireView(), "使用此主题");
        // Logged out, using the theme opens phone login. As a VIP the same tap draws the theme's
        // contentTu image.
        assertEquals(PhoneLoginActivity.class.getName(), started());

        HomeFlows.vip(rule);
        tap(home.requireView(), "使用此主题");
        HomeFlows.assertDraws(featured().contentTu);
    }

    @Test
    public void withNoFeaturedThemeTheTapDoesNothing() throws Exception {
        HomeFlows.vip(rule);
        // With the server stopped, a fresh host gets no featured theme, and a tap on 使用此主题 must
        // start nothing.
        rule.server.stop();
        MainActivity offline = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(HomeFlows.page(offline, HomePageFragment.class).requireView(), "使用此主题");
        assertNull(HomeFlows.next());
    }

    @Test
    public void aLockedThemeIsBoughtSingly() throws Exception {
        HomeFlows.user(rule);
        // each reload picks a featured theme at random: reload until a locked one shows
        for (int i = 0; i < 30 && featured().isVip != 1; i++) {
            ResExtBean shown = featured();
            // Posting PAY_SUCCESS is how the test triggers a reload of the page. Waiting for a
            // different object confirms that the reload took place.
            EventBus.getDefault().post(new EventEntity(EventBusConstants.PAY_SUCCESS, null));
            UserFlows.idleUntil(() -> featured() != shown);
        }
        String id = featured().id;
        tap(home.requireView(), "使用此主题");
        UserFlows.idleUntil(() -> HomeFlows.popup() != null);
        // A cancelled purchase returns 支付取消 and leaves the theme's isVip at 1 on the server.
        assertEquals("支付取消", HomeFlows.buySingle(rule, home, false));
        assertEquals(1, isVip(id));

        // The recorder is registered only around the successful purchase, so the PAY_SUCCESS
        // checked below comes from that purchase and not from the reload loop.
        UserFlows.Events events = new UserFlows.Events();
        EventBus.getDefault().register(events);
        PopupWindow first = HomeFlows.popup();
        tap(home.requireView(), "使用此主题");
        // The second tap must show a new popup, not the one left from the cancelled purchase.
        UserFlows.idleUntil(() -> HomeFlows.popup() != first);
        assertEquals("开通成功！", HomeFlows.buySingle(rule, home, true));
        EventBus.getDefault().unregister(events);
        assertTrue(events.codes.contains(EventBusConstants.PAY_SUCCESS));
        // After buying, the server lists this theme with isVip 0 while the user's level stays 0.
        // The purchase unlocked the theme and gave no membership.
        assertEquals(0, isVip(id));
        assertEquals(0, UserInfoUtils.getInstance().getUserInfo().level);
    }

    /**
     * Looks the id up in the server's featured list. If the id is not listed, the test fails with
     * the id as its message.
     */
    private int isVip(String id) throws Exception {
        for (JsonElement res : HomeFlows.featured(rule)) {
            if (res.getAsJsonObject().get("id").getAsString().equals(id)) {
                return res.getAsJsonObject().get("isVip").getAsInt();
            }
        }
        throw new AssertionError(id);
    }

    @Test
    public void boardAndVipShortcutsAreGated() throws Exception {
        // Logged out, 开通会员 goes to login while 画板 still opens CreateActivity, since work_times has
        // not yet been raised.
        tap(home.requireView(), "开通会员");
        assertEquals(PhoneLoginActivity.class.getName(), started());
        tap(home.requireView(), "画板");
        assertEquals(CreateActivity.class.getName(), started());

        // With work_times at 4 the board is gated in steps. Logged out it asks for a login, a
        // plain user is sent to VipActivity, and only after HomeFlows.vip does it reach
        // CreateActivity again.
        MmkvUtils.save("work_times", 4);
        tap(home.requireView(), "画板");
        assertEquals(PhoneLoginActivity.class.getName(), started());
        HomeFlows.user(rule);
        tap(home.requireView(), "画板");
        assertEquals(VipActivity.class.getName(), started());
        tap(home.requireView(), "开通会员");
        assertEquals(VipActivity.class.getName(), started());
        HomeFlows.vip(rule);
        tap(home.requireView(), "画板");
        assertEquals(CreateActivity.class.getName(), started());
    }
}
