/*
 * Stand-in for Umeng social's UMShareAPI (the Umeng social SDK is not served). Sign-in goes
 * through the platform's app (WeChat), and no such app or sign-in service is to be had here, so
 * getPlatformInfo reports what the real SDK reports when it cannot sign in: onError with "not
 * installed" (2008) when WeChat is missing, else "authorize failed" (2002). Nobody is ever signed
 * in by it.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    /** UMAuthListener's action for fetching the user's profile. */
    private static final int ACTION_GET_PROFILE = 2;
    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        boolean installed;
        try {
            activity.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        listener.onError(platform, ACTION_GET_PROFILE, new Throwable(installed
                ? "错误码：2002 错误信息：授权失败" : "错误码：2008 错误信息：没有安装应用"));
    }
}
