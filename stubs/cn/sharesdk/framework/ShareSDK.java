/*
 * Stand-in for MobTech ShareSDK's ShareSDK (not served): the app only hands it the current
 * activity before a third-party sign-in.
 */
package cn.sharesdk.framework;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class ShareSDK {
    private static WeakReference<Activity> activity;

    public static void setActivity(Activity current) {
        activity = new WeakReference<>(current);
    }
}
