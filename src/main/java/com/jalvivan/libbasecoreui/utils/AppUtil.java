/*
 * A singleton helper that launches the app whose package is WEIXIN_PACKAGE when it is installed,
 * and otherwise shows a toast asking the user to install it.
 */
package com.jalvivan.libbasecoreui.utils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;

public final class AppUtil {
    public static final AppUtil INSTANCE = new AppUtil();

    private static final String WEIXIN_PACKAGE = "com.tencent.mm";

    private AppUtil() {
    }

    /**
     * Customer service is reached in WeChat, so this opens WeChat.
     */
    public void openCustomerService() {
        if (AppUtils.isAppInstalled(WEIXIN_PACKAGE)) {
            AppUtils.launchApp(WEIXIN_PACKAGE);
        } else {
            ToastUtils.showShort("请先安装微信");
        }
    }
}
