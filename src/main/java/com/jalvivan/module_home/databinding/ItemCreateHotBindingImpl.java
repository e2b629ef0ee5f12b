/*
 * Binds one item_create_hot row. setItemData, setPresenter and setItemPosition each store a value,
 * set a dirty bit and request a rebind. executeBindings then takes a snapshot of the bits, writes
 * color_2 into mboundView2's background, and shows mboundView3 only when isSelect is true. On the
 * first full pass, the click listener is attached to mboundView1. A click reads the current
 * presenter, item and position and forwards them to presenter.onItemClickHot. All dirty-flag
 * access is done under the binding's own lock.
 */
package com.jalvivan.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.libbasecoreui.utils.DataBindingUtils;
import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.bean.TemplateColorBean;
import com.jalvivan.module_home.fragment.CreateTemplateFragment;
import com.jalvivan.module_home.generated.callback.OnClickListener;

public class ItemCreateHotBindingImpl extends ItemCreateHotBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view in the layout has an id, so mapBindings finds all four views by their layout
        // tags alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final ImageView mboundView3;
    /**
     * One listener object is created in the constructor and reused for the lifetime of the
     * binding.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    public ItemCreateHotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 gives the slots: the LinearLayout root at 0, the clickable RelativeLayout at 1,
        // the colour view at 2 and the selection ImageView at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCreateHotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Built with this binding as its Listener and source id 1, and created before
        // invalidateAll so that it exists when the first pass attaches it.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and executeBindings tests it both to attach the
                // click listener and, through mask 0x9, to read the item.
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
        // Routes a variable id to its typed setter. A value of the wrong type throws
        // ClassCastException, and an unknown id returns false without changing anything.
        if (BR.itemData == variableId) {
            setItemData((TemplateColorBean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((CreateTemplateFragment) variable);
        }
        else if (BR.itemPosition == variableId) {
            setItemPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is one of the bits in mask 0x9, so a new item recomputes the colour and selection on
     * the next pass. notifyPropertyChanged then tells registered callbacks about BR.itemData.
     */
    public void setItemData(@Nullable TemplateColorBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    /**
     * Bit 0x2 matches neither 0x8 nor 0x9, so a presenter change updates no view. The presenter is
     * only read when a click happens.
     */
    public void setPresenter(@Nullable CreateTemplateFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    /**
     * Like the presenter, the position is only read at click time, so bit 0x4 triggers no view
     * update.
     */
    public void setItemPosition(@Nullable Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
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
        // The flags are copied and cleared under the lock, so a setter that runs during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TemplateColorBean itemData = mItemData;
        CreateTemplateFragment presenter = mPresenter;
        Integer itemPosition = mItemPosition;
        int color2 = 0;
        boolean isSelect = false;
        int isSelectVisibility = 0;

        // For example, after setItemData the flags are 0x1, and 0x1 & 0x9 is non-zero, so the item
        // is read again. After only setPresenter the flags are 0x2, and 0x2 & 0x9 is 0, so this
        // block is skipped.
        if ((dirtyFlags & 0x9L) != 0) {

                // When itemData is null, color2 stays 0 and isSelect stays false, so the pass
                // writes colour 0 and hides mboundView3.
                if (itemData != null) {
                    // read itemData.color_2
                    color2 = itemData.color_2;
                    // read itemData.isSelect
                    isSelect = itemData.isSelect;
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(isSelect) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read itemData.isSelect ? View.VISIBLE : View.GONE
            isSelectVisibility = isSelect ? View.VISIBLE : View.GONE;
        }
        // Only the full-refresh bit attaches the listener. Because mCallback1 never changes,
        // setting it again on later passes would achieve nothing.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Runs under the same mask as the read above, so the views are written only when
            // color2 and isSelectVisibility were just computed.
            DataBindingUtils.onBackgroundColor(this.mboundView2, color2);
            this.mboundView3.setVisibility(isSelectVisibility);
        }
    }
    /**
     * Reads the fields at click time, so it sees the latest item and position even if no binding
     * pass has run since they were set.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        TemplateColorBean itemData = mItemData;
        boolean presenterNotNull = false;
        Integer itemPosition = mItemPosition;
        CreateTemplateFragment presenter = mPresenter;

        presenterNotNull = (presenter) != (null);
        if (presenterNotNull) {
            // itemPosition may be null and is passed on unchecked. When the presenter is null, the
            // click does nothing.
            presenter.onItemClickHot(itemPosition, itemData);
        }
    }
    /**
     * Every bit starts set, and the constructor's invalidateAll replaces this with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): presenter
        flag 2 (0x4L): itemPosition
        flag 3 (0x8L): null
        flag 4 (0x10L): (itemData.isSelect) ? @android:integer/constant/View_VISIBLE : @android:integer/constant/View_GONE
        flag 5 (0x20L): (itemData.isSelect) ? @android:integer/constant/View_VISIBLE : @android:integer/constant/View_GONE
    flag mapping end*/
}
