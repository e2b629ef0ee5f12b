/*
 * Binds the works-operation popup: the constructor finds the root, eight clickable text views and
 * four layouts, and wraps each text view in a numbered click listener. executeBindings attaches
 * those listeners when the full-rebind bit is set. A later click returns its number to
 * _internalCallbackOnClick, which calls the matching action on the popup stored by setView.
 * Setters and the rebinding pass share only mDirtyFlags, guarded by this object's lock.
 */
package com.galtalio.module_drawing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_drawing.BR;
import com.galtalio.module_drawing.R;
import com.galtalio.module_drawing.generated.callback.OnClickListener;
import com.galtalio.module_drawing.popup.OperateWorksPopup;

/**
 * Each side panel has edit, move, download and delete (binding_1 to 4 on the left, 5 to 8 on the
 * right), sent to view.onEdit(), onMove(), onDownload() and onDel().
 */
public class DialogOpreateWorksBindingImpl extends DialogOpreateWorksBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids without a binding tag map to slots 9 to 12, after the tagged slots 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left, 9);
        sViewsWithIds.put(R.id.zuoLayout, 10);
        sViewsWithIds.put(R.id.right, 11);
        sViewsWithIds.put(R.id.youLayout, 12);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    /**
     * Listener n hands n to _internalCallbackOnClick, so the number, not the clicked view, picks
     * the action.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback8;

    public DialogOpreateWorksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 for the root, 1 to 8 for the tagged text views and 9 to 12 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogOpreateWorksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The layouts go in the order of the base constructor's parameters, not by slot: left (9),
        // right (11), youLayout (12), zuoLayout (10).
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag by which mapBindings located the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        mCallback8 = new OnClickListener(this, 8);
        // Replaces the all-ones initial flags with only the full-rebind bit 0x2, so the first pass
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including a lone 0x1 left by setView before the next
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.view returns false. A BR.view value that is not an
        // OperateWorksPopup fails the cast with ClassCastException, while null is accepted.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((OperateWorksPopup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable OperateWorksPopup View) {
        this.mView = View;
        synchronized(this) {
            // Sets only the view bit, which executeBindings does not test, so the same listeners
            // stay attached and pick up the new popup at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable field is tracked and no change is
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by another thread afterwards survive for
        // the next pass. Example: after only setView, dirtyFlags is 0x1; 0x1 & 0x2 is 0, so
        // nothing is reattached.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners read mView when clicked, so they are set once, on a full invalidate.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback8);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Read once into a local, so the null check and the call use the same popup even if
        // setView runs meanwhile.
        OperateWorksPopup view = mView;
        // A click before setView is ignored.
        if (view == null) {
            return;
        }
        // Both panels share actions: 1 or 5 edits, 2 or 6 moves, 3 or 7 downloads. The default
        // branch takes 4, 8 and any other id.
        switch(sourceId) {
            case 1:
            case 5: {
                view.onEdit();
                break;
            }
            case 2:
            case 6: {
                view.onMove();
                break;
            }
            case 3:
            case 7: {
                view.onDownload();
                break;
            }
            default: {
                view.onDel();
                break;
            }
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
