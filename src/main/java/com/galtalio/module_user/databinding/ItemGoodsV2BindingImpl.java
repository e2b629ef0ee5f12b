/*
 * Binds one GoodsBean to a card-style goods row. The bean's selection flag swaps a status icon,
 * two backgrounds and three text colors; the bean also supplies the name, a "¥"-prefixed price and
 * a daily price. Setters store a variable, set a dirty bit and request a rebind; executeBindings
 * takes and clears those bits under the object lock, and only an itemData change or a full
 * invalidation repaints the row. A click on the inner container passes the current position and
 * bean to the presenter's onItemClick.
 */
package com.galtalio.module_user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.galtalio.module_user.BR;
import com.galtalio.module_user.R;

/**
 * Implementing the Listener routes the container's single click listener back into
 * _internalCallbackOnClick on this binding.
 */
public class ItemGoodsV2BindingImpl extends ItemGoodsV2Binding implements com.galtalio.module_user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // tvOriginalPrice is found by id only, in slot 6, because no expression binds it; the
        // array of 7 covers slots 0 through 6.
        sViewsWithIds.put(R.id.tvOriginalPrice, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    // 0x1 itemData, 0x2 presenter, 0x4 itemPosition, 0x8 initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemGoodsV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGoodsV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3, 6 and 4 become ivGx, tvGoodsType, tvOriginalPrice and tvPrice; with a local
        // field count of 0, no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Each bound view's mapping tag is cleared; tvOriginalPrice keeps its own because it has
        // no binding.
        this.ivGx.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvGoodsType.setTag(null);
        this.tvPrice.setTag(null);
        // Marks the root so a later bind on the same view finds this binding.
        setRootTag(root);
        // listeners
        mCallback30 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with the initial-bind bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment is enough because 0x8 alone triggers both the repaint (mask 0x9) and
                // the listener attachment.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemData == variableId) {
            setItemData((com.wellemex.libdatarepository.bean.GoodsBean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.galtalio.module_user.activity.VipActivity) variable);
        }
        else if (BR.itemPosition == variableId) {
            setItemPosition((java.lang.Integer) variable);
        }
        else {
            // An unknown id is reported as not handled instead of raising an error.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable com.wellemex.libdatarepository.bean.GoodsBean ItemData) {
        // The field is written before the dirty bit so the pass that sees 0x1 reads the new bean.
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.galtalio.module_user.activity.VipActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is outside both masks tested in executeBindings; the presenter is used only
            // on click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            // Bit 0x4 also changes no view; the position is read at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setter called during this pass sets
            // a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying to locals gives this pass one consistent read of each variable.
        com.wellemex.libdatarepository.bean.GoodsBean itemData = mItemData;
        com.galtalio.module_user.activity.VipActivity presenter = mPresenter;
        java.lang.Integer itemPosition = mItemPosition;
        java.lang.String itemDataJavaLangString = null;
        java.lang.String itemDataHeavenPriceJavaLangString = null;
        android.graphics.drawable.Drawable itemDataIsSelectInt9DrawableDrawable = null;
        android.graphics.drawable.Drawable itemDataIsSelectInt9Drawable2Drawable3 = null;
        android.graphics.drawable.Drawable itemDataIsSelectInt9Drawable2Drawable3View = null;
        int mboundView5AndroidColorItemDataIsSelectHostBlackColor7b = 0;
        java.lang.String tvGoodsTypeAndroidStringItemDataName = null;
        boolean itemDataIsSelect = false;
        int tvPriceAndroidColorItemDataIsSelectHostBlackColor7b = 0;
        double itemDataPrice = 0.0;
        int tvGoodsTypeAndroidColorItemDataIsSelectHostBlackColor7b = 0;
        double itemDataHeavenPrice = 0.0;

        // Mask 0x9 is itemData (0x1) or initial bind (0x8); a presenter or position change alone
        // skips the repaint.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null bean leaves the defaults: not selected, prices 0.0 and name null, giving
                // the unselected look, "¥0.0" and "0.0" plus the suffix.
                if (itemData != null) {
                    // read itemData.isSelect
                    itemDataIsSelect = itemData.isSelect;
                    // read itemData.price
                    itemDataPrice = itemData.price;
                    // read itemData.heavenPrice
                    itemDataHeavenPrice = itemData.heavenPrice;
                    // read itemData.name
                    tvGoodsTypeAndroidStringItemDataName = itemData.name;
                }
            // The selection flag picks host_black text when selected and color_7b otherwise for
            // the daily price, name and price views. It also picks the sel or nor drawables for
            // the icon, the container background and the daily-price background.
            if((dirtyFlags & 0x9L) != 0) {
                if(itemDataIsSelect) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }
                // read itemData.isSelect ? @color/host_black : @color/color_7b
                mboundView5AndroidColorItemDataIsSelectHostBlackColor7b = getColorFromResource(mboundView5, itemDataIsSelect ? R.color.host_black : R.color.color_7b);
                // read itemData.isSelect ? @drawable/ic_vip_goods_gx : @drawable/ic_vip_goods_wgx
                itemDataIsSelectInt9DrawableDrawable = AppCompatResources.getDrawable(ivGx.getContext(), itemDataIsSelect ? R.drawable.ic_vip_goods_gx : R.drawable.ic_vip_goods_wgx);
                // read itemData.isSelect ? @color/host_black : @color/color_7b
                tvGoodsTypeAndroidColorItemDataIsSelectHostBlackColor7b = itemDataIsSelect ? getColorFromResource(tvGoodsType, R.color.host_black) : getColorFromResource(tvGoodsType, R.color.color_7b);
                // read itemData.isSelect ? @drawable/shape_vip_goods_hav_sel : @drawable/shape_vip_goods_hav_nor
                itemDataIsSelectInt9Drawable2Drawable3View = AppCompatResources.getDrawable(mboundView5.getContext(), itemDataIsSelect ? R.drawable.shape_vip_goods_hav_sel : R.drawable.shape_vip_goods_hav_nor);
                // read itemData.isSelect ? @drawable/shape_vip_goods_sel : @drawable/shape_vip_goods_nor
                itemDataIsSelectInt9Drawable2Drawable3 = itemDataIsSelect ? AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.shape_vip_goods_sel) : AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.shape_vip_goods_nor);
                // read itemData.isSelect ? @color/host_black : @color/color_7b
                tvPriceAndroidColorItemDataIsSelectHostBlackColor7b = getColorFromResource(tvPrice, itemDataIsSelect ? R.color.host_black : R.color.color_7b);
                // read itemData.heavenPrice + "元/天"
                itemDataHeavenPriceJavaLangString = (itemDataHeavenPrice) + ("元/天");
                // read "¥" + itemData.price
                itemDataJavaLangString = "¥" + java.lang.String.valueOf(itemDataPrice);
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

                // read view.setImageDrawable(itemData.isSelect ? @drawable/ic_vip_goods_gx : @drawable/ic_vip_goods_wgx)
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(ivGx, itemDataIsSelectInt9DrawableDrawable);
                // read view.setBackground(itemData.isSelect ? @drawable/shape_vip_goods_sel : @drawable/shape_vip_goods_nor)
                ViewBindingAdapter.setBackground(this.mboundView1, itemDataIsSelectInt9Drawable2Drawable3);
                // read view.setBackground(itemData.isSelect ? @drawable/shape_vip_goods_hav_sel : @drawable/shape_vip_goods_hav_nor)
                ViewBindingAdapter.setBackground(this.mboundView5, itemDataIsSelectInt9Drawable2Drawable3View);
                // The daily price is shown as is, so heavenPrice 3.3 becomes "3.3" followed by the
                // literal suffix.
                TextViewBindingAdapter.setText(mboundView5, itemDataHeavenPriceJavaLangString);
                this.mboundView5.setTextColor(mboundView5AndroidColorItemDataIsSelectHostBlackColor7b);
                TextViewBindingAdapter.setText(tvGoodsType, tvGoodsTypeAndroidStringItemDataName);
                this.tvGoodsType.setTextColor(tvGoodsTypeAndroidColorItemDataIsSelectHostBlackColor7b);
                // The price is not scaled here: 1990.0 is shown as "¥1990.0".
                TextViewBindingAdapter.setText(tvPrice, itemDataJavaLangString);
                this.tvPrice.setTextColor(tvPriceAndroidColorItemDataIsSelectHostBlackColor7b);
        }
        // The listener is attached only on the initial pass; it reads the variables at click time,
        // so later changes need no re-attachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback30);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemData
        com.wellemex.libdatarepository.bean.GoodsBean itemData = mItemData;
        // presenter
        com.galtalio.module_user.activity.VipActivity presenter = mPresenter;
        // itemPosition
        java.lang.Integer itemPosition = mItemPosition;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // A null presenter makes the click do nothing. sourceId is not checked because only one
        // callback, id 1, exists.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            // itemPosition is unboxed here, so it must hold a value whenever a presenter is set;
            // the bean is passed even if null.
            presenter.onItemClick(itemPosition.intValue(), itemData);
        }
    }
}
