package com.jalvivan.libbasecoreui.utils;

import android.os.SystemClock;

/**
 * Guards against double taps: a click within MIN_CLICK_DELAY_TIME of the last accepted one is fast.
 */
public class QuickClickUtils {
    private static final long MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // Zero means no click has been accepted yet. elapsedRealtime is unaffected by changes to
        // the wall clock.
        if (lastClickTime != 0 && now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        // A rejected fast click does not move the window forward. One time is shared by every
        // caller.
        lastClickTime = now;
        return false;
    }
}
