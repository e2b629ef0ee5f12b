/*
 * Callbacks through which the create page receives its common and featured lists. It also receives
 * the result of a check on a chosen item, together with that item's image view, and a payment
 * order.
 */
package com.jalvivan.module_home.view;

import android.widget.ImageView;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libdatarepository.bean.OrderBean;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.libdatarepository.bean.ResExtWithSingleBean;

import java.util.List;

public interface CreatePageView extends BaseMVVMView {
    void setCommon(List<ResExtBean> list);

    void setFeatured(List<ResExtBean> list);

    void checkCanNext(ResExtWithSingleBean bean, ImageView view);

    void returnPayOrder(OrderBean orderBean);
}
