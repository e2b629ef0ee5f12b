/*
 * Gives MoreTjView's screen access to the resource list request, bound to the view's lifecycle
 * owner.
 */
package com.jalvivan.module_home.model;

import com.jalvivan.module_home.view.MoreTjView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class MoreTjModel extends BaseViewModel<MoreTjView> {

    /**
     * Returns the observable unsubscribed; the caller subscribes and handles results.
     */
    public Observable<List<ResExtBean>> getResExtList(Map<String, Object> postParams) {
        return RepositoryManager.getInstance().getUserRepository()
                .getResExtList(mView.getLifecycleOwner(), postParams);
    }
}
