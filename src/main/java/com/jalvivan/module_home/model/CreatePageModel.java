/*
 * Fetches data for the create page and places pay orders, reporting each result through a
 * CreatePageView callback. Both theme lists use the same getPayResExtList call and differ only in
 * the type value inside a nested "param" map and in the callback they feed. getSingleData pairs a
 * chosen theme with the first goods item and hands it to checkCanNext; addPayOrder posts
 * caller-built parameters and returns the order through returnPayOrder. Results arrive only
 * through _onNext, so nothing reaches the view on failure.
 */
package com.jalvivan.module_home.model;

import android.widget.ImageView;

import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.module_home.view.CreatePageView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.OrderBean;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.libdatarepository.bean.ResExtWithSingleBean;
import com.wellemex.libdatarepository.bean.SingleGoodsBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreatePageModel extends BaseViewModel<CreatePageView> {

    public void getCommonTheme() {
        Map<String, Object> postParams = new HashMap<>();
        Map<String, String> param = new HashMap<>();
        // The request body has the shape {"param": {"type": "5721"}}.
        param.put("type", "5721");
        postParams.put("param", param);
        RepositoryManager.getInstance().getUserRepository()
                .getPayResExtList(mView.getLifecycleOwner(), postParams)
                .subscribe(new ProgressObserver<List<ResExtBean>>(mView.getFragmentActivity(), false) {
                    @Override
                    public void _onNext(List<ResExtBean> resExtBeans) {
                        mView.setCommon(resExtBeans);
                    }
                });
    }

    public void getFeaturedTheme() {
        Map<String, Object> postParams = new HashMap<>();
        Map<String, String> param = new HashMap<>();
        param.put("type", "5722");
        postParams.put("param", param);
        // Unlike getCommonTheme, this call passes the fragment activity rather than the lifecycle
        // owner.
        RepositoryManager.getInstance().getUserRepository()
                .getPayResExtList(mView.getFragmentActivity(), postParams)
                .subscribe(new ProgressObserver<List<ResExtBean>>(mView.getFragmentActivity(), false) {

                    @Override
                    public void _onNext(List<ResExtBean> resExtBeans) {
                        mView.setFeatured(resExtBeans);

                    }
                });
    }

    public void getSingleData(final ResExtBean resExtBean, ImageView imageView) {
        RepositoryManager.getInstance().getUserRepository()
                .getSingleGoods(mView.getFragmentActivity())
                .subscribe(new ProgressObserver<List<SingleGoodsBean>>(mView.getFragmentActivity(), false) {
                    @Override
                    public void _onNext(List<SingleGoodsBean> singleGoodsBeans) {
                        // A null or empty goods list ends here, so checkCanNext is never called
                        // and the tap has no visible effect.
                        if (null == singleGoodsBeans || singleGoodsBeans.size() < 1) {
                            return;
                        }
                        // Only the first goods item is used; any others are ignored.
                        ResExtWithSingleBean bean = new ResExtWithSingleBean(resExtBean, singleGoodsBeans.get(0));
                        mView.checkCanNext(bean, imageView);
                    }
                });
    }

    /**
     * 生成支付订单
     *
     * @param postParams 参数
     */
    public void addPayOrder(Map<String, Object> postParams) {
        // postParams is forwarded unchanged, so the caller must build the full order body.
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
