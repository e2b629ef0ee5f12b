/*
 * Popup that shows one single-purchase goods entry and reports a tap on its price. setData must
 * come before initView runs, because initView reads data.singleGoodsBean without a null check;
 * setListener is optional. Both setters return this, so they can be chained.
 */
package com.jalvivan.module_home.popup;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.VipPopupBinding;
import com.wellemex.libcore.base.BasePopupWindow;
import com.wellemex.libdatarepository.bean.ResExtWithSingleBean;

/**
 * Offers a VIP-only theme for a single purchase: the goods' title, subtitle and price (in fen,
 * shown in yuan); tapping the price closes the popup and confirms.
 */
public class VipPopup extends BasePopupWindow<VipPopupBinding> {
    private ResExtWithSingleBean data;
    private ViewPopupListener listener;

    public VipPopup(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.vip_popup;
    }

    public VipPopup setData(ResExtWithSingleBean data) {
        this.data = data;
        return this;
    }

    public VipPopup setListener(ViewPopupListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void initView() {
        mBinding.title.setText(data.singleGoodsBean.title);
        mBinding.content.setText(data.singleGoodsBean.subTitle);
        mBinding.price.setText("¥" + data.singleGoodsBean.price / 100 + " 单独购买");
    }

    @Override
    public void initEvent() {
        mBinding.price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before calling back, so onConfirm runs with the popup already closing;
                // with no listener the tap only closes it.
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
    }

    public interface ViewPopupListener {
        void onConfirm();
    }
}
