/*
 * Callbacks VipModel calls with its three results: the member levels on sale, the created pay
 * order and the user's info.
 */
package com.galtalio.module_user.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libdatarepository.bean.GoodsBean;
import com.wellemex.libdatarepository.bean.OrderBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import java.util.List;

public interface VipView extends BaseMVVMView {
    void returnMemberLevel(List<GoodsBean> list);

    void returnPayOrder(OrderBean payOrderBean);

    void returnUserInfo(UserInfoBean userInfoBean);
}
