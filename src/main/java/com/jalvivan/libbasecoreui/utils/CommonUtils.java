/*
 * Supplies the device id and checks whether two apps are installed. Both checks share isInstalled,
 * which asks PackageManager for the package's info.
 */
package com.jalvivan.libbasecoreui.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.DeviceUtils;

public class CommonUtils {
    private static final String WEIXIN_PACKAGE = "com.tencent.mm";
    private static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

    /**
     * Device id sent as unionId; utilcode keeps it once made, so it stays the same across starts.
     */
    public static String getUniqueID(Context context) {
        return DeviceUtils.getUniqueDeviceId();
    }

    //微信是否安装
    public static boolean isWeixinAvilible(Context context) {
        return isInstalled(context, WEIXIN_PACKAGE);
    }

    //支付宝是否安装
    public static boolean checkAliPayInstalled(Context context) {
        return isInstalled(context, ALIPAY_PACKAGE);
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, so reaching return
     * true means the package exists. Flags 0 asks for no extra details.
     */
    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
