/*
 * Home-screen fragment that shows one randomly picked featured item and runs the flow for using
 * it, including paying for it when needed. initData asks the view model for data, and setFeatured
 * stores the chosen item in resExtBean, which onUserThis later reads. For a logged-in non-VIP
 * user, the view model receives the item, and checkCanNext gets back a bean wrapping the item with
 * its single-purchase goods. A purchase goes from VipPopup to showPayTypeDialog, then to
 * addPayOrder, then to returnPayOrder, and on to the Alipay or WeChat SDK helper. PAY_SUCCESS
 * events, including the one posted after a successful Alipay payment, make the featured data
 * reload.
 */
package com.jalvivan.module_home.fragment;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.lib_paysdk.AliPayUtils;
import com.jalvivan.lib_paysdk.WXPayUtils;
import com.jalvivan.lib_pictureselect.utils.GlideLoadUtils;
import com.jalvivan.libbasecoreui.baseswitch.PublicFunction;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.ui.PrivacyV2WebActivity;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.ChannelUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.activity.CreateActivity;
import com.jalvivan.module_home.activity.InspirationActivity;
import com.jalvivan.module_home.activity.MoreTjActivity;
import com.jalvivan.module_home.databinding.FragmentHomePageBinding;
import com.jalvivan.module_home.dialogfragment.PayTypeDialog;
import com.jalvivan.module_home.model.HomePageModel;
import com.jalvivan.module_home.popup.VipPopup;
import com.jalvivan.module_home.view.HomePageView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMFragment;
import com.wellemex.libdatarepository.bean.GoodsListBean;
import com.wellemex.libdatarepository.bean.OrderBean;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.libdatarepository.bean.ResExtWithSingleBean;
import com.wellemex.libdatarepository.bean.SingleGoodsBean;
import com.wellemex.libdatarepository.bean.WxSignBean;
import com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@CreateViewModel(HomePageModel.class)
public class HomePageFragment extends BaseMVVMFragment<HomePageModel, FragmentHomePageBinding> implements HomePageView, BaseBindingItemPresenter<ResExtBean> {
    /**
     * The featured item picked by setFeatured; it stays null until a non-empty list arrives and is
     * replaced on every later non-empty reload.
     */
    private ResExtBean resExtBean;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_page;
    }

    @Override
    public void initView() {
        // Sets this fragment as the binding's view variable, so the layout can reach the public
        // on* methods below.
        mBinding.setView(this);
    }

    @Override
    public void initData() {
        // Two independent requests; setFeatured is the callback that fills resExtBean from the
        // second one.
        mViewModel.sendReuest();
        mViewModel.getFeaturedTheme();
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onItemClick(int position, ResExtBean item) {
        // The item's content is only opened when PublicFunction.checkCanNext() returns true;
        // otherwise the tap is dropped here.
        if (PublicFunction.checkCanNext()) {
            PrivacyV2WebActivity.start(mActivity, "精彩推荐", item.content);
        }
    }

    public void onCz() {
        // Create and works navigation is not handled here; an EventEntity is posted so another
        // subscriber can act on it.
        EventBus.getDefault().post(new EventEntity(EventBusConstants.GO_CREATE));
    }

    public void onZp() {
        EventBus.getDefault().post(new EventEntity(EventBusConstants.GO_ZUOPIN));
    }

    public void onLg() {
        //灵感
        startActivity(new Intent(mActivity, InspirationActivity.class));
    }

    public void onMore() {
        startActivity(new Intent(mActivity, MoreTjActivity.class));
    }

    public void onBoard() {
        // The count is read from MMKV with a default of 0, so a missing key lets the user through.
        // A stored 3 opens CreateActivity directly, while 4 or more also needs checkCanNext2() to
        // pass.
        if (MmkvUtils.get("work_times", 0) > 3) {
            if (PublicFunction.checkCanNext2()) {
                startActivity(new Intent(mActivity, CreateActivity.class));
            }
        } else {
            startActivity(new Intent(mActivity, CreateActivity.class));
        }
    }

    public void onVip() {
        if (UserInfoUtils.getInstance().isLogin()) {
            ARouter.getInstance().build("/usermodule/route/USER_VIP_ACTIVITY").navigation();
        } else {
            ARouter.getInstance().build("/usermodule/route/PHONE_LOGIN").navigation();
        }
    }

    /**
     * resExtBean is only set once setFeatured has received a non-empty list, so a logged-in
     * user's tap before the featured data arrives, or when it came back empty, does nothing.
     */
    public void onUserThis() {
        if (!UserInfoUtils.getInstance().isLogin()) {
            ARouter.getInstance().build("/usermodule/route/PHONE_LOGIN").navigation();
            return;
        }
        if (resExtBean == null) {
            return;
        }
        // VIP users go straight to the draw route with the item's contentTu path, with no purchase
        // check.
        if (UserInfoUtils.getInstance().isVip()) {
            ARouter.getInstance().build("/home/route/DRAW").withString("preview_type", "type_normal_model").withString("image_store_path", resExtBean.contentTu).navigation();
        } else {
            // Non-VIP users are routed through the view model; dialog1 is passed along with the
            // item.
            mViewModel.getSingleData(resExtBean, mBinding.dialog1);
        }
    }

    /**
     * Builds the order request from the single-purchase goods. The amount and the one goods entry
     * both use singleGoodsBean.price, and body and subject are the same app-name-and-title string.
     */
    private void showPayTypeDialog(ResExtWithSingleBean resExtWithSingleBean) {
        SingleGoodsBean singleGoodsBean = resExtWithSingleBean.singleGoodsBean;
        new PayTypeDialog().setListener(new PayTypeDialog.PayTypeDialogListener() {
            @Override
            public void onPay(String recChannelType) {
                Map map = new HashMap();
                map.put("amount", singleGoodsBean.price);
                map.put("channel", ChannelUtils.getLoginChannel());
                map.put("currencyType", "CNY");//人民币
                // recChannelType is the pay channel picked in PayTypeDialog; the server's returned
                // payerType then decides which SDK returnPayOrder calls.
                map.put("recAccount", recChannelType);
                // The resource id comes from the wrapped bean, not from the resExtBean field, so
                // the order matches the item the popup was shown for.
                map.put("resId", resExtWithSingleBean.resExtBean.id);
                map.put("body", AppConfigInfo.APP_NAME + "-" + singleGoodsBean.title);
                map.put("subject", AppConfigInfo.APP_NAME + "-" + singleGoodsBean.title);
                List<GoodsListBean> list = new ArrayList<>();
                GoodsListBean goods = new GoodsListBean();
                goods.id = singleGoodsBean.id;
                goods.price = singleGoodsBean.price;
                list.add(goods);
                map.put("goodsList", list);
                // The result comes back through returnPayOrder.
                mViewModel.addPayOrder(map);
            }
        }).show(getChildFragmentManager());
    }

    @Override
    public void setFeatured(List<ResExtBean> datas) {
        // A null or empty list leaves any earlier pick and image in place.
        if (datas == null || datas.isEmpty()) {
            return;
        }
        // nextInt(size) gives an index from 0 to size-1, so a list of 5 yields one of indexes 0 to
        // 4, and each reload may land on a different item.
        resExtBean = datas.get(new Random().nextInt(datas.size()));
        GlideLoadUtils.load(getFragmentActivity(), resExtBean.content, mBinding.image);
    }

    @Override
    public void returnPayOrder(OrderBean entity) {
        // Only "ALI" and "WX" are handled; any other payerType, or null, quietly does nothing.
        if ("ALI".equals(entity.payerType)) {
            //支付宝支付
            zfbPay(entity);
        } else if ("WX".equals(entity.payerType)) {
            //微信支付
            wxPay(entity);
        }
    }

    @Override
    public void checkCanNext(ResExtWithSingleBean resExtWithSingleBean, View view) {
        SingleGoodsBean singleGoodsBean = resExtWithSingleBean.singleGoodsBean;
        // This local shadows the field, so the branch below works on the bean delivered with the
        // goods data, not on the field itself.
        ResExtBean resExtBean = resExtWithSingleBean.resExtBean;
        // With no single-purchase goods, the user is sent to the VIP page instead of buying the
        // item alone.
        if (singleGoodsBean == null) {
            ARouter.getInstance().build("/usermodule/route/USER_VIP_ACTIVITY").navigation();
        } else {
            // An isVip of 1 means the item must be bought: the popup anchors on dialog1, and
            // confirming opens the pay-type dialog. Any other value opens the draw route directly.
            if (resExtBean.isVip == 1) {
                VipPopup popup = new VipPopup(getFragmentActivity());
                popup.setData(resExtWithSingleBean).setListener(new VipPopup.ViewPopupListener() {
                    @Override
                    public void onConfirm() {
                        showPayTypeDialog(resExtWithSingleBean);
                    }
                }).showPopupWindowAsDropDown(mBinding.dialog1);
            } else {
                ARouter.getInstance().build("/home/route/DRAW").withString("preview_type", "type_normal_model").withString("image_store_path", resExtBean.contentTu).navigation();
            }
        }
    }

    /**
     * 支付宝支付
     *
     * @param orderBean
     */
    private void zfbPay(OrderBean orderBean) {
        // Hands the server-signed order string to the Alipay helper; the callback below handles
        // the result status.
        AliPayUtils.getInstance().pay(getFragmentActivity(), orderBean.signOrder,true,new AliPayUtils.AlipayCallBack() {
            @Override
            public void callBack(AliPayUtils.PayResult payResult) {
                // 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
                if (payResult.getResultStatus().equals("9000")) {
                    // On success, the featured data is reloaded and PAY_SUCCESS is posted, so the
                    // other subscribers can refresh user state.
                    mViewModel.getFeaturedTheme();
                    EventBus.getDefault().post(new EventEntity(EventBusConstants.PAY_SUCCESS, null));
                    ToastUtils.showShort("开通成功！");
                } else {
                    // 判断resultStatus 为非"9000"则代表可能支付失败
                    if (payResult.getResultStatus().equals("6001")) {
                        ToastUtils.showShort("支付取消");
                    } else {
                        ToastUtils.showShort("支付失败");
                    }

                }
            }
        });
    }

    /**
     * 微信支付
     *
     * @param orderBean
     */
    private void wxPay(OrderBean orderBean) {
        // The WeChat signing parameters arrive as a JSON string inside the order and are parsed
        // into WxSignBean before the builder copies them field by field.
        WxSignBean wxSignBean = GsonUtils.fromJson(orderBean.newWxSignOrder, WxSignBean.class);
        new WXPayUtils.WXPayBuilder()
                .setAppId(wxSignBean.appid)
                .setNonceStr(wxSignBean.noncestr)
                .setPackageValue(wxSignBean.wxPackage)
                .setPartnerId(wxSignBean.partnerid)
                .setPrepayId(wxSignBean.prepayid)
                .setSign(wxSignBean.sign)
                .setTimeStamp(String.valueOf(wxSignBean.timestamp))
                .build()
                .toWXPayNotSign(getFragmentActivity());
    }

    @Override
    protected boolean isRegisterEvent() {
        // Returning true signs this fragment up for the base class's event registration, which is
        // what delivers events to event(...).
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity event) {
        // Any PAY_SUCCESS, including the one zfbPay posts, reloads the featured data so the shown
        // item and its state stay current.
        if (event.getCode() == EventBusConstants.PAY_SUCCESS) {
            mViewModel.getFeaturedTheme();
        }
    }
}
