/*
 * Sends the bind-phone and user-info requests through the user repository, scoped to the view's
 * lifecycle owner, and passes each result to the matching view method.
 */
package com.galtalio.module_user.model;

import com.galtalio.module_user.view.BindPhoneView;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.Map;

public class BindPhoneModel extends BaseViewModel<BindPhoneView> {

    public void bindPhone(Map<String, Object> map) {
        RepositoryManager.getInstance().getUserRepository()
                .bindPhone(mView.getLifecycleOwner(), map)
                .subscribe(new ProgressObserver<Object>(mView.getFragmentActivity(), true) {
                    @Override
                    public void _onNext(Object o) {
                        mView.returnBindPhone(o);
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
