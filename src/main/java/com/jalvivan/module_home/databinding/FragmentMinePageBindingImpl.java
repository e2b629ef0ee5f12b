/*
 * Connects the mine-page layout to a MinePageFragment by giving nine views numbered click
 * listeners: three LinearLayouts, including containerVip, and six text views. Each number selects
 * which fragment method runs. The constructor maps the views into a 13-slot array, clears their
 * binding tags, builds the listeners and calls invalidateAll; executeBindings then attaches the
 * listeners when bit 0x2 is set. setView only stores the fragment and sets bit 0x1, because clicks
 * read mView when they happen. mDirtyFlags is read and written under synchronized(this).
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.generated.callback.OnClickListener;

public class FragmentMinePageBindingImpl extends FragmentMinePageBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_name, tv_level and switcher take slots 10 to 12. They follow the root at slot 0 and
        // the nine tag-found views at slots 1 to 9, which makes 13 slots for mapBindings.
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.tv_level, 11);
        sViewsWithIds.put(R.id.switcher, 12);
    }
    /**
     * There is no field for slot 2 because that view is held in the inherited containerVip field.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * mCallbackN goes to the view at slot N (for example, mCallback2 to containerVip), and N is
     * the sourceId handled in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public FragmentMinePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills 13 slots: slots 0 to 9 come from binding tags, slots 10
        // to 12 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMinePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed up as containerVip. Slots 12, 11 and 10 become switcher, tvLevel and
        // tvName, in the order the parent constructor declares them.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // containerVip was found by its tag like the other clickable views, so its tag is cleared
        // too, even though the field is declared in the parent class.
        this.containerVip.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding on that view can return
        // it.
        setRootTag(root);
        // Created once; the same nine instances are reattached on every full rebind.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        mCallback8 = new OnClickListener(this, 8);
        mCallback9 = new OnClickListener(this, 9);
        // Runs after the field initializer, so it replaces the all-ones start value with 0x2 and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment: a full rebind replaces any pending 0x1, which
                // executeBindings ignores anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, for example 0x1 after setView until the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view id is accepted, and any other id returns false without storing. A
        // non-MinePageFragment passed under this id makes the cast throw ClassCastException.
        if (BR.view == variableId) {
            setView((com.jalvivan.module_home.fragment.MinePageFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.jalvivan.module_home.fragment.MinePageFragment View) {
        this.mView = View;
        synchronized(this) {
            // Sets bit 0x1 only, and executeBindings does nothing for it, so the new fragment is
            // used from the next click on. Example: setView(f) sets 0x1, the next pass clears it
            // without touching any view, and a later tap on containerVip calls f.onVip().
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its view property changed.
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setView or invalidateAll that
        // arrives during binding sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Acts on a full rebind only. After invalidateAll the copy is 0x2 and all nine listeners
        // are set; after only setView it is 0x1 and nothing is touched.
        if ((dirtyFlags & 0x2L) != 0) {

            // containerVip gets listener 2 and slot 1 gets listener 1. The order of these calls
            // does not matter, since each one targets a different view.
            this.containerVip.setOnClickListener(mCallback2);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback8);
            this.mboundView9.setOnClickListener(mCallback9);
        }
    }
    /**
     * sourceId 1 (slot 1) calls onLogin, 2 (containerVip) calls onVip, 3 calls onFeedback and 9
     * (slot 9) calls onAboutAs. mView is read at click time, and a null fragment turns every click
     * into a no-op. A sourceId outside 1 to 9 matches no case.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.jalvivan.module_home.fragment.MinePageFragment view = mView;
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.onLogin();
                }
            }
            break;
            case 2: {
                com.jalvivan.module_home.fragment.MinePageFragment view = mView;
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.onVip();
                }
            }
            break;
            case 3: {
                com.jalvivan.module_home.fragment.MinePageFragment view = mView;
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.onFeedback();
                }
            }
            break;
            case 4: {
                com.jalvivan.module_home.fragment.MinePageFragment view = mView;
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.onYszc();
                }
            }
            break;
            case 5: {
                com.jalvivan.module_home.fragment.MinePageFragment view = mView;
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.onYhxy();
                }
            }
            break;
            case 6: {
                com.jalvivan.module_home.fragment.MinePageFragment view = mView;
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.onFAQ();
                }
            }
            break;
            case 7: {
                com.jalvivan.module_home.fragment.MinePageFragment view = mView;
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.onLxkf();
                }
            }
            break;
            case 8: {
                com.jalvivan.module_home.fragment.MinePageFragment view = mView;
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.onGxhtj();
                }
            }
            break;
            case 9: {
                com.jalvivan.module_home.fragment.MinePageFragment view = mView;
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.onAboutAs();
                }
            }
            break;
        }
    }
    /**
     * Starts with all bits set, but the constructor body runs after this initializer, and its
     * invalidateAll overwrites the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
