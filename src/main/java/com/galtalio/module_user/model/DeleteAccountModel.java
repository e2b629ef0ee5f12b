/*
 * Sends the account-removal request and a fresh login request through the user repository and
 * passes each answer to the view; only logoff shows a loading dialog.
 */
package com.galtalio.module_user.model;

import com.galtalio.module_user.view.DeleteAccountView;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.Map;

public class DeleteAccountModel extends BaseViewModel<DeleteAccountView> {

    public void logoff(Map<String, Object> map) {
        RepositoryManager.getInstance().getUserRepository()
                .logoff(mView.getLifecycleOwner(), map)
                .subscribe(new ProgressObserver<Object>(mView.getFragmentActivity(), true) {
                    @Override
                    public void _onNext(Object o) {
                        mView.returnLogoff(o);
                    }
                });
    }

    public void getUserLogin(Map<String, Object> map) {
        RepositoryManager.getInstance().getUserRepository()
                .getUserLogin(mView.getLifecycleOwner(), map)
                .subscribe(new ProgressObserver<String>(mView.getFragmentActivity(), false) {
                    @Override
                    public void _onNext(String token) {
                        // The token is passed on unsaved. Unlike LoginModel, this code does not
                        // call setToken, so storing it is up to the view.
                        mView.returnLogin(token);
                    }
                });
    }
}
