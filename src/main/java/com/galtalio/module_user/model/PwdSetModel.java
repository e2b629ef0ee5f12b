/*
 * Sends the SMS-checked password reset through the user repository with a loading dialog, and
 * tells the view when it succeeds.
 */
package com.galtalio.module_user.model;

import com.galtalio.module_user.view.PwdSetView;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.Map;

public class PwdSetModel extends BaseViewModel<PwdSetView> {

    /**
     * Sets a new password for the phone's account, checked by the SMS code.
     */
    public void findAccountBySms(Map<String, Object> params) {
        RepositoryManager.getInstance().getUserRepository()
                .findAccountBySms(mView.getLifecycleOwner(), params)
                .subscribe(new ProgressObserver<Object>(mView.getFragmentActivity(), true) {
                    @Override
                    public void _onNext(Object o) {
                        // The server's reply object is dropped; the view only learns that the call
                        // delivered a result.
                        mView.returnFindAccount();
                    }
                });
    }
}
