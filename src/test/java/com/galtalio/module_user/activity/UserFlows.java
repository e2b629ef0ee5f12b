package com.galtalio.module_user.activity;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.libbasecoreui.dialog.PicVerifyCodeDialog;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.moduledev.AppRule;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import org.greenrobot.eventbus.Subscribe;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Steps the user-module tests share: driving screens, waiting for server replies, and setting up
 * accounts on the server stand-in.
 */
public class UserFlows {
    /** EventBus codes posted while registered. */
    public static class Events {
        /**
         * Codes in the order they were posted; repeats are kept.
         */
        public final List<Integer> codes = new ArrayList<>();

        @Subscribe
        public void on(EventEntity event) {
            codes.add(event.getCode());
        }
    }

    /**
     * Pumps the main looper, sleeping 20 ms between rounds so background calls can reply, for at
     * most 250 rounds (about 5 s). It never fails on timeout; the caller's assertion does. One
     * last pump always runs, even when done is already true.
     */
    public static void idleUntil(BooleanSupplier done) {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** The text of the last toast, made by ToastUtils (in a view of its own) or by Toast; null if none. */
    public static String toast() {
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        // Text from ToastUtils lives in android.R.id.message inside its own view. A toast with no
        // view, or no such id, falls back to the shadow's text.
        TextView message = ShadowToast.getLatestToast().getView() == null ? null
                : ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        return message == null ? ShadowToast.getTextOfLatestToast() : message.getText().toString();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Clicks the view whose text is exactly this, as a touch would: it or its clickable parent. */
    public static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** Clicks the shown view under root whose text is exactly this, or its clickable parent. */
    public static void tap(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // This match is on contained text, ignoring case. The loop keeps only exact, shown
        // matches, taking the first in tree order.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (((TextView) view).getText().toString().equals(text) && view.isShown()) {
                // A label inside a clickable row clicks the row, as a touch would.
                while (!view.isClickable()) {
                    view = (View) view.getParent();
                }
                view.performClick();
                // Runs what the click posted before returning.
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no view " + text);
    }

    /** Answers the open picture code dialog with its code; the server then has an SMS code. */
    static String passPictureCode(FragmentActivity activity, AppRule rule, String phone) {
        // Lets the fragment transaction commit, so the tag lookup finds the dialog.
        ShadowLooper.idleMainLooper();
        PicVerifyCodeDialog dialog = (PicVerifyCodeDialog) activity.getSupportFragmentManager()
                .findFragmentByTag("PicVerifyCodeDialog");
        ((EditText) dialog.requireView().findViewById(com.jalvivan.libbasecoreui.R.id.etCode))
                .setText((String) ReflectionHelpers.getField(dialog, "mCode"));
        dialog.requireView().findViewById(com.jalvivan.libbasecoreui.R.id.tvConfirm).performClick();
        // The dialog closes once the code is accepted; only then does the server hold the SMS
        // code.
        idleUntil(() -> !dialog.isAdded());
        return rule.server.smsCode(phone);
    }

    public static JsonObject call(AppRule rule, String method, String path, String body) throws Exception {
        // Goes straight to the server on this thread, always sending the current token.
        HttpURLConnection http = (HttpURLConnection) new URL(rule.server.url() + path).openConnection();
        http.setRequestMethod(method);
        http.setRequestProperty("token", UserInfoUtils.getInstance().getToken());
        if (body != null) {
            http.setDoOutput(true);
            try (OutputStream out = http.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // The outcome is read from the body's "code". A non-2xx status would make getInputStream
        // throw.
        return JsonParser.parseString(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject();
    }

    /** Logs in as the server answers this login or register call, as the login screens do. */
    public static UserInfoBean signIn(AppRule rule, String path, String body) throws Exception {
        // The token is set first, because the user/me call below sends it.
        UserInfoUtils.getInstance().setToken(call(rule, "POST", path, body).get("data").getAsString());
        UserInfoBean user = new Gson().fromJson(call(rule, "GET", "user/me", null).get("data"), UserInfoBean.class);
        UserInfoUtils.getInstance().setUserInfo(user);
        return user;
    }
}
