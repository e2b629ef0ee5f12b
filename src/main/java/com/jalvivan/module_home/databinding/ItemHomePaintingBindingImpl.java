/*
 * Binds one painting item: the HomePaintBean supplies an image, a label image and a name, while
 * the Integer position picks the background drawables of the name text and of vBg. Setters for the
 * item and the position set bits 0x1 and 0x4 and request a rebind. executeBindings copies and
 * clears the bits under the lock, then refreshes the item views under mask 0x9 and the backgrounds
 * under mask 0xc. Position 0 selects the bg1 drawables, position 1 the bg2 drawables and any other
 * position the bg3 drawables.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;

public class ItemHomePaintingBindingImpl extends ItemHomePaintingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ItemHomePaintingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five slots: 0 is the card root, 1 vBg, 2 ivImage, 3 the name text
        // and 4 the label image, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomePaintingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes ivImage before vBg, so slot 2 is passed ahead of slot 1.
        super(bindingComponent, root, 0
            , (com.jalvivan.libbasecoreui.widget.RoundImageView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.vBg.setTag(null);
        setRootTag(root);
        // Starts the first pass; 0x8 satisfies both masks 0x9 and 0xc, so every view is bound once
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, replacing the all-ones start value with the single
                // full-refresh bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by BR id; a wrong value type throws ClassCastException at the cast and an unknown
        // id returns false.
        if (BR.itemData == variableId) {
            setItemData((com.jalvivan.module_home.bean.HomePaintBean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.jalvivan.module_home.fragment.HomePageFragment) variable);
        }
        else if (BR.itemPosition == variableId) {
            setItemPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable com.jalvivan.module_home.bean.HomePaintBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0x1 only reaches mask 0x9, so a new item updates image, name and label without
            // reloading the position drawables.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.jalvivan.module_home.fragment.HomePageFragment Presenter) {
        // Only stores the presenter: executeBindings never reads it, so no dirty bit is set and no
        // rebind is requested.
        this.mPresenter = Presenter;
    }
    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            // Bit 0x4 only reaches mask 0xc, so a new position reloads the two backgrounds and
            // leaves the item views as they are.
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets a setter that runs during this pass set new
            // bits and schedule another pass.
            mDirtyFlags = 0;
        }
        int itemDataRes = 0;
        int itemDataLabelRes = 0;
        java.lang.String itemDataName = null;
        com.jalvivan.module_home.bean.HomePaintBean itemData = mItemData;
        // Intermediate drawables; a branch that is skipped leaves its variable null.
        android.graphics.drawable.Drawable vBgAndroidDrawableShapeHomeItemVBg1MVBgAndroidDrawableShapeHomeItemVBg2MVBgAndroidDrawableShapeHomeItemVBg3 = null;
        java.lang.Integer itemPosition = mItemPosition;
        boolean itemPositionEqualsInt1 = false;
        android.graphics.drawable.Drawable mboundView3AndroidDrawableShapeHomePaintTyfBg2MMboundView3AndroidDrawableShapeHomePaintTyfBg3 = null;
        int itemPosition0 = 0;
        android.graphics.drawable.Drawable mboundView3AndroidDrawableShapeHomePaintTyfBg1 = null;
        boolean itemPositionEqualsInt0 = false;

        if ((dirtyFlags & 0x9L) != 0) {



                // A null item leaves res and labelRes at 0 and name null, and those defaults are
                // still handed to the adapters below.
                if (itemData != null) {
                    // read itemData.res
                    itemDataRes = itemData.res;
                    // read itemData.labelRes
                    itemDataLabelRes = itemData.labelRes;
                    // read itemData.name
                    itemDataName = itemData.name;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // a null itemPosition counts as 0
                itemPosition0 = androidx.databinding.ViewDataBinding.safeUnbox(itemPosition);

                // read itemPosition == 0
                itemPositionEqualsInt0 = (itemPosition0) == (0);
            if((dirtyFlags & 0xcL) != 0) {
                // Position 0 sets bits 0x200 and 0x800; any other position sets 0x100 and 0x400,
                // which are the bits the 0x500 test below looks for, so the position-1 comparison
                // and its drawable loads run only for a non-zero position.
                if(itemPositionEqualsInt0) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
        }

        // For example position 1 makes itemPositionEqualsInt1 true and loads
        // shape_home_paint_tyf_bg2 and shape_home_item_v_bg2, while position 3 loads the bg3 pair.
        // Each drawable is loaded through the context of the view it will be set on.
        if ((dirtyFlags & 0x500L) != 0) {

                // read itemPosition == 1
                itemPositionEqualsInt1 = (itemPosition0) == (1);

                if((dirtyFlags & 0x400L) != 0) {
                        dirtyFlags |= itemPositionEqualsInt1? 0x20L:0x10L;
                }

                if((dirtyFlags & 0x100L) != 0) {
                        dirtyFlags |= itemPositionEqualsInt1 ? 0x80L:0x40L;
                }

                // read itemPosition == 1 ? @drawable/shape_home_paint_tyf_bg2 : @drawable/shape_home_paint_tyf_bg3
                mboundView3AndroidDrawableShapeHomePaintTyfBg2MMboundView3AndroidDrawableShapeHomePaintTyfBg3 = itemPositionEqualsInt1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.shape_home_paint_tyf_bg2) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.shape_home_paint_tyf_bg3);

                // read itemPosition == 1 ? @drawable/shape_home_item_v_bg2 : @drawable/shape_home_item_v_bg3
                vBgAndroidDrawableShapeHomeItemVBg1MVBgAndroidDrawableShapeHomeItemVBg2MVBgAndroidDrawableShapeHomeItemVBg3 = itemPositionEqualsInt1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(vBg.getContext(), R.drawable.shape_home_item_v_bg2) : androidx.appcompat.content.res.AppCompatResources.getDrawable(vBg.getContext(), R.drawable.shape_home_item_v_bg3);
        }
        // Final pick: position 0 loads the bg1 pair directly, otherwise the bg2 or bg3 drawable
        // chosen above is kept; on position 0 that earlier block never ran, and its null result
        // goes unused.
        if ((dirtyFlags & 0xcL) != 0) {

                // read itemPosition == 0 ? @drawable/shape_home_paint_tyf_bg1 : mboundView3AndroidDrawableShapeHomePaintTyfBg2MMboundView3AndroidDrawableShapeHomePaintTyfBg3
                mboundView3AndroidDrawableShapeHomePaintTyfBg1 = itemPositionEqualsInt0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.shape_home_paint_tyf_bg1) : mboundView3AndroidDrawableShapeHomePaintTyfBg2MMboundView3AndroidDrawableShapeHomePaintTyfBg3;
                // read itemPosition == 0 ? @drawable/shape_home_item_v_bg1 : vBgAndroidDrawableShapeHomeItemVBg1MVBgAndroidDrawableShapeHomeItemVBg2MVBgAndroidDrawableShapeHomeItemVBg3
                vBgAndroidDrawableShapeHomeItemVBg1MVBgAndroidDrawableShapeHomeItemVBg2MVBgAndroidDrawableShapeHomeItemVBg3 = itemPositionEqualsInt0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(vBg.getContext(), R.drawable.shape_home_item_v_bg1) : vBgAndroidDrawableShapeHomeItemVBg1MVBgAndroidDrawableShapeHomeItemVBg2MVBgAndroidDrawableShapeHomeItemVBg3;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Resource ids go to onImageRes for both images and the name is set as text, all under
            // the same item mask.
            com.jalvivan.libbasecoreui.utils.DataBindingUtils.onImageRes(this.ivImage, itemDataRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDataName);
            com.jalvivan.libbasecoreui.utils.DataBindingUtils.onImageRes(this.mboundView4, itemDataLabelRes);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Backgrounds are set only on a position change or a full refresh, never on an item
            // change alone.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, mboundView3AndroidDrawableShapeHomePaintTyfBg1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.vBg, vBgAndroidDrawableShapeHomeItemVBg1MVBgAndroidDrawableShapeHomeItemVBg2MVBgAndroidDrawableShapeHomeItemVBg3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): presenter
        flag 2 (0x4L): itemPosition
        flag 3 (0x8L): null
        flag 4 (0x10L): itemPosition == 1 ? @drawable/shape_home_paint_tyf_bg2 : @drawable/shape_home_paint_tyf_bg3
        flag 5 (0x20L): itemPosition == 1 ? @drawable/shape_home_paint_tyf_bg2 : @drawable/shape_home_paint_tyf_bg3
        flag 6 (0x40L): itemPosition == 1 ? @drawable/shape_home_item_v_bg2 : @drawable/shape_home_item_v_bg3
        flag 7 (0x80L): itemPosition == 1 ? @drawable/shape_home_item_v_bg2 : @drawable/shape_home_item_v_bg3
        flag 8 (0x100L): itemPosition == 0 ? @drawable/shape_home_item_v_bg1 : @drawable/shape_home_item_v_bg2 : @drawable/shape_home_item_v_bg3
        flag 9 (0x200L): itemPosition == 0 ? @drawable/shape_home_item_v_bg1 : @drawable/shape_home_item_v_bg2 : @drawable/shape_home_item_v_bg3
        flag 10 (0x400L): itemPosition == 0 ? @drawable/shape_home_paint_tyf_bg1 : @drawable/shape_home_paint_tyf_bg2 : @drawable/shape_home_paint_tyf_bg3
        flag 11 (0x800L): itemPosition == 0 ? @drawable/shape_home_paint_tyf_bg1 : @drawable/shape_home_paint_tyf_bg2 : @drawable/shape_home_paint_tyf_bg3
    flag mapping end*/
}
