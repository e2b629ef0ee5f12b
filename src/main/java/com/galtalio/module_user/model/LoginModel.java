/*
 * Both login calls end the same way: the token is stored in UserInfoUtils, then getUserInfo
 * fetches the profile and the view receives it through returnUserInfo. The order matters because
 * the repository's token provider, set in UserModuleInitUtils, reads that stored token for later
 * requests.
 */
package com.galtalio.module_user.model;

import com.galtalio.module_user.view.LoginView;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.Map;

/**
 * Logs in by account and password or by type (phone code, WeChat), keeps the token, and hands the
 * user's info to the view.
 */
public class LoginModel extends BaseViewModel<LoginView> {

    public void accountLogin(Map<String, Object> params) {
        RepositoryManager.getInstance().getUserRepository()
                .getAccountLogin(mView.getLifecycleOwner(), params)
                .subscribe(new ProgressObserver<String>(mView.getFragmentActivity(), true) {
                    @Override
                    public void _onNext(String token) {
                        // Must run before getUserInfo, or the info request would go out with the
                        // previous token.
                        UserInfoUtils.getInstance().setToken(token);
                        getUserInfo();
                    }
                });
    }

    public void getUserLogin(Map<String, Object> params) {
        RepositoryManager.getInstance().getUserRepository()
                .getUserLogin(mView.getLifecycleOwner(), params)
                .subscribe(new ProgressObserver<String>(mView.getFragmentActivity(), true) {
                    @Override
                    public void _onNext(String token) {
                        UserInfoUtils.getInstance().setToken(token);
                        getUserInfo();
                    }
                });
    }

    /**
     * Private, so the view receives info only as the last step of a login; it runs with no dialog
     * of its own.
     */
    private void getUserInfo() {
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
