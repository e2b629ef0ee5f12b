/*
 * Fills one work_head row from three variables: the item data, the presenter and the position. The
 * image view shows the item's file path through DataBindingUtils.onDisplayImage, and the text view
 * shows its file name. A tap on the root layout calls presenter.onItemClick(position, itemData).
 * Each setter stores its value, sets a dirty bit and requests a rebind. executeBindings then runs
 * once for any number of changes and applies only the parts whose bits are set. A change of
 * presenter or position does not touch the views at all, because the click callback reads both
 * fields when the tap happens.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.generated.callback.OnClickListener;

public class WorkHeadBindingImpl extends WorkHeadBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Built once in the constructor with source id 1. It forwards taps to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public WorkHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 3 tagged views of the layout into bindings[0..2]: the root, the
        // image and the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WorkHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to mark each view, once the view has been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings fills both views and installs the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 alone passes both the 0x9 and the 0x8 tests in
                // executeBindings, so every binding runs.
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

    /**
     * Lets generic code set a variable by its BR id. It returns false for ids this layout does not
     * declare, without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemData == variableId) {
            setItemData((com.jalvivan.module_home.bean.FileInfo) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.jalvivan.module_home.fragment.WorksPageFragment) variable);
        }
        else if (BR.itemPosition == variableId) {
            setItemPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable com.jalvivan.module_home.bean.FileInfo ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        // Only schedules executeBindings, so several setters called in a row are applied in one
        // pass.
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.jalvivan.module_home.fragment.WorksPageFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here (the local field count is 0), so field changes
        // never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the bits and clears them under the lock. A setter that runs during this pass
            // sets a fresh bit and is picked up by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvivan.module_home.bean.FileInfo itemData = mItemData;
        java.lang.String itemDataFilePath = null;
        java.lang.String itemDataFileName = null;

        // 0x9 means the item data changed or everything was invalidated. With null item data, both
        // the path and the name go to the views as null.
        if ((dirtyFlags & 0x9L) != 0) {

                if (itemData != null) {
                    itemDataFilePath = itemData.filePath;
                    itemDataFileName = itemData.fileName;
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.jalvivan.libbasecoreui.utils.DataBindingUtils.onDisplayImage(this.mboundView1, itemDataFilePath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDataFileName);
        }
        // The listener is set only on a full invalidation. It never has to change, because it
        // reads the current fields at tap time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    /**
     * A null presenter makes the tap do nothing. A null position or item data is passed on as it
     * is.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.jalvivan.module_home.fragment.WorksPageFragment presenter = mPresenter;
        java.lang.Integer itemPosition = mItemPosition;
        com.jalvivan.module_home.bean.FileInfo itemData = mItemData;
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.onItemClick(itemPosition, itemData);
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): presenter
        flag 2 (0x4L): itemPosition
        flag 3 (0x8L): null
    flag mapping end*/
}
