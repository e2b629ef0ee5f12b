/*
 * Makes three independent repository calls, each tied to the view's lifecycle owner and answered
 * through a VipView method: the level list, the pay order and the user's info. None of them
 * triggers another, so a caller that needs fresh info after paying has to call getUserInfo itself.
 */
package com.galtalio.module_user.model;

import com.galtalio.module_user.view.VipView;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.GoodsBean;
import com.wellemex.libdatarepository.bean.OrderBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.List;
import java.util.Map;

/**
 * Member levels for sale, order creation and the user's info after paying.
 */
public class VipModel extends BaseViewModel<VipView> {

    public void memberLevel() {
        RepositoryManager.getInstance().getUserRepository()
                .memberLevel(mView.getLifecycleOwner())
                .subscribe(new ProgressObserver<List<GoodsBean>>(mView.getFragmentActivity(), false) {
                    @Override
                    public void _onNext(List<GoodsBean> list) {
                        mView.returnMemberLevel(list);
                    }
                });
    }

    public void addPayOrder(Map<String, Object> map) {
        RepositoryManager.getInstance().getUserRepository()
                .addPayOrder(mView.getLifecycleOwner(), map)
                .subscribe(new ProgressObserver<OrderBean>(mView.getFragmentActivity(), true) {
                    @Override
                    public void _onNext(OrderBean bean) {
                        mView.returnPayOrder(bean);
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
