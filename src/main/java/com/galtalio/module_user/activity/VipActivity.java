/*
 * Runs the membership purchase screen. It shows the current user and a three-column grid of goods;
 * the user picks one item and a payment method, which recAccount stores as a code. onPay checks
 * the selection, the forever-VIP flag and whether the payment app is installed, and then
 * addPayOrder sends the order to the view model. returnPayOrder hands the signed order to the
 * Alipay or WeChat SDK according to payerType. Success comes from the Alipay callback or a
 * PAY_SUCCESS event; either way the user info is fetched again, saved and broadcast.
 */
package com.galtalio.module_user.activity;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.lib_paysdk.AliPayUtils;
import com.jalvivan.lib_paysdk.WXPayUtils;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.ChannelUtils;
import com.jalvivan.libbasecoreui.utils.CommonUtils;
import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.ActivityVipBinding;
import com.galtalio.module_user.databinding.ItemGoodsBinding;
import com.galtalio.module_user.model.VipModel;
import com.galtalio.module_user.view.VipView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.GoodsBean;
import com.wellemex.libdatarepository.bean.GoodsListBean;
import com.wellemex.libdatarepository.bean.OrderBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.bean.WxSignBean;
import com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter;
import com.wellemex.librecyclerview.adapter.BaseDataBindingDecorator;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@CreateViewModel(VipModel.class)
public class VipActivity extends BaseMVVMActivity<VipModel, ActivityVipBinding> implements VipView, BaseBindingItemPresenter<GoodsBean> {

