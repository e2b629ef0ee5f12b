/*
 * Drives HomePageView2 through loading and content states around two requests: the app version
 * check and a resource list limited to three entries. Neither request passes its list to the view;
 * only the version bean is handed on.
 */
package com.jalvivan.module_home.model;

import com.blankj.utilcode.util.LogUtils;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.utils.ChannelUtils;
import com.jalvivan.module_home.view.HomePageView2;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.AppVersionBean;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomePageModel2 extends BaseViewModel<HomePageView2> {

    public void sendReuest() {
        // The view is switched to loading and then straight to content with null before the
        // request, so it must accept a null bean; the real bean follows in _onNext.
        mView.showLoading("");
        mView.showContent(null);
        RepositoryManager.getInstance().getUserRepository()
                .getAppVersion(mView.getLifecycleOwner(), "YOUR_APP_ID", AppConfigInfo.VERSION_NAME, ChannelUtils.getChannel())
                .subscribe(new ProgressObserver<AppVersionBean>(mView.getFragmentActivity(), false) {
                    @Override
                    public void _onNext(AppVersionBean bean) {
                        LogUtils.d(bean.toString());
                        mView.showContent(bean);
                    }
                });
    }

    public void getBookChapterList() {
        mView.showLoading("");
        Map<String, Object> postParams = new HashMap<>();
        // The body holds only pageSize 3, with no page index.
        postParams.put("pageSize", 3);

        RepositoryManager.getInstance().getUserRepository()
                .getResExtList(mView.getLifecycleOwner(),postParams)
                .subscribe(new ProgressObserver<List<ResExtBean>>(mView.getFragmentActivity(), false) {
                    @Override
                    public void _onNext(List<ResExtBean> resExtBeans) {
                        // The result is only logged; the reply switches the page to its content.
                        LogUtils.d(resExtBeans);
                        mView.showContent(null);
                    }
                });


    }
}
