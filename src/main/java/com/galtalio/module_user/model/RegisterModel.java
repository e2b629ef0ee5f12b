/*
 * Sends the registration and user-info requests through the user repository and passes each result
 * to the view; registration shows a loading dialog and the info fetch does not.
 */
package com.galtalio.module_user.model;

import com.galtalio.module_user.view.RegisterView;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.Map;

public class RegisterModel extends BaseViewModel<RegisterView> {

    public void register(Map<String, Object> map) {
        RepositoryManager.getInstance().getUserRepository()
                .register(mView.getLifecycleOwner(), map)
                .subscribe(new ProgressObserver<Object>(mView.getFragmentActivity(), true) {
                    @Override
                    public void _onNext(Object o) {
                        // The raw reply goes to the view as is. This code neither stores a token
                        // nor chains getUserInfo, so the view has to call getUserInfo itself if it
                        // needs the profile.
                        mView.returnRegister(o);
                    }
                });
    }

    public void getUserInfo() {
        RepositoryManager.getInstance().getUserRepository()
                .getUserInfo(mView.getLifecycleOwner())
                .subscribe(new ProgressObserver<UserInfoBean>(mView.getFragmentActivity(), false) {
                    @Override
                    public void _onNext(UserInfoBean bean) {
                        mView.returnUserInfo(bean);
                    }
                });
    }
}
