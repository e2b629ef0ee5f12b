/*
 * Builds the folder-overlay work binding from a four-slot lookup of the tagged root and three ids.
 * It passes the views to the base and marks the binding dirty through invalidateAll.
 */
package com.galtalio.module_drawing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_drawing.R;

/**
 * Has no variables, so executeBindings only clears the dirty state; index 0 is the root, main.
 */
public class ItemWorks2BindingImpl extends ItemWorks2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // card, image and dialog take slots 1 to 3 in that order; slot 0 is the root.
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.dialog, 3);
    }

    public ItemWorks2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWorks2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordered to the base's parameters: card (1), dialog (3), image (2), main (0).
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (View) bindings[3]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            );
        // main is the root, so its locating tag is cleared through the base field rather than a
        // private root field.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones initial flags to 0x1, so hasPendingBindings stays true
                // until the first pass sets 0.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets 0x1; executeBindings then brings it to
     * 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
