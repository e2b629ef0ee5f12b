/* Stand-in for the Pangle ad SDK: hands out ad loaders for a screen. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    /**
     * This stub always returns a fixed value. The real SDK returns its own version string.
     */
    public String getSDKVersion() {
        return "stand-in";
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
