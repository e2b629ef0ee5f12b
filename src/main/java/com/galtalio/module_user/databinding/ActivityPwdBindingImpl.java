/*
 * Binds the password-setting layout to a PwdSetActivity. mapBindings fills six slots: slots 0 to 2
 * come from binding tags, and slots 3 to 5 come from the ids of the three input fields. Two
 * callbacks, numbered 1 and 2, are attached on the first full rebind. Each click then calls
 * getVerCode or onChangePassword on whatever activity mView holds at that moment, and mDirtyFlags,
 * guarded by the instance lock, tracks what still needs rebinding.
 */
package com.galtalio.module_user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_user.BR;
import com.galtalio.module_user.R;
import com.galtalio.module_user.activity.PwdSetActivity;
import com.galtalio.module_user.generated.callback.OnClickListener;

/**
 * Sends binding_1 to view.getVerCode(), binding_2 to view.onChangePassword().
 */
public class ActivityPwdBindingImpl extends ActivityPwdBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These three ids take slots 3, 4 and 5, after the tagged views in slots 0 to 2, which
        // together give the six slots asked for below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etInputPhone, 3);
        sViewsWithIds.put(R.id.etInputPwd, 4);
        sViewsWithIds.put(R.id.etVerifyCode, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public ActivityPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 4, 5 and 1 become the base fields etInputPhone, etInputPwd, etVerifyCode and
        // tvVerifyCode.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvVerifyCode.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Links the root view to this binding so the binding can be found from that view later.
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Ends the constructor with 0x2 set, so the first rebind attaches both listeners.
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
            // A nonzero value counts as pending, including a 0x1 left by setView, until
            // executeBindings resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than BR.view is rejected with false and leaves all state
        // unchanged.
        if (BR.view == variableId) {
            setView((PwdSetActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable PwdSetActivity View) {
        this.mView = View;
        synchronized(this) {
            // No bound expression uses the 0x1 bit, so only mView matters after this call, and
            // both click paths read it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped to zero under the lock before the views are touched, so bits set
        // by a concurrent setter wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners read mView when clicked, so they are set once, on a full invalidate.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvVerifyCode.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        PwdSetActivity view = mView;
        // A click before setView is ignored.
        if (view == null) {
            return;
        }
        // Example: a tap on mboundView2 fires mCallback2, built with 2, which calls
        // onChangePassword; any other number does nothing.
        switch(sourceId) {
            case 1: {
                view.getVerCode();
                break;
            }
            case 2: {
                view.onChangePassword();
                break;
            }
        }
    }
    /**
     * Starts with every bit set; the invalidateAll at the end of the constructor narrows it to
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
