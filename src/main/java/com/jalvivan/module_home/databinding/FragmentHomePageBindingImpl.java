/*
 * Connects the home-page layout to a HomePageFragment: seven text views each get a numbered click
 * listener, and the number picks which fragment method runs. The constructor maps the layout's
 * views into an array, clears their binding tags, builds the listeners and marks the binding
 * dirty. The library then runs executeBindings, which attaches the listeners. setView only stores
 * the fragment and sets a flag, because each click reads mView when it happens, not when listeners
 * are attached. mDirtyFlags is read and written under synchronized(this): bit 0x1 marks the
 * fragment variable, bit 0x2 a full rebind.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.generated.callback.OnClickListener;

public class FragmentHomePageBindingImpl extends FragmentHomePageBinding implements OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only image and dialog1 are found by id. They take slots 8 and 9, after the root at slot
        // 0 and the text views at slots 1 to 7. That gives the 10 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 8);
        sViewsWithIds.put(R.id.dialog1, 9);
    }
    /**
     * The root and the seven clickable text views are not in the id table, so these fields are the
     * only handles to them.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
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
    /**
     * mCallback1 to mCallback7 go to the views at slots 1 to 7. The number given to each at
     * construction is the sourceId that _internalCallbackOnClick switches on.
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

    public FragmentHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 10-slot array: the root and text views come from
        // their binding tags, image and dialog1 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange can return false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to find the view, which
        // leaves the tag free for the app.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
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
        // Stores this binding on the root, so DataBindingUtil.getBinding on that view can return
        // it.
        setRootTag(root);
        // Created once; the same seven instances are reattached on every full rebind.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        // Runs after the field initializer, so it replaces the all-ones start value of mDirtyFlags
        // with 0x2 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment: a full rebind replaces any pending 0x1 from setView, which
                // executeBindings would not act on anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, for example 0x1 after setView until the next
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view id is accepted, and any other id returns false without storing anything. A
        // non-HomePageFragment passed under this id makes the cast throw ClassCastException.
        if (BR.view == variableId) {
            setView((com.jalvivan.module_home.fragment.HomePageFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.jalvivan.module_home.fragment.HomePageFragment View) {
        this.mView = View;
        synchronized(this) {
            // Sets bit 0x1 only, and executeBindings does nothing for it, so a new fragment takes
            // effect at the next click. Example: flags are 0x2 after construction and the
            // listeners get attached; setView(f) sets 0x1, which the next pass just clears; a
            // later click on slot 3 then calls f.onLg().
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
        // arrives during binding sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when bit 0x2 is set. With only 0x1 set, the pass clears the
        // flags and changes no view.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
        }
    }
    /**
     * sourceId comes from the listener's number. For example, 4, from the text view at slot 4,
     * calls onBoard. mView is read at click time, and a null fragment turns the click into a
     * no-op. A sourceId outside 1 to 7 matches no case and does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.jalvivan.module_home.fragment.HomePageFragment view = mView;
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.onCz();
                }
            }
            break;
            case 2: {
                com.jalvivan.module_home.fragment.HomePageFragment view = mView;
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.onZp();
                }
            }
            break;
            case 3: {
                com.jalvivan.module_home.fragment.HomePageFragment view = mView;
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.onLg();
                }
            }
            break;
            case 4: {
                com.jalvivan.module_home.fragment.HomePageFragment view = mView;
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.onBoard();
                }
            }
            break;
            case 5: {
                com.jalvivan.module_home.fragment.HomePageFragment view = mView;
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.onVip();
                }
            }
            break;
            case 6: {
                com.jalvivan.module_home.fragment.HomePageFragment view = mView;
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.onMore();
                }
            }
            break;
            case 7: {
                com.jalvivan.module_home.fragment.HomePageFragment view = mView;
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.onUserThis();
                }
            }
            break;
        }
    }
    /**
     * Starts with all bits set, but this initializer runs before the constructor body, whose
     * invalidateAll overwrites the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
