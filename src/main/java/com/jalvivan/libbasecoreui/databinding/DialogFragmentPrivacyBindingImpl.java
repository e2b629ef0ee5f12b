/*
 * mapBindings fills four slots. Slot 0 holds the root FrameLayout, slots 1 and 2 hold the tagged
 * cancel and confirm TextViews, and slot 3 holds tvContent, found by id. Pending work is kept in
 * mDirtyFlags: 0x1 comes from setView and 0x2 from invalidateAll. executeBindings reads and clears
 * the flags, and only 0x2 causes work. Clicks return through OnClickListener, carrying source id 1
 * or 2, to _internalCallbackOnClick, which reads mView when the click happens.
 */
package com.jalvivan.libbasecoreui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.libbasecoreui.BR;
import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.generated.callback.OnClickListener;
import com.jalvivan.libbasecoreui.widget.PrivacyDialogFragment;

/**
 * Sends the cancel button (binding_1) to view.onCancel() and the confirm button (binding_2) to
 * view.onConfirm().
 */
public class DialogFragmentPrivacyBindingImpl extends DialogFragmentPrivacyBinding implements OnClickListener.Listener {

    /**
     * No included binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tvContent has an id but no expression, so it is mapped by that id into slot 3;
        // mapBindings is told 4 slots, numbered 0 to 3.
        sViewsWithIds.put(R.id.tvContent, 3);
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public DialogFragmentPrivacyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogFragmentPrivacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero watched observable fields, which is consistent with onFieldChange returning false.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The binding tags were only needed to find these views in mapBindings, so they are
        // cleared here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Ties this binding to the root view.
        setRootTag(root);
        // Ids 1 and 2 are what _internalCallbackOnClick checks to tell cancel from confirm.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Queues the first executeBindings, which attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; a pending 0x1 that is dropped here would have caused
                // no work anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after construction, setView or invalidateAll, until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.view is 8; any other id, e.g. BR.text (7), returns false and changes nothing.
        if (BR.view == variableId) {
            setView((PrivacyDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the dialog, marks flag 0x1, notifies observers of BR.view and asks for a rebind. That
     * rebind touches no view, since clicks read mView at click time.
     */
    public void setView(@Nullable PrivacyDialogFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and cleared under the lock, so a setView that arrives meanwhile
        // schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners read mView when clicked, so they are set once, on a full invalidate.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    /**
     * sourceId 1 means cancel; every other id goes to onConfirm.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        PrivacyDialogFragment view = mView;
        // A click before setView is ignored.
        if (view != null) {
            if (sourceId == 1) {
                view.onCancel();
            }
            else {
                view.onConfirm();
            }
        }
    }
    /**
     * The all-ones start value is replaced in the constructor, where invalidateAll sets 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