    private UserInfoBean userInfo;
    private SingleTypeBindingAdapter<GoodsBean> adapter;
    /**
     * Holds the payment account code that addPayOrder sends. It starts at "64", matching the
     * WeChat option, and onWxPay and onZfbPay switch it.
     */
    private String recAccount = "64"; //支付账号，支付宝：63，微信：64
    /**
     * Set only by returnMemberLevel, and only when it receives a non-empty list. onItemClick
     * clears flags and picks from it by position.
     */
    List<GoodsBean> list;
    /**
     * The selected item, or null until returnMemberLevel preselects one or the user clicks one.
     * onPay does nothing while it is null.
     */
    GoodsBean goodsBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip;
    }

    /**
     * Returning true opts this screen into event registration, which event() needs in order to
     * receive PAY_SUCCESS.
     */
    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.gray_f8)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false, 0.2f)
                .init();
        userInfo = UserInfoUtils.getInstance().getUserInfo();
        mBinding.setData(userInfo);
        //富文本中加横线
        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter starts with no data; returnMemberLevel fills it through refresh(list).
        adapter = new SingleTypeBindingAdapter<>(this, null, R.layout.item_goods);
        adapter.setItemPresenter(this);
        adapter.setItemDecorator(new BaseDataBindingDecorator<GoodsBean, ItemGoodsBinding>() {
            @Override
            public void decorator(ItemGoodsBinding binding, int position, int viewType, GoodsBean data) {
                // The price is divided by 100.0 before display, so an originalPrice of 9900 shows
                // as "原价 99.0".
                String tip = "原价 " + String.valueOf(data.originalPrice / 100.0);
                SpannableString spannableString = new SpannableString(tip);
                spannableString.setSpan(strikethroughSpan, 0, tip.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvOriginalPrice.setText(spannableString);
            }
        });
        mBinding.recyclerView.setAdapter(adapter);
        // The goods list arrives asynchronously in returnMemberLevel.
        mViewModel.memberLevel();
    }

    @Override
    public void initData() {
        super.initData();
        // Exposes this activity to the layout as its view variable, which is how it reaches
        // onWxPay, onZfbPay and onPay.
        mBinding.setView(this);
    }


    @Override
    public void returnMemberLevel(List<GoodsBean> list) {
        // Every item with code 9 is flagged as selected, but goodsBean ends up as the last of
        // them. If no item has code 9, nothing is preselected and onPay stays inert until the user
        // clicks an item. An empty list leaves both list and the adapter untouched.
        if(list.size() > 0){
            for (GoodsBean bean : list) {
                if(bean.code == 9){
                    bean.isSelect = true;
                    goodsBean = bean;
                }
            }
            this.list = list;
            adapter.refresh(list);
        }
    }

    @Override
    public void returnPayOrder(OrderBean payOrderBean) {
        // Only the payer types "ALI" and "WX" are dispatched; any other value is ignored.
        if("ALI".equals(payOrderBean.payerType)){
            zfbPay(payOrderBean);
        }else if("WX".equals(payOrderBean.payerType)){
            wxPay(payOrderBean);
        }
    }

    @Override
    public void returnUserInfo(UserInfoBean userInfoBean) {
        mBinding.setData(userInfoBean);
        UserInfoUtils.getInstance().setUserInfo(userInfoBean);
        UserInfoUtils.getInstance().saveUserInfoToLocal(userInfoBean);
        EventBus.getDefault().post(new EventEntity(EventBusConstants.UPDATE_USER_INFO));
        // Runs after the refresh, so a user who has just become VIP and has no phone on record is
        // sent to BindPhoneActivity.
        if(UserInfoUtils.getInstance().isVip() && TextUtils.isEmpty(userInfoBean.phone)){
            startActivity(new Intent(this, BindPhoneActivity.class));
        }
    }

    @Override
    public void onItemClick(int position, GoodsBean item) {
        // Selection is single: every flag is cleared before the clicked position is set. The
        // argument-less refresh() then redraws the existing data.
        for (GoodsBean bean : list) {
            bean.isSelect = false;
        }
        list.get(position).isSelect = true;
        goodsBean = item;
        adapter.refresh();
    }

    /**
     * 支付宝支付
     */
    private void zfbPay(OrderBean payOrderBean) {
        AliPayUtils.getInstance().pay(this, payOrderBean.signOrder, true, new AliPayUtils.AlipayCallBack() {
            @Override
            public void callBack(AliPayUtils.PayResult payResult) {
                // Status "9000" counts as success and triggers a user-info refresh. "6001" is
                // reported as a cancel, and every other status as a failure.
                if (payResult.getResultStatus().equals("9000")) { //支付成功
                    ToastUtils.showShort("开通成功！");
                    mViewModel.getUserInfo(); //更新用户信息
                } else if (payResult.getResultStatus().equals("6001")) {
                    ToastUtils.showShort("支付取消");
                } else {
                    ToastUtils.showShort("支付失败");
                }
            }
        });
    }

    /**
     * 微信支付
     */
    private void wxPay(OrderBean payOrderBean) {
        // The signed WeChat order arrives as a JSON string. Its numeric timestamp is turned into a
        // string for the builder.
        WxSignBean wxSignBean = GsonUtils.fromJson(payOrderBean.newWxSignOrder, WxSignBean.class);
        WXPayUtils wxPayUtils = new WXPayUtils.WXPayBuilder()
                .setAppId(wxSignBean.appid)
                .setNonceStr(wxSignBean.noncestr)
                .setPackageValue(wxSignBean.wxPackage)
                .setPartnerId(wxSignBean.partnerid)
                .setPrepayId(wxSignBean.prepayid)
                .setSign(wxSignBean.sign)
                .setTimeStamp(String.valueOf(wxSignBean.timestamp))
                .build();
        // Unlike the Alipay path, no callback is passed here. After a WeChat payment, the user
        // info is refreshed only through event() receiving PAY_SUCCESS.
        wxPayUtils.toWXPayNotSign(this);
    }

    /**
     * 微信支付
     */
    public void onWxPay() {
        mBinding.ivSelWx.setImageResource(R.mipmap.ic_vip_check_sel);
        mBinding.ivSelZfb.setImageResource(R.mipmap.ic_vip_check_nor);
        mBinding.containerWx.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_vip_pay_bg, null));
        mBinding.containerZfb.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_vip_pay_bg_uncheck, null));
        // onWxPay and onZfbPay mirror each other. Each swaps the check icons and backgrounds of
        // the two options and sets recAccount to its own code.
        recAccount = "64"; //支付账号，支付宝：63，微信：64
    }

    /**
     * 支付宝支付
     */
    public void onZfbPay() {
        mBinding.ivSelZfb.setImageResource(R.mipmap.ic_vip_check_sel);
        mBinding.ivSelWx.setImageResource(R.mipmap.ic_vip_check_nor);
        mBinding.containerZfb.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_vip_pay_bg, null));
        mBinding.containerWx.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_vip_pay_bg_uncheck, null));
        recAccount = "63"; //支付账号，支付宝：63，微信：64
    }

    /**
     * 立即支付
     */
    public void onPay() {
        if(goodsBean == null){
            return;
        }
        //永久会员的不能在买会员
        if(UserInfoUtils.getInstance().isForeverVip()){
            ToastUtils.showShort("您已经是永久会员了,无需继续购买");
            return;
        }
        // The install check runs before any order is created, so no order is sent when the chosen
        // payment app is missing. Only codes "64" and "63" lead to an order.
        if("64".equals(recAccount)){
            if(!CommonUtils.isWeixinAvilible(this)){
                ToastUtils.showShort("请先安装微信客户端！");
                return;
            }
            addPayOrder();
        }else if("63".equals(recAccount)){
            if(!CommonUtils.checkAliPayInstalled(this)){
                ToastUtils.showShort("请先安装支付宝客户端！");
                return;
            }
            addPayOrder();
        }
    }

    /**
     * 创建订单
     */
    private void addPayOrder(){
        // An item priced at zero or below is refused before any request is built.
        if(goodsBean.price <= 0){
            ToastUtils.showShort("参数异常");
            return;
        }
        if(TextUtils.isEmpty(recAccount)){
            ToastUtils.showShort("recAccount不能为空");
            return;
        }
        // The amount equals the single item's price. Body and subject are the same "APP_NAME-name"
        // text, and goodsList holds exactly one entry built from goodId and price.
        Map<String, Object> map = new HashMap<>();
        map.put("amount", goodsBean.price);
        map.put("channel", ChannelUtils.getLoginChannel());
        map.put("currencyType", "CNY");
        map.put("recAccount", recAccount); //支付账号，支付宝：63，微信：64
        map.put("body", AppConfigInfo.APP_NAME + "-" + goodsBean.name);
        map.put("subject", AppConfigInfo.APP_NAME + "-" + goodsBean.name);
        List<GoodsListBean> goodsList = new ArrayList<>();
        GoodsListBean goodsListBean = new GoodsListBean();
        goodsListBean.id = goodsBean.goodId;
        goodsListBean.price = goodsBean.price;
        goodsList.add(goodsListBean);
        map.put("goodsList", goodsList);
        mViewModel.addPayOrder(map);
    }

    /**
     * 监听eventbus event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity event){
        // The refreshed user info then flows through returnUserInfo, which saves it, broadcasts
        // UPDATE_USER_INFO and may open phone binding.
        if(event.getCode() == EventBusConstants.PAY_SUCCESS){ //支付成功
            //调查询用户信息接口
            mViewModel.getUserInfo();
        }
    }
}
