/*
 * Callbacks through which the home page receives its featured list, a checked item together with
 * the view that was tapped, and a payment order.
 */
package com.jalvivan.module_home.view;

import android.view.View;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libdatarepository.bean.OrderBean;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.libdatarepository.bean.ResExtWithSingleBean;

import java.util.List;

public interface HomePageView extends BaseMVVMView {
    void setFeatured(List<ResExtBean> datas);

    void checkCanNext(ResExtWithSingleBean resExtWithSingleBean, View view);

    void returnPayOrder(OrderBean entity);
}
