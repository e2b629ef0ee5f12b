/*
 * Shows three choices anchored to the bottom of the screen. Each payment option closes the dialog
 * and hands its code to the listener, while cancel only closes it.
 */
package com.jalvivan.module_home.dialogfragment;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.DialogPayTypeBinding;
import com.wellemex.libdialogfragment.BaseDialogFragment;

/**
 * Asks how to pay and hands on the order's recAccount code: "63" Alipay, "64" WeChat.
 */
public class PayTypeDialog extends BaseDialogFragment<DialogPayTypeBinding> {
    /**
     * Optional. With none set, a choice only closes the dialog.
     */
    private PayTypeDialogListener listener;

    /**
     * Returns this, so the listener can be chained onto the constructor call before the dialog is
     * shown.
     */
    public PayTypeDialog setListener(PayTypeDialogListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_pay_type;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void initEvent(Context context) {
        mBinding.tvAli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay("63");
            }
        });
        mBinding.tvWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay("64");
            }
        });
        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void pay(String recChannelType) {
        // Closes the dialog before the callback, so the listener can open its next screen without
        // this dialog staying on top.
        dismiss();
        if (listener != null) {
            listener.onPay(recChannelType);
        }
    }

    public interface PayTypeDialogListener {
        void onPay(String recChannelType);
    }
}
