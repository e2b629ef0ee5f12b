/*
 * Base for dialogs drawn from a data binding layout. onCreateView inflates getLayoutRes() into
 * mBinding, and onViewCreated then calls initView, initData and initEvent in that order, so all
 * three may use mBinding and the root view. onCreate applies the no-title style and
 * getCancelable(). onStart runs once the dialog window exists: it makes the window's background
 * transparent, stretches it to full width and places it by getGravity().
 */
package com.wellemex.libdialogfragment;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Dialog fragment that binds getLayoutRes() into mBinding and then runs initView, initData and
 * initEvent. getCancelable() and getGravity() set how it can be closed and where it sits.
 */
public abstract class BaseDialogFragment<B extends ViewDataBinding> extends DialogFragment {
    protected B mBinding;

    public abstract int getLayoutRes();

    protected void initView(Context context, View rootView) {
    }

    protected void initData(Context context) {
    }

    protected void initEvent(Context context) {
    }

    public boolean getCancelable() {
        return true;
    }

    public int getGravity() {
        return Gravity.CENTER;
    }

    public void show(FragmentManager manager) {
        // The tag is the simple class name, so a dialog shown this way can be found again with
        // findFragmentByTag of that name.
        show(manager, getClass().getSimpleName());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        setCancelable(getCancelable());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached here, because DialogFragment puts the returned root into the dialog itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(requireContext(), view);
        initData(requireContext());
        initEvent(requireContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Colour 0 is fully transparent, so only the layout's own background shows around its
        // content.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(getGravity());
    }
}
