/*
 * Binds one selectable color item: a TemplateColorBean supplies the background color of one view
 * and, through isSelect, whether an image is shown, while a CreateTemplateFragment receives clicks
 * on the item. Each setter stores its variable, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then copies and clears those bits under the instance lock and refreshes only the
 * views whose mask matches. The click listener is attached on the pass that follows invalidateAll,
 * and at click time the current fields are read and handed to the fragment.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.generated.callback.OnClickListener;

public class ItemCreateMoreBindingImpl extends ItemCreateMoreBinding implements OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings receives no include or id-only entries and fills its
     * array from the four bound views alone.
     */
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Single click listener, created with id 1, that routes clicks on mboundView1 back to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ItemCreateMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the array mapBindings returns; the private constructor casts slots 0
        // to 3 to the four view fields, so the count and the casts must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCreateMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view is held in a field, and setRootTag then records
        // this binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        // invalidateAll comes last, after mCallback5 exists, so the first binding pass attaches a
        // non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 is flag 3, which both masks in executeBindings (0x9
                // and 0x8) test, so the next pass rebinds every view and the listener.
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
        // Dispatches on the BR id; a value of the wrong type fails the cast with a
        // ClassCastException, and an unknown id returns false without touching any field.
        if (BR.itemData == variableId) {
            setItemData((com.jalvivan.module_home.bean.TemplateColorBean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.jalvivan.module_home.fragment.CreateTemplateFragment) variable);
        }
        else if (BR.itemPosition == variableId) {
            setItemPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable com.jalvivan.module_home.bean.TemplateColorBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0x1 falls in mask 0x9, so a new item refreshes only the background color and the
            // image visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.jalvivan.module_home.fragment.CreateTemplateFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 matches no mask in executeBindings, so the rebind it triggers changes no
            // view; the presenter matters only when a click reads mPresenter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            // Bit 0x4 likewise matches no mask; the position is read only by the click handler.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is tracked; the super constructor was given a
        // local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock so that a setter running during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvivan.module_home.bean.TemplateColorBean itemData = mItemData;
        int colorSelect = 0;
        int itemDataColor2 = 0;
        boolean itemDataIsSelect = false;
        com.jalvivan.module_home.fragment.CreateTemplateFragment presenter = mPresenter;
        java.lang.Integer itemPosition = mItemPosition;

        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item the defaults stay: color 0 and isSelect false, which leaves the
                // image GONE.
                if (itemData != null) {
                    // read itemData.color_2
                    itemDataColor2 = itemData.color_2;
                    // read itemData.isSelect
                    itemDataIsSelect = itemData.isSelect;
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemDataIsSelect) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read itemData.isSelect ? View.VISIBLE : View.GONE
                colorSelect = (itemDataIsSelect) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only a full refresh attaches the listener; item, presenter and position changes
            // never reattach it.
            this.mboundView1.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.jalvivan.libbasecoreui.utils.DataBindingUtils.onBackgroundColor(this.mboundView2, itemDataColor2);
            // For example isSelect true gives View.VISIBLE and shows mboundView3, while false
            // gives View.GONE.
            this.mboundView3.setVisibility(colorSelect);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemData
        com.jalvivan.module_home.bean.TemplateColorBean itemData = mItemData;
        // presenter
        com.jalvivan.module_home.fragment.CreateTemplateFragment presenter = mPresenter;
        // itemPosition
        java.lang.Integer itemPosition = mItemPosition;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // With no presenter the click is ignored; otherwise itemPosition is passed through as
        // stored, so it can be null, and sourceId is not checked because mCallback5 is the only
        // listener.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onItemClickMore(itemPosition, itemData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): presenter
        flag 2 (0x4L): itemPosition
        flag 3 (0x8L): null
        flag 4 (0x10L): itemData.isSelect ? View.VISIBLE : View.GONE
        flag 5 (0x20L): itemData.isSelect ? View.VISIBLE : View.GONE
    flag mapping end*/
}
