package com.jalvivan.libbasecoreui.baseswitch;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;

/**
 * Gates in front of screens: when the user may not go on, the page that lets them is opened and
 * false is returned.
 */
public class PublicFunction {
    /**
     * Needs a logged-in user; otherwise opens phone login.
     */
    public static boolean checkCanNext() {
        // Navigation starts before false is returned, so callers only need to stop.
        if (!UserInfoUtils.getInstance().isLogin()) {
            ARouter.getInstance().build("/usermodule/route/PHONE_LOGIN").navigation();
            return false;
        }
        return true;
    }

    /**
     * Needs a logged-in VIP; otherwise opens phone login, or the VIP page for a user without VIP.
     */
    public static boolean checkCanNext2() {
        // Login is checked first, so a logged-out user sees only phone login and never the VIP
        // page.
        if (!checkCanNext()) {
            return false;
        }
        if (!UserInfoUtils.getInstance().isVip()) {
            ARouter.getInstance().build("/usermodule/route/USER_VIP_ACTIVITY").navigation();
            return false;
        }
        return true;
    }
}
