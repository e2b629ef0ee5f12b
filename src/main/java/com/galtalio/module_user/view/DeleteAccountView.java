package com.galtalio.module_user.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;

public interface DeleteAccountView extends BaseMVVMView {
    void returnVCode(Object response);

    /**
     * Gets the server's raw reply after a successful logoff.
     */
    void returnLogoff(Object response);

    /**
     * The token of the new (guest) login.
     */
    void returnLogin(String token);
}
