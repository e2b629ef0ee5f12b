/*
 * Connects the classic drawing layout to a ClassicDrawActivity through Android data binding. The
 * constructor has mapBindings fill a 19-slot array from the inflated tree, keeps the clickable
 * views, and builds one click listener for each of them. The first executeBindings pass, scheduled
 * by invalidateAll, attaches those listeners. A click then reaches _internalCallbackOnClick with
 * the listener's source id, which calls the matching action on the activity most recently passed
 * to setView, or does nothing while none is set. mDirtyFlags, guarded by synchronized(this),
 * records what the next executeBindings pass must redo.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.generated.callback.OnClickListener;

public class LayoutClassicDrawBindingImpl extends LayoutClassicDrawBinding implements com.jalvivan.module_home.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions, keyed by resource id and placed in array
        // slots 12 to 18. Slots 0 to 11 hold the root and the views mapBindings finds by their
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_change, 12);
        sViewsWithIds.put(R.id.dv_canvas, 13);
        sViewsWithIds.put(R.id.top, 14);
        sViewsWithIds.put(R.id.drawLayout, 15);
        sViewsWithIds.put(R.id.size, 16);
        sViewsWithIds.put(R.id.seekBar, 17);
        sViewsWithIds.put(R.id.recyclerView, 18);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Each listener forwards to _internalCallbackOnClick with the source id given in the
     * constructor, and that id differs from the number in the field name: mCallback15 carries id 9
     * and mCallback17 carries id 11.
     */
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;
    // bit 0: view variable changed, bit 1: all bindings invalidated
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflation entry point: mapBindings walks root once and fills all 19 slots before the private
     * constructor casts them into fields.
     */
    public LayoutClassicDrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutClassicDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this binding observes no fields, which matches
        // onFieldChange always returning false. Each slot's cast must agree with the layout, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (com.jalvivan.module_home.draw.view.YiDrawView2) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.SeekBar) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, which leaves the
        // tag free for other uses.
        this.draw.setTag(null);
        this.flRoot.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.pen1.setTag(null);
        this.pen2.setTag(null);
        this.pen3.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 11);
        mCallback15 = new OnClickListener(this, 9);
        mCallback13 = new OnClickListener(this, 7);
        mCallback11 = new OnClickListener(this, 5);
        mCallback8 = new OnClickListener(this, 2);
        mCallback16 = new OnClickListener(this, 10);
        mCallback14 = new OnClickListener(this, 8);
        mCallback12 = new OnClickListener(this, 6);
        mCallback10 = new OnClickListener(this, 4);
        mCallback9 = new OnClickListener(this, 3);
        mCallback7 = new OnClickListener(this, 1);
        // This call must come after the listeners exist, because the pass it schedules attaches
        // them. It replaces the all-ones start value of mDirtyFlags with 0x2.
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
            setView((com.jalvivan.module_home.draw.activity.ClassicDrawActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.jalvivan.module_home.draw.activity.ClassicDrawActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change made while this pass runs
        // sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvivan.module_home.draw.activity.ClassicDrawActivity view = mView;
        // Only a full invalidation attaches the listeners. For example, flags of 0x1 from setView
        // skip this block, while 0x2 or 0x3 run it. The listener fields are final, so attaching
        // them again sets the same objects.
        if ((dirtyFlags & 0x2L) != 0) {

            this.draw.setOnClickListener(mCallback8);
            this.mboundView1.setOnClickListener(mCallback7);
            this.mboundView10.setOnClickListener(mCallback16);
            this.mboundView11.setOnClickListener(mCallback17);
            this.mboundView3.setOnClickListener(mCallback9);
            this.mboundView4.setOnClickListener(mCallback10);
            this.mboundView5.setOnClickListener(mCallback11);
            this.mboundView6.setOnClickListener(mCallback12);
            this.pen1.setOnClickListener(mCallback13);
            this.pen2.setOnClickListener(mCallback14);
            this.pen3.setOnClickListener(mCallback15);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id picks one activity action. When mView is null, that is before setView or
        // after setView(null), the click is ignored. Ids outside 1 to 11 fall to default and do
        // nothing.
        switch(sourceId) {
            // Id 1 comes from mboundView1 through mCallback7.
            case 1: {
                // localize variables for thread safety
                // view
                com.jalvivan.module_home.draw.activity.ClassicDrawActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.finish();
                }
            }
            break;
            // Id 2 comes from the draw view through mCallback8.
            case 2: {
                // localize variables for thread safety
                // view
                com.jalvivan.module_home.draw.activity.ClassicDrawActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.onDraw();
                }
            }
            break;
            // Ids 3 to 6 come from mboundView3 to mboundView6, in that order.
            case 3: {
                // localize variables for thread safety
                // view
                com.jalvivan.module_home.draw.activity.ClassicDrawActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.undo();
                }
            }
            break;
            case 4: {
                // localize variables for thread safety
                // view
                com.jalvivan.module_home.draw.activity.ClassicDrawActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.redo();
                }
            }
            break;
            case 5: {
                // localize variables for thread safety
                // view
                com.jalvivan.module_home.draw.activity.ClassicDrawActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.onClear();
                }
            }
            break;
            case 6: {
                // localize variables for thread safety
                // view
                com.jalvivan.module_home.draw.activity.ClassicDrawActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.saveWorks();
                }
            }
            break;
            // Ids 7 to 9 come from pen1, pen2 and pen3.
            case 7: {
                // localize variables for thread safety
                // view
                com.jalvivan.module_home.draw.activity.ClassicDrawActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.onSelectPen1();
                }
            }
            break;
            case 8: {
                // localize variables for thread safety
                // view
                com.jalvivan.module_home.draw.activity.ClassicDrawActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.onSelectPen2();
                }
            }
            break;
            case 9: {
                // localize variables for thread safety
                // view
                com.jalvivan.module_home.draw.activity.ClassicDrawActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.onSelectPen3();
                }
            }
            break;
            // Ids 10 and 11 come from mboundView10 and mboundView11.
            case 10: {
                // localize variables for thread safety
                // view
                com.jalvivan.module_home.draw.activity.ClassicDrawActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.onSub();
                }
            }
            break;
            case 11: {
                // localize variables for thread safety
                // view
                com.jalvivan.module_home.draw.activity.ClassicDrawActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.onAdd();
                }
            }
            break;
            default:
            break;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
