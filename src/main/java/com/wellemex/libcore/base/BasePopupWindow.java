package com.wellemex.libcore.base;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

/**
 * Full-width popup over getLayoutId(), bound into mBinding. initView, initData and initEvent run
 * when it is shown, so a subclass's own fields, set after super(), are ready by then. A tap
 * outside closes it.
 */
public abstract class BasePopupWindow<B extends ViewDataBinding> extends PopupWindow {
    protected B mBinding;

    public BasePopupWindow(FragmentActivity activity) {
        super(activity);
        // getLayoutId() is called from the super constructor, before subclass fields are set, so
        // it must not read them.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), getLayoutId(), null, false);
        setContentView(mBinding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Transparent background; together with setOutsideTouchable this lets a tap outside
        // dismiss the popup.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public abstract int getLayoutId();

    public void initView() {
    }

    public void initData() {
    }

    public void initEvent() {
    }

    /**
     * The hooks run again on every show, so anything they set up is set up again each time.
     */
    public void showPopupWindowAsDropDown(View anchor) {
        initView();
        initData();
        initEvent();
        showAsDropDown(anchor);
    }
}
