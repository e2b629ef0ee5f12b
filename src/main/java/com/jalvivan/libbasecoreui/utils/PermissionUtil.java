/*
 * Two overloads start the same PermissionX request, one from an activity and one from a fragment,
 * and pass the caller's callback unchanged to request.
 */
package com.jalvivan.libbasecoreui.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

/**
 * Runtime permission requests through PermissionX; the callback gets the granted and denied lists.
 */
public class PermissionUtil {
    public static void requestPermissions(FragmentActivity activity, String[] permissions, RequestCallback callback) {
        PermissionX.init(activity).permissions(permissions).request(callback);
    }

    public static void requestPermissions(Fragment fragment, String[] permissions, RequestCallback callback) {
        PermissionX.init(fragment).permissions(permissions).request(callback);
    }
}
