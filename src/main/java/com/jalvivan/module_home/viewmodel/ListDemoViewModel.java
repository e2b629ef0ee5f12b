/*
 * Passes paging parameters to the user repository's resource list call, with the request tied to
 * the attached screen's lifecycle.
 */
package com.jalvivan.module_home.viewmodel;

import com.jalvivan.module_home.view.ListDemoView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Returns the stream unsubscribed; the paged list subscribes to it.
 */
public class ListDemoViewModel extends BaseViewModel<ListDemoView> {

    /**
     * mView must already be attached (BaseViewModel.create does it) because its lifecycle owner
     * bounds the request.
     */
    public Observable<List<ResExtBean>> getBookChapterList(Map<String, Object> postParams) {
        return RepositoryManager.getInstance().getUserRepository()
                .getResExtList(mView.getLifecycleOwner(), postParams);
    }
}
