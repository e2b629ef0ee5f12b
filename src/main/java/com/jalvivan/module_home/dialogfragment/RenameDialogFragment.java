/*
 * Edits a name in a dialog. setData must be called before the view is created, because initView
 * copies the title and the old name into the views only then. Confirm trims the text. When the
 * result is empty, it shows a toast and keeps the dialog open. Otherwise it closes the dialog and
 * passes the new name on. Cancel only closes the dialog.
 */
package com.jalvivan.module_home.dialogfragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.DialogFragmentRenameBinding;
import com.wellemex.libdialogfragment.BaseDialogFragment;

/**
 * Edits a name: shows the title and the old name, and hands on the new one (trimmed, not empty).
 */
public class RenameDialogFragment extends BaseDialogFragment<DialogFragmentRenameBinding> {
    private String title;
    private String oldName;
    private OnRenameListener listener;

    /**
     * Only stored here. It has no effect on a dialog whose view already exists.
     */
    public void setData(String title, String oldName) {
        this.title = title;
        this.oldName = oldName;
    }

    public void setOnRenameListener(OnRenameListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_fragment_rename;
    }

    @Override
    protected void initView(Context context, View rootView) {
        mBinding.tvTitle.setText(title);
        mBinding.etName.setText(oldName);
        // Puts the cursor after the old name, so typing appends to it.
        mBinding.etName.setSelection(mBinding.etName.length());
    }

    @Override
    protected void initEvent(Context context) {
        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, "  a.png " becomes "a.png", and an input of only spaces becomes
                // empty.
                String name = mBinding.etName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort("名称不能为空");
                    return;
                }
                // Closes before the callback. A missing listener drops the name.
                dismiss();
                if (listener != null) {
                    listener.onRename(name);
                }
            }
        });
    }

    public interface OnRenameListener {
        void onRename(String newFileName);
    }
}
