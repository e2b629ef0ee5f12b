/*
 * Gives InspirationPageView's screen access to the resource list request, bound to the view's
 * lifecycle owner.
 */
package com.jalvivan.module_home.model;

import com.jalvivan.module_home.view.InspirationPageView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class InspirationPageModel extends BaseViewModel<InspirationPageView> {

    /**
     * Returns the observable unsubscribed; nothing is requested until the caller subscribes.
     */
    public Observable<List<ResExtBean>> getResExtList(Map<String, Object> postParams) {
        return RepositoryManager.getInstance().getUserRepository()
                .getResExtList(mView.getLifecycleOwner(), postParams);
    }
}
