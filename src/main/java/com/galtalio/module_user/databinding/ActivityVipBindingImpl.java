/*
 * Binds the VIP screen. The constructor collects eight views from the layout, keeps the status
 * text and the pay button, builds three click callbacks with source ids 1 to 3, and forces a first
 * full bind. setData and setView store their variable, set a dirty bit and request a rebind.
 * executeBindings takes and clears the bits under the lock, rewrites the status text when data
 * changed or on a full invalidate, and attaches the listeners only on a full invalidate. A click
 * goes through OnClickListener back to _internalCallbackOnClick, which picks the activity method
 * by source id.
 */
package com.galtalio.module_user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galtalio.module_user.BR;
import com.galtalio.module_user.R;
import com.galtalio.module_user.activity.VipActivity;
import com.galtalio.module_user.generated.callback.OnClickListener;

/**
 * Sends binding_2 to view.onWxPay(), binding_3 to view.onZfbPay(), binding_4 to view.onPay(). The
 * status line reads data.level: 9 permanent, another non-zero level until data.dueTime, 0 a regular
 * user.
 */
public class ActivityVipBindingImpl extends ActivityVipBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expression get slots 5 to 7 of the bindings array,
        // and the constructor hands them to the base class as the two selection images and the
        // recycler view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSelWx, 5);
        sViewsWithIds.put(R.id.ivSelZfb, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;

    public ActivityVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills eight slots: 0 to 4 from the tagged views of the layout, 5 to 7 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.containerWx.setTag(null);
        this.containerZfb.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The source ids must stay equal to the case labels in _internalCallbackOnClick.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        // Sets only the 0x4 bit, which both branches of executeBindings test, so the first pass
        // writes the text and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Returns false for any id this layout does not declare, so the caller can tell the
        // variable was not taken.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.wellemex.libdatarepository.bean.UserInfoBean) variable);
        }
        else if (BR.view == variableId) {
            setView((VipActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.wellemex.libdatarepository.bean.UserInfoBean Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps bits already pending; 0x1 falls inside the 0x5 mask that recomputes the
            // status text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setView(@Nullable VipActivity View) {
        this.mView = View;
        synchronized(this) {
            // No branch of executeBindings tests 0x2 by itself, since the click handler reads
            // mView when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the base gets a count of 0), so only the setters
        // schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during binding leaves its
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wellemex.libdatarepository.bean.UserInfoBean data = mData;
        int dataLevel = 0;
        java.lang.String dataDueTime = null;
        java.lang.String dataLevelText = null;
        // Example: null data leaves level 0 and gives the regular-user text. Level 3 gives the
        // due-time prefix followed by dueTime. A non-zero level other than 9 with a null dueTime
        // prints the word null after the prefix.
        if ((dirtyFlags & 0x5L) != 0) {
                if (data != null) {
                    // read data.level
                    dataLevel = data.level;
                    // read data.dueTime
                    dataDueTime = data.dueTime;
                }
                // read data.level == 9 ? "永久会员" : data.level != 0 ? "会员到期时间: " + data.dueTime : "普通用户"
                dataLevelText = dataLevel == 9 ? "永久会员" : dataLevel != 0 ? "会员到期时间: " + dataDueTime : "普通用户";
        }
        if ((dirtyFlags & 0x5L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView1, dataLevelText);
        }
        // The listeners read mView when clicked, so they are set once, on a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {
            this.containerWx.setOnClickListener(mCallback1);
            this.containerZfb.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reading mView here, not at bind time, lets a later setView take effect without a rebind.
        VipActivity view = mView;
        // A click before setView is ignored.
        if (view == null) {
            return;
        }
        // A source id outside 1 to 3 does nothing.
        switch(sourceId) {
            case 1: {
                view.onWxPay();
                break;
            }
            case 2: {
                view.onZfbPay();
                break;
            }
            case 3: {
                view.onPay();
                break;
            }
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
