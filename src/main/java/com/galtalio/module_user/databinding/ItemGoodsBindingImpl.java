/*
 * Binds one GoodsBean to a goods row. The row has a clickable container whose background and text
 * colors follow the bean's selection flag, text views for name, price and daily price, and an icon
 * shown only when the code is 9. Each setter stores its variable, sets a dirty bit and asks for a
 * rebind; executeBindings later takes and clears those bits under the object lock and writes
 * computed values into the views. Only an itemData change or a full invalidation repaints the row;
 * presenter and itemPosition are read when the container is clicked, which calls the presenter's
 * onItemClick.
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
 * Implementing the Listener lets the container's one click listener route back into
 * _internalCallbackOnClick, which reads this binding's variables at click time.
 */
public class ItemGoodsBindingImpl extends ItemGoodsBinding implements com.galtalio.module_user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // tvOriginalPrice has an id but no bound expression, so it is found by id and placed in
        // slot 7; the other slots come from the layout's binding tags.
        sViewsWithIds.put(R.id.tvOriginalPrice, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    // 0x1 itemData, 0x2 presenter, 0x4 itemPosition, 0x8 initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 sizes the array to cover slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false; slots 7, 4 and 3 become tvOriginalPrice, tvPrice
        // and tvRmb.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker used during mapping, leaving the view's tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvPrice.setTag(null);
        this.tvRmb.setTag(null);
        // Marks the root so a later bind on the same view finds this binding instead of creating
        // another.
        setRootTag(root);
        // listeners
        mCallback31 = new com.galtalio.module_user.generated.callback.OnClickListener(this, 1);
        // The flags start with every bit set; this replaces them with the initial-bind bit alone
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x8 alone lies inside the 0x9 repaint mask
                // and also attaches the click listener, so the other bits would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a change has not yet been consumed by executeBindings.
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
        // The field is written before the bit is set, so the pass that sees 0x1 reads the new
        // bean.
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells listeners about the bindable property; requestRebind
        // schedules the pass rather than running it at once.
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.galtalio.module_user.activity.VipActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 falls outside both masks tested in executeBindings, so a new presenter
            // changes no view and only affects later clicks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            // Bit 0x4 likewise changes no view; the position matters only at click time.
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
        // Copying the fields into locals makes every value in this pass come from one read of each
        // variable.
        com.wellemex.libdatarepository.bean.GoodsBean itemData = mItemData;
        com.galtalio.module_user.activity.VipActivity presenter = mPresenter;
        java.lang.Integer itemPosition = mItemPosition;
        double itemDataPriceDouble = 0.0;
        java.lang.String itemDataPriceDivideIntOneHundredJavaLangString = null;
        int itemDataCodeInt = 0;
        boolean itemDataCodeInt9 = false;
        int itemDataCodeInt9View = 0;
        android.graphics.drawable.Drawable mboundView1AndroidDrawableItemDataIsSelect = null;
        double itemDataHeavenPriceDouble = 0.0;
        java.lang.String itemDataHeavenPriceDoubleJavaLangString = null;
        java.lang.String itemDataName = null;
        int mboundView2AndroidColorItemDataIsSelectWhiteHostBlack = 0;
        int mboundView5AndroidColorItemDataIsSelectWhiteHostBlack = 0;
        boolean itemDataIsSelect = false;
        int tvPriceAndroidColorItemDataIsSelectWhiteHostBlack = 0;
        int tvRmbAndroidColorItemDataIsSelectWhiteHostBlack = 0;

        // Mask 0x9 combines itemData (0x1) with the initial bind (0x8); a presenter or position
        // change alone skips all of this.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null bean the defaults stay: not selected, prices 0.0, code 0 and name
                // null. The row then shows the unselected look, price "0.0", daily price "0.0"
                // plus the suffix, and a hidden icon.
                if (itemData != null) {
                    // read itemData.isSelect
                    itemDataIsSelect = itemData.isSelect;
                    // read itemData.price
                    itemDataPriceDouble = itemData.price;
                    // read itemData.code
                    itemDataCodeInt = itemData.code;
                    // read itemData.heavenPrice
                    itemDataHeavenPriceDouble = itemData.heavenPrice;
                    // read itemData.name
                    itemDataName = itemData.name;
                }
            // The selection flag picks every color and the container background: selected gives
            // white text on the sel shape, unselected gives host_black text on the nor shape, for
            // the name, daily price, price and tvRmb views alike.
            if((dirtyFlags & 0x9L) != 0) {
                if(itemDataIsSelect) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }
                // read itemData.isSelect ? @color/white : @color/host_black
                mboundView5AndroidColorItemDataIsSelectWhiteHostBlack = itemDataIsSelect ? getColorFromResource(mboundView5, R.color.white) : getColorFromResource(mboundView5, R.color.host_black);
                // read itemData.isSelect ? @drawable/shape_vip_goods_bg_sel : @drawable/shape_vip_goods_bg_nor
                mboundView1AndroidDrawableItemDataIsSelect = itemDataIsSelect ? AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.shape_vip_goods_bg_sel) : AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.shape_vip_goods_bg_nor);
                // read itemData.isSelect ? @color/white : @color/host_black
                mboundView2AndroidColorItemDataIsSelectWhiteHostBlack = getColorFromResource(mboundView2, itemDataIsSelect ? R.color.white : R.color.host_black);
                // read itemData.isSelect ? @color/white : @color/host_black
                tvPriceAndroidColorItemDataIsSelectWhiteHostBlack = itemDataIsSelect ? getColorFromResource(tvPrice, R.color.white) : getColorFromResource(tvPrice, R.color.host_black);
                // read itemData.isSelect ? @color/white : @color/host_black
                tvRmbAndroidColorItemDataIsSelectWhiteHostBlack = getColorFromResource(tvRmb, itemDataIsSelect ? R.color.white : R.color.host_black);
                // read itemData.code == 9
                itemDataCodeInt9 = (itemDataCodeInt) == (9);
                // read (itemData.heavenPrice) + ("元/天")
                itemDataHeavenPriceDoubleJavaLangString = (itemDataHeavenPriceDouble) + ("元/天");
            // The code must equal 9 exactly; code 9 makes the icon VISIBLE, while code 8 or a null
            // bean makes it GONE, which also removes it from the layout.
            if((dirtyFlags & 0x9L) != 0) {
                if(itemDataCodeInt9) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read String.valueOf(itemData.price / 100)
                itemDataPriceDivideIntOneHundredJavaLangString = java.lang.String.valueOf(itemDataPriceDouble / 100.0);
                // read itemData.code == 9 ? View.VISIBLE : View.GONE
                itemDataCodeInt9View = itemDataCodeInt9 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

                // All view writes share the 0x9 mask with the computations above, so a pass
                // updates either the whole row or none of it.
                ViewBindingAdapter.setBackground(this.mboundView1, mboundView1AndroidDrawableItemDataIsSelect);
                TextViewBindingAdapter.setText(this.mboundView2, itemDataName);
                this.mboundView2.setTextColor(mboundView2AndroidColorItemDataIsSelectWhiteHostBlack);
                // The daily price is shown without scaling: heavenPrice 3.3 becomes "3.3" followed
                // by the literal suffix.
                TextViewBindingAdapter.setText(this.mboundView5, itemDataHeavenPriceDoubleJavaLangString);
                this.mboundView5.setTextColor(mboundView5AndroidColorItemDataIsSelectWhiteHostBlack);
                this.mboundView6.setVisibility(itemDataCodeInt9View);
                // The price is divided by 100.0 before display, so 1990.0 gives 19.9 and
                // String.valueOf renders it as "19.9".
                TextViewBindingAdapter.setText(this.tvPrice, itemDataPriceDivideIntOneHundredJavaLangString);
                this.tvPrice.setTextColor(tvPriceAndroidColorItemDataIsSelectWhiteHostBlack);
                this.tvRmb.setTextColor(tvRmbAndroidColorItemDataIsSelectWhiteHostBlack);
        }
        // The listener is attached only on the initial pass; since it reads the variables when
        // clicked, later changes need no re-attachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback31);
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



        // A null presenter makes the click do nothing. sourceId is not checked because this
        // binding creates only one callback, with id 1.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            // itemPosition is unboxed here, so it must hold a value whenever a presenter is set;
            // the bean is passed through even if null.
            presenter.onItemClick(itemPosition.intValue(), itemData);
        }
    }
}
