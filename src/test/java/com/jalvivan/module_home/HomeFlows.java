package com.jalvivan.module_home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.galtalio.module_user.activity.UserFlows;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.moduledev.AppRule;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Steps the module_home tests share: accounts on the server stand-in, the drawing route, the
 * single purchase popup.
 */
public class HomeFlows {
    /** Registers a phone account and logs it in, as the login screens leave it. */
    public static void user(AppRule rule) throws Exception {
        UserFlows.signIn(rule, "user/register", "{\"account\":\"13800000001\",\"password\":\"123456\"}");
    }

    /** A logged-in user who bought 永久会员 on the server. */
    public static void vip(AppRule rule) throws Exception {
        // Reuses the current login. It registers only when nobody is logged in.
        if (!UserInfoUtils.getInstance().isLogin()) {
            user(rule);
        }
        // The order is created and marked paid on the server. Signing in again afterwards stores
        // the user info returned after the purchase.
        JsonObject order = UserFlows.call(rule, "POST", "order",
                "{\"recAccount\":\"63\",\"amount\":9800,\"goodsList\":[{\"id\":\"level-9\"}]}");
        rule.server.payOrder(order.getAsJsonObject("data").get("id").getAsString());
        UserFlows.signIn(rule, "user/accountlogin", "{\"account\":\"13800000001\",\"password\":\"123456\"}");
    }

    /** The featured (5722) resources as the server lists them for the logged-in user. */
    public static JsonArray featured(AppRule rule) throws Exception {
        // The "data" array of the list response.
        return UserFlows.call(rule, "POST", "res-ext-pay/list", "{\"param\":{\"type\":\"5722\"}}").getAsJsonArray("data");
    }

    /** The activity started next. */
    public static Intent next() {
        // Takes the next started activity off the queue, so a second call returns the one after
        // it, or null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The class name of the activity started next. */
    public static String started() {
        // Throws if no activity was started.
        return next().getComponent().getClassName();
    }

    /** The popup window shown last. */
    public static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The host's page of this type. */
    public static <T extends Fragment> T page(FragmentActivity host, Class<T> type) {
        for (Fragment fragment : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        // Fails naming the type when the host has no page of it.
        throw new AssertionError(type.getSimpleName());
    }

    /** Row position of a list once laid out. */
    public static View row(RecyclerView list, int position) {
        // Gives the list 100 ms to lay out. A position not laid out by then has no holder and
        // throws.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Asserts the drawing route was taken with this image. */
    public static void assertDraws(String image) {
        Intent started = next();
        assertEquals("com.jalvivan.module_home.draw.activity.ClassicDrawActivity", started.getComponent().getClassName());
        assertEquals("type_normal_model", started.getStringExtra("preview_type"));
        assertEquals(image, started.getStringExtra("image_store_path"));
    }

    /**
     * Buys the single item through the open VipPopup and the pay type dialog with Alipay, paid or
     * left unpaid; answers the toast it ends with.
     */
    public static String buySingle(AppRule rule, Fragment page, boolean pay) {
        PopupWindow popup = popup();
        TextView price = popup.getContentView().findViewById(R.id.price);
        assertEquals("¥6.0 单独购买", price.getText().toString());
        if (pay) {
            // Set before the click, so the next Alipay result is "9000" and the order is paid on
            // the server. The id is taken from out_trade_no; for example,
            // "a=1&out_trade_no=X7&b=2" gives "X7".
            PayTask.nextResult("9000", order -> {
                Matcher id = Pattern.compile("out_trade_no=([^&]+)").matcher(order);
                // The find result is not checked. With no out_trade_no in the order, group throws.
                id.find();
                rule.server.payOrder(id.group(1));
            });
        }
        // Earlier toasts are cleared, so the wait below ends on the toast this purchase produces.
        ShadowToast.reset();
        price.performClick();
        ShadowLooper.idleMainLooper();
        // The pay type dialog is a child fragment of the page, tagged "PayTypeDialog".
        DialogFragment payType = (DialogFragment) page.getChildFragmentManager().findFragmentByTag("PayTypeDialog");
        payType.requireView().findViewById(R.id.tv_ali).performClick();
        UserFlows.idleUntil(() -> UserFlows.toast() != null);
        return UserFlows.toast();
    }
}
