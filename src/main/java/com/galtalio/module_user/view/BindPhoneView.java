/*
 * Callbacks the bind-phone screen implements to receive user info and the server's replies.
 */
package com.galtalio.module_user.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libdatarepository.bean.UserInfoBean;

public interface BindPhoneView extends BaseMVVMView {
    void returnUserInfo(UserInfoBean userInfoBean);

    void returnVCode(Object response);

    void returnBindPhone(Object response);
}
