/* Stand-in for the Pangle ad SDK: init succeeds when an app id is given; ads are served only after it. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

public final class TTAdSdk {
    private static final TTAdManager AD_MANAGER = new TTAdManager();
    private static boolean initSuccess;

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        if (TextUtils.isEmpty(config.getAppId())) {
            callback.fail(TTAdNative.ERROR_NOT_INIT, "appId is empty");
            return;
        }
        initSuccess = true;
        callback.success();
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }

    /** The placeholder downloads nothing, so the download settings change nothing it does. */
    public static void updateAdConfig(TTAdConfig config) {
    }

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }
}
