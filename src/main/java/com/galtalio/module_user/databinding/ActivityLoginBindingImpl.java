/*
 * Concrete login binding that turns eight views, seven text views and the tick image, into click
 * routes to LoginActivity. The constructor maps eleven slots, keeps each clickable view, wraps
 * each in an OnClickListener numbered 1 to 8, and calls invalidateAll. The next executeBindings
 * sees flag 0x2 and attaches each wrapper to its view. Every click returns through
 * _internalCallbackOnClick with its number, and the switch there calls the matching method on the
 * activity most recently passed to setView.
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
import com.galtalio.module_user.activity.LoginActivity;
import com.galtalio.module_user.generated.callback.OnClickListener;

/**
 * Sends binding_1 to view.onPwdSet(), binding_2 to view.onLogin(), binding_3 to
 * view.onToRegister(), binding_4 to view.onOtherLogin(), binding_5 to view.onCheck(), binding_6 to
 * view.onYhxy(), binding_7 to view.onYszc(), binding_8 to view.onWxLogin().
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the two edit fields are found by id, in slots 9 and 10; every other view comes in
        // through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etInputPhone, 9);
        sViewsWithIds.put(R.id.etInputPwd, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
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

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 11 slots: root at 0, clickable texts at 1 to 4 and 6 to 8, the tick image at
        // 5, and the fields at 9 and 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.ivCheck.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Marks the root as owned by this binding, so lookups on that view return this object.
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        mCallback8 = new OnClickListener(this, 8);
        // Runs as the constructor's last step, after every listener exists, so the first pass has
        // something to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing them in. Only bit 0x2 drives
                // executeBindings, so discarding 0x1 loses nothing.
                mDirtyFlags = 0x2L;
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
        if (BR.view == variableId) {
            setView((LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable LoginActivity View) {
        this.mView = View;
        synchronized(this) {
            // Setting 0x1 schedules a rebind that changes no view, since executeBindings checks
            // only 0x2; the new activity is used from the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and cleared under the lock; bits set while this pass runs
            // are kept for the next one.
            mDirtyFlags = 0;
        }
        // The listeners read mView when clicked, so they are set once, on a full invalidate.
        if ((dirtyFlags & 0x2L) != 0) {
            // Each view gets the wrapper with its own number. For example, the tick image gets
            // number 5, which the switch turns into onCheck.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.ivCheck.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback8);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // mView is read once, so a concurrent setView cannot switch activities mid-dispatch.
        LoginActivity view = mView;
        // A click before setView is ignored.
        if (view == null) {
            return;
        }
        // Numbers outside 1 to 8 match no case, and the click is dropped.
        switch(sourceId) {
            case 1: {
                view.onPwdSet();
                break;
            }
            case 2: {
                view.onLogin();
                break;
            }
            case 3: {
                view.onToRegister();
                break;
            }
            case 4: {
                view.onOtherLogin();
                break;
            }
            case 5: {
                view.onCheck();
                break;
            }
            case 6: {
                view.onYhxy();
                break;
            }
            case 7: {
                view.onYszc();
                break;
            }
            case 8: {
                view.onWxLogin();
                break;
            }
        }
    }
    /**
     * Every bit is set initially; invalidateAll in the constructor resets this to 0x2 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
