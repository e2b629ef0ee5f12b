/*
 * Shows two theme lists loaded through CreatePageModel: a horizontal strip of common themes and a
 * three-column grid of featured themes. Taps on them lead to the drawing screen, phone login, the
 * VIP page or a single-item purchase. initView builds both adapters empty, initData asks the view
 * model for both lists, and the results come back through the CreatePageView callbacks setCommon
 * and setFeatured. A purchase runs through the VIP popup, the pay-type dialog and addPayOrder,
 * then returnPayOrder hands the order to Alipay or WeChat Pay. A PAY_SUCCESS event reloads the
 * featured grid.
 */
package com.jalvivan.module_home.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.lib_paysdk.AliPayUtils;
import com.jalvivan.lib_paysdk.WXPayUtils;
import com.jalvivan.lib_pictureselect.utils.GlideLoadUtils;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.ChannelUtils;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.FragmentCreatePageBinding;
import com.jalvivan.module_home.databinding.ItemCommonBinding;
import com.jalvivan.module_home.databinding.ItemSpecialBinding;
import com.jalvivan.module_home.dialogfragment.PayTypeDialog;
import com.jalvivan.module_home.model.CreatePageModel;
import com.jalvivan.module_home.popup.VipPopup;
import com.jalvivan.module_home.view.CreatePageView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMFragment;
import com.wellemex.libdatarepository.bean.GoodsListBean;
import com.wellemex.libdatarepository.bean.OrderBean;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.libdatarepository.bean.ResExtWithSingleBean;
import com.wellemex.libdatarepository.bean.SingleGoodsBean;
import com.wellemex.libdatarepository.bean.WxSignBean;
import com.wellemex.librecyclerview.adapter.BaseDataBindingDecorator;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@CreateViewModel(CreatePageModel.class)
public class CreatePageFragment extends BaseMVVMFragment<CreatePageModel, FragmentCreatePageBinding> implements CreatePageView {
    /**
     * Backs the horizontal common-theme strip. Rows are supplied only through refresh in
     * setCommon.
     */
    private SingleTypeBindingAdapter<ResExtBean> commonAdapter;
    /**
     * Backs the three-column featured grid. Its item binding adds the VIP lock, the hot badge and
     * the login, VIP and purchase checks.
     */
    private SingleTypeBindingAdapter<ResExtBean> specialAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_page;
    }

    @Override
    public void initView() {
        // Puts this fragment into the layout's binding so the layout can refer to it.
        mBinding.setView(this);
        // Starts with null data. Rows appear only once setCommon refreshes it with the fetched
        // list.
        commonAdapter = new SingleTypeBindingAdapter<>(getFragmentActivity(), null, R.layout.item_common);
        LinearLayoutManager commonLinearLayoutManager = new LinearLayoutManager(getFragmentActivity());
        commonLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.commonRecycler.setLayoutManager(commonLinearLayoutManager);
        mBinding.commonRecycler.setAdapter(commonAdapter);

        specialAdapter = new SingleTypeBindingAdapter<>(getFragmentActivity(), null, R.layout.item_special);
        // Three columns, so featured items at positions 0 and 1 sit together in the first row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getFragmentActivity(), 3);
        mBinding.specialRecycler.setLayoutManager(gridLayoutManager);
        mBinding.specialRecycler.setAdapter(specialAdapter);


    }

    @Override
    public void initData() {
        // Both requests start without waiting on each other. Each result arrives separately
        // through setFeatured or setCommon, in whatever order the view model delivers them.
        mViewModel.getFeaturedTheme();
        mViewModel.getCommonTheme();
    }

    @Override
    public void initEvent() {
        commonAdapter.setItemDecorator(new BaseDataBindingDecorator<ResExtBean, ItemCommonBinding>() {
            @Override
            public void decorator(ItemCommonBinding binding, int position, int type, ResExtBean data) {
                GlideLoadUtils.load(getFragmentActivity(), data.coverImgUrl, binding.image);
                binding.main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Common items open the drawing screen with no login or VIP check, passing
                        // contentTu as the image path.
                        ARouter.getInstance().build("/home/route/DRAW")
                                .withString("preview_type", "type_normal_model")
                                .withString("image_store_path", data.contentTu)
                                .navigation();
                    }
                });
            }
        });

        specialAdapter.setItemDecorator(new BaseDataBindingDecorator<ResExtBean, ItemSpecialBinding>() {
            @Override
            public void decorator(ItemSpecialBinding binding, int position, int type, ResExtBean data) {
                // The lock shows only when isVip is exactly 1. Any other value hides it with GONE.
                binding.lock.setVisibility(data.isVip == 1 ? View.VISIBLE : View.GONE);

                // Only the first two grid positions get the hot badge. The others use INVISIBLE,
                // so the badge space is kept. Both branches are needed because recycled views keep
                // the last visibility that was set.
                if (position == 0 || position == 1) {
                    binding.hot.setVisibility(View.VISIBLE);
                } else {
                    binding.hot.setVisibility(View.INVISIBLE);
                }


                GlideLoadUtils.load(getFragmentActivity(), data.coverImgUrl, binding.image);
                binding.main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Order matters: a logged-out user is sent to phone login before any VIP
                        // or purchase logic runs.
                        if (!UserInfoUtils.getInstance().isLogin()) {
                            ARouter.getInstance().build("/usermodule/route/PHONE_LOGIN").navigation();
                            return;
                        }
                        // A VIP user opens any featured theme straight away, whether or not the
                        // item itself is marked VIP.
                        if (UserInfoUtils.getInstance().isVip()) {
                            ARouter.getInstance().build("/home/route/DRAW")
                                    .withString("preview_type", "type_normal_model")
                                    .withString("image_store_path", data.contentTu)
                                    .navigation();
                        } else {
                            // Non-VIP users go through the view model with the item and its image
                            // view. checkCanNext takes the combined item-and-goods bean plus an
                            // ImageView, which its popup anchors to.
                            mViewModel.getSingleData(data, binding.image);
                        }

                    }
                });

            }
        });
    }

    /**
     * 展示选择支付方式
     */
    private void showPayTypeDialog(ResExtWithSingleBean bean) {
        // checkCanNext reaches this method only in its isVip branch, after the null-goods case has
        // been routed to the VIP page.
        SingleGoodsBean singleGoodsBean = bean.singleGoodsBean;
        new PayTypeDialog().setListener(new PayTypeDialog.PayTypeDialogListener() {
            @Override
            public void onPay(String payType) {
                // Builds the order request. The amount and the single goods entry both use the
                // goods price, and the pay type chosen in the dialog is sent as recAccount.
                Map<String, Object> singlePayMap = new HashMap<>();
                singlePayMap.put("amount", singleGoodsBean.price);
                singlePayMap.put("channel", ChannelUtils.getLoginChannel());
                singlePayMap.put("currencyType", "CNY");
                singlePayMap.put("recAccount", payType);
                singlePayMap.put("resId", bean.resExtBean.id);
                // body and subject carry the same text; for example, app name "X" and goods title
                // "Y" give "X-Y".
                singlePayMap.put("body", AppConfigInfo.APP_NAME + "-" + singleGoodsBean.title);
                singlePayMap.put("subject", AppConfigInfo.APP_NAME + "-" + singleGoodsBean.title);

                // goodsList holds exactly one entry: the single goods being bought.
                List<GoodsListBean> goodsList = new ArrayList<>();
                GoodsListBean goodsListBean = new GoodsListBean();
                goodsListBean.id = singleGoodsBean.id;
                goodsListBean.price = singleGoodsBean.price;
                goodsList.add(goodsListBean);

                singlePayMap.put("goodsList", goodsList);
                // returnPayOrder is the CreatePageView callback that receives an OrderBean to pay.
                mViewModel.addPayOrder(singlePayMap);

            }
        }).show(getChildFragmentManager());
    }

    @Override
    public void setCommon(List<ResExtBean> list) {
        commonAdapter.refresh(list);
        // The counter shows the list size; for example, 8 fetched themes display "8".
        mBinding.commonNum.setText(String.valueOf(list.size()));
    }

    @Override
    public void setFeatured(List<ResExtBean> list) {
        specialAdapter.refresh(list);
        mBinding.specialNum.setText(String.valueOf(list.size()));
    }

    @Override
    public void returnPayOrder(OrderBean orderBean) {
        // payerType chooses the SDK: "ALI" goes to Alipay and "WX" to WeChat Pay. Any other value
        // is ignored with no message.
        if ("ALI".equals(orderBean.payerType)) {
            zfbPay(orderBean);
        } else if ("WX".equals(orderBean.payerType)) {
            wxPay(orderBean);
        }

    }

    @Override
    public void checkCanNext(ResExtWithSingleBean bean, ImageView view) {
        SingleGoodsBean singleGoodsBean = bean.singleGoodsBean;
        ResExtBean resExtBean = bean.resExtBean;

        // There are three outcomes. No goods info sends the user to the VIP page, a VIP-only item
        // opens the purchase popup under the tapped image, and anything else opens the drawing
        // screen.
        if (singleGoodsBean == null) {
            //不是VIP用户
            ARouter.getInstance().build("/usermodule/route/USER_VIP_ACTIVITY").navigation();
        } else if (resExtBean.isVip == 1) {
            //需要vip
            new VipPopup(getFragmentActivity()).setData(bean).setListener(new VipPopup.ViewPopupListener() {
                @Override
                public void onConfirm() {
                    // Pay-type selection starts only from the popup's confirm callback.
                    showPayTypeDialog(bean);
                }
            }).showPopupWindowAsDropDown(view);
        } else {
            ARouter.getInstance().build("/home/route/DRAW")
                    .withString("preview_type", "type_normal_model")
                    .withString("image_store_path", resExtBean.contentTu)
                    .navigation();
        }
    }

    private void zfbPay(OrderBean orderBean) {
        // Pays with the order's signOrder string. The callback turns the result status into a user
        // message.
        AliPayUtils.getInstance().pay(getFragmentActivity(), orderBean.signOrder, true, new AliPayUtils.AlipayCallBack() {
            @Override
            public void callBack(AliPayUtils.PayResult payResult) {
                // "9000" is the success branch: the featured list is reloaded and PAY_SUCCESS is
                // posted. Because this fragment is registered for events, event() also reloads the
                // featured list from here.
                if (payResult.getResultStatus().equals("9000")) {
                    mViewModel.getFeaturedTheme();
                    EventBus.getDefault().post(new EventEntity(EventBusConstants.PAY_SUCCESS, null));

                    ToastUtils.showShort("开通成功！");
                } else if (payResult.getResultStatus().equals("6001")) {
                    ToastUtils.showShort("支付取消");
                } else {
                    ToastUtils.showShort("支付失败");
                }
            }
        });
    }

    private void wxPay(OrderBean orderBean) {
        // newWxSignOrder is a JSON string parsed with Gson into WxSignBean. Its numeric timestamp
        // is turned into a string for the builder.
        WxSignBean wxSignBean = GsonUtils.fromJson(orderBean.newWxSignOrder, WxSignBean.class);
        // Nothing here waits for the WeChat result. This screen refreshes only when a PAY_SUCCESS
        // event arrives in event().
        new WXPayUtils.WXPayBuilder()
                .setAppId(wxSignBean.appid)
                .setNonceStr(wxSignBean.noncestr)
                .setPackageValue(wxSignBean.wxPackage)
                .setPartnerId(wxSignBean.partnerid)
                .setPrepayId(wxSignBean.prepayid)
                .setSign(wxSignBean.sign)
                .setTimeStamp(String.valueOf(wxSignBean.timestamp))
                .build().toWXPayNotSign(getFragmentActivity());
    }

    @Override
    protected boolean isRegisterEvent() {
        // Enables event registration in the base fragment, which the @Subscribe handler below
        // relies on.
        return true;
    }

    /**
     * 处理接收到的事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity event) {
        // Runs on the main thread. Only PAY_SUCCESS is acted on; other codes are ignored.
        if (event.getCode() == EventBusConstants.PAY_SUCCESS) {
            //支付成功
            mViewModel.getFeaturedTheme();
        }
    }
}
