/*
 * The message travels in the arguments Bundle, so it is still there when the fragment manager
 * re-creates the dialog. The listener is a plain field, though, and a re-created dialog has none.
 * initView binds this dialog to the layout so that the two buttons reach onConfirm and onCancel.
 */
package com.jalvivan.libbasecoreui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.databinding.DialogFragmentConfirmBinding;
import com.wellemex.libdialogfragment.BaseDialogFragment;

/**
 * Asks the user to confirm the message; "确定" tells the listener, either button closes the
 * dialog.
 */
public class ConfirmDialogFragment extends BaseDialogFragment<DialogFragmentConfirmBinding> {
    private static final String KEY_MESSAGE = "message";
    private ConfirmListener listener;

    /**
     * For the fragment manager when it re-creates the dialog.
     */
    public ConfirmDialogFragment() {
    }

    /**
     * Stores the message as an argument rather than a field, so it survives re-creation.
     */
    public ConfirmDialogFragment(String message) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_MESSAGE, message);
        setArguments(bundle);
    }

    public ConfirmDialogFragment setListener(ConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_fragment_confirm;
    }

    @Override
    protected void initView(Context context, View rootView) {
        // Must run before clicks matter, because the binding ignores clicks while its view is
        // unset.
        mBinding.setView(this);
        if (getArguments() != null) {
            mBinding.tvContent.setText(getArguments().getString(KEY_MESSAGE));
        }
    }

    public void onConfirm() {
        // With no listener, for example after re-creation, confirming only closes the dialog.
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

    public void onCancel() {
        dismiss();
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
