/*
 * Holds the item_goods variables (presenter, item data and position), each readable through a
 * getter and set through an abstract setter, plus the three price text views the layout exposes by
 * id. Every static inflate and bind method ends in inflateInternal or bind with
 * R.layout.item_goods. The overloads without a component pass DataBindingUtil's default component.
 */
package com.galtalio.module_user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_user.R;
import com.galtalio.module_user.activity.VipActivity;
import com.wellemex.libdatarepository.bean.GoodsBean;

/**
 * Base binding for the item_goods layout; holds the three variables and the views exposed by
 * id, and its subclass does the actual binding.
 */
public abstract class ItemGoodsBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected VipActivity mPresenter;
    @Bindable
    protected GoodsBean mItemData;
    /**
     * A boxed Integer, so the position can be null.
     */
    @Bindable
    protected Integer mItemPosition;

    @NonNull
    public final android.widget.TextView tvOriginalPrice;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvRmb;
    /**
     * localFieldCount is the number of observable fields the subclass tracks, and it goes straight
     * to ViewDataBinding.
     */
    protected ItemGoodsBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView tvOriginalPrice
        , android.widget.TextView tvPrice
        , android.widget.TextView tvRmb
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPrice = tvPrice;
        this.tvRmb = tvRmb;
    }
    public abstract void setPresenter(@Nullable com.galtalio.module_user.activity.VipActivity Presenter);
    /**
     * Returns whatever the last setPresenter stored, or null before any call; the other two
     * getters work the same way.
     */
    @Nullable
    public com.galtalio.module_user.activity.VipActivity getPresenter() {
        return mPresenter;
    }
    public abstract void setItemData(@Nullable com.wellemex.libdatarepository.bean.GoodsBean ItemData);
    @Nullable
    public com.wellemex.libdatarepository.bean.GoodsBean getItemData() {
        return mItemData;
    }
    public abstract void setItemPosition(@Nullable java.lang.Integer ItemPosition);
    @Nullable
    public java.lang.Integer getItemPosition() {
        return mItemPosition;
    }
    @NonNull
    public static ItemGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id ties this binding to item_goods; inflating any other layout here fails
        // the cast.
        return (ItemGoodsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_goods, root, attachToRoot, component);
    }
    @NonNull
    public static ItemGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the XML root's layout params are not applied
        // and the view is not attached, so the caller has to add it.
        return (ItemGoodsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_goods, null, false, component);
    }
    /**
     * Binds a view already inflated from item_goods, using the default component.
     */
    public static ItemGoodsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGoodsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of an item_goods layout for the cast to hold.
        return (ItemGoodsBinding)bind(component, view, R.layout.item_goods);
    }
}
