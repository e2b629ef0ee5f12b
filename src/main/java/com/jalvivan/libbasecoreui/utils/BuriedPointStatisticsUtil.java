package com.jalvivan.libbasecoreui.utils;

import android.content.Context;
import android.util.Log;

/**
 * Event tracking ("buried points"): the app bundles no analytics SDK, so events go to the log.
 */
public final class BuriedPointStatisticsUtil {
    public static final BuriedPointStatisticsUtil INSTANCE = new BuriedPointStatisticsUtil();

    private static final String TAG = "BuriedPoint";

    private BuriedPointStatisticsUtil() {
    }

    public void onActionBuried(Context context, String eventId) {
        // The context is not used. Only the event id reaches the log.
        Log.d(TAG, eventId);
    }
}
