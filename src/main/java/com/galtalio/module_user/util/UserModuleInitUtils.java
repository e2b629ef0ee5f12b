package com.galtalio.module_user.util;

import android.app.Application;

import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.wellemex.libdatarepository.manager.RepositoryManager;

/**
 * Starts the user module: requests carry the stored token, and the saved login is restored.
 */
public class UserModuleInitUtils {
    public static void init(Application application) {
        // The lambda reads the token at each call, so a token stored after init, as LoginModel
        // does, is still picked up.
        RepositoryManager.getInstance().setTokenProvider(() -> UserInfoUtils.getInstance().getToken());
        UserInfoUtils.getInstance().localLogin();
    }
}
