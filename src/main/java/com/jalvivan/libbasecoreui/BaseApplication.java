package com.jalvivan.libbasecoreui;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.jalvivan.libbasecoreui.constants.ConfigConstants;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.tencent.mmkv.MMKV;

/**
 * Sets up what every start needs (initNormalSdk); the third-party SDKs (initThirdSdk) start only
 * once the user has agreed to the privacy terms, at once on later starts, else from the launcher
 * after consent.
 */
public abstract class BaseApplication extends Application {
    /**
     * Route groups of the modules, registered by the names ARouter gives their generated classes
     * (its scan of the installed package finds nothing off-device).
     */
    private static final String[] ROUTE_GROUPS = {"home", "usermodule"};

    @Override
    public void onCreate() {
        super.onCreate();
        // MMKV is initialized in here, so this runs before the consent flag is read from
        // MmkvUtils.
        initNormalSdk();
        // A missing flag reads as false, so a first start waits for consent.
        if (MmkvUtils.get(ConfigConstants.MMKVKEY.privacyDialogIsShow.name(), false)) {
            initThirdSdk();
        }
    }

    public void initNormalSdk() {
        Utils.init(this);
        MMKV.initialize(this);
        if (appIsDebug()) {
            // ARouter's log and debug switches must be set before ARouter.init to take effect.
            ARouter.openLog();
            ARouter.openDebug();
        }
        try {
            // The "arouter" group is added before init. A failure here is only logged, and init
            // still runs.
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
        } catch (Exception e) {
            LogUtils.e(e);
        }
        ARouter.init(this);
        // Groups are added after init. A group whose class is absent is logged and skipped, and
        // its routes then do not resolve.
        for (String group : ROUTE_GROUPS) {
            try {
                ARouter.getInstance().addRouteGroup((IRouteGroup) Class.forName(
                        "com.alibaba.android.arouter.routes.ARouter$$Group$$" + group).newInstance());
            } catch (ReflectiveOperationException e) {
                LogUtils.e("route group not found: " + group);
            }
        }
    }

    /**
     * Empty here. Subclasses start their consent-gated SDKs in this method.
     */
    public void initThirdSdk() {
    }

    public abstract String getChannel();

    public abstract boolean appIsDebug();
}
