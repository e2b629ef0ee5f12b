/*
 * Callbacks for the registration screen: the register reply and the user's info.
 */
package com.galtalio.module_user.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libdatarepository.bean.UserInfoBean;

public interface RegisterView extends BaseMVVMView {
    /**
     * The new account's token.
     */
    void returnRegister(Object o);

    void returnUserInfo(UserInfoBean userInfoBean);
}
