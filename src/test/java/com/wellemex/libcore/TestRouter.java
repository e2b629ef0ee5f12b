package com.wellemex.libcore;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;

import org.robolectric.RuntimeEnvironment;

/**
 * Starts ARouter as the app does, with its own service routes registered by hand (its class scan
 * finds nothing off-device).
 */
public final class TestRouter {
    public static void init() throws Exception {
        // Registered before init, so the service routes are already in place when init runs.
        LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
        ARouter.init(RuntimeEnvironment.getApplication());
    }
}
