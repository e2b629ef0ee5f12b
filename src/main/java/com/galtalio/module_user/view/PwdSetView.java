/*
 * Callbacks for the password screen; returnFindAccount carries no data, only the fact that the
 * reset went through.
 */
package com.galtalio.module_user.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libdatarepository.bean.UserInfoBean;

public interface PwdSetView extends BaseMVVMView {
    void returnUserInfo(UserInfoBean bean);

    void returnVCode(Object result);

    void returnFindAccount();
}
