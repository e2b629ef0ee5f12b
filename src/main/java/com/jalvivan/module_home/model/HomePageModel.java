/*
 * Loads home-page data: the version reply whose switches are stored in MMKV, the featured theme
 * list, and the goods and order calls used for paid themes. sendReuest writes "key_pay" and
 * "KEY_AD_FLAG", which other pages read later, so their values stay false until this reply
 * arrives. getSingleData pairs the chosen theme with the first goods item and passes it to the
 * view's checkCanNext; addPayOrder posts the caller's parameters and returns the order. Every
 * result reaches HomePageView only through _onNext.
 */
package com.jalvivan.module_home.model;

import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.utils.ChannelUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.module_home.view.HomePageView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.AppVersionBean;
import com.wellemex.libdatarepository.bean.OrderBean;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.libdatarepository.bean.ResExtWithSingleBean;
import com.wellemex.libdatarepository.bean.SingleGoodsBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomePageModel extends BaseViewModel<HomePageView> {

    public void sendReuest() {
        // The answer's pay and ad switches are kept for the mine and works pages.
        RepositoryManager.getInstance().getUserRepository()
                .getAppVersion(mView.getLifecycleOwner(), "YOUR_APP_ID", AppConfigInfo.VERSION_NAME, ChannelUtils.getChannel())
                .subscribe(new ProgressObserver<AppVersionBean>(mView.getFragmentActivity(), false) {
                    @Override
                    public void _onNext(AppVersionBean bean) {
                        LogUtils.d(bean.toString());
                        // ifPay equal to 1 stores true and any other value false; startAdFlag is
                        // compared as the string "1", so a null flag stores false.
                        MmkvUtils.save("key_pay", bean.ifPay == 1);
                        MmkvUtils.save("KEY_AD_FLAG", "1".equals(bean.startAdFlag));
                    }
                });
    }

    public void getFeaturedTheme() {
        Map<String, Object> postParams = new HashMap<>();
        Map<String, String> param = new HashMap<>();
        // Same body shape and type value as the featured request in CreatePageModel, sent to
        // setFeatured.
        param.put("type", "5722");
        postParams.put("param", param);
        RepositoryManager.getInstance().getUserRepository()
                .getPayResExtList(mView.getFragmentActivity(), postParams)
                .subscribe(new ProgressObserver<List<ResExtBean>>(mView.getFragmentActivity(), false) {

                    @Override
                    public void _onNext(List<ResExtBean> resExtBeans) {
                        mView.setFeatured(resExtBeans);
                    }
                });
    }

    public void getSingleData(final ResExtBean resExtBean, View view) {
        RepositoryManager.getInstance().getUserRepository()
                .getSingleGoods(mView.getFragmentActivity())
                .subscribe(new ProgressObserver<List<SingleGoodsBean>>(mView.getFragmentActivity(), false) {
                    @Override
                    public void _onNext(List<SingleGoodsBean> singleGoodsBeans) {
                        // Null or empty goods lists stop here and the view gets no checkCanNext
                        // call.
                        if (null == singleGoodsBeans || singleGoodsBeans.size() < 1) {
                            return;
                        }
                        // Only the first goods item is paired with the theme.
                        ResExtWithSingleBean bean = new ResExtWithSingleBean(resExtBean, singleGoodsBeans.get(0));
                        mView.checkCanNext(bean, view);
                    }
                });
    }

    /**
     * 生成支付订单
     *
     * @param postParams 参数
     */
    public void addPayOrder(Map<String, Object> postParams) {
        // The parameters are forwarded as given; the caller owns their contents.
        RepositoryManager.getInstance().getUserRepository()
                .addPayOrder(mView.getLifecycleOwner(), postParams)
                .subscribe(new ProgressObserver<OrderBean>(mView.getFragmentActivity(), true) {

                    @Override
                    public void _onNext(OrderBean bean) {
                        mView.returnPayOrder(bean);
                    }
                });
    }
}
