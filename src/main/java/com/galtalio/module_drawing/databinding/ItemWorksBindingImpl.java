/*
 * Builds the works-grid tile binding. mapBindings fills eleven slots, the root by its tag and ten
 * views by id, and the constructor hands them to the base in its own parameter order.
 * invalidateAll then marks the binding dirty and requests a rebind.
 */
package com.galtalio.module_drawing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_drawing.R;

/**
 * Has no variables, so executeBindings only clears the dirty state; index 0 is the root, main.
 */
public class ItemWorksBindingImpl extends ItemWorksBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 run card3, image3, card2, image2, card1, image1, and slots 7 to 10 run
        // newFolder, edit, num, dialog. The constructor below maps them to the base's order.
        sViewsWithIds.put(R.id.card3, 1);
        sViewsWithIds.put(R.id.image3, 2);
        sViewsWithIds.put(R.id.card2, 3);
        sViewsWithIds.put(R.id.image2, 4);
        sViewsWithIds.put(R.id.card1, 5);
        sViewsWithIds.put(R.id.image1, 6);
        sViewsWithIds.put(R.id.newFolder, 7);
        sViewsWithIds.put(R.id.edit, 8);
        sViewsWithIds.put(R.id.num, 9);
        sViewsWithIds.put(R.id.dialog, 10);
    }

    public ItemWorksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemWorksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: card1 is the base's first parameter but slot 5, and main, the
        // ninth parameter, is slot 0.
        super(bindingComponent, root, 0
            , (CardView) bindings[5]
            , (CardView) bindings[3]
            , (CardView) bindings[1]
            , (View) bindings[10]
            , (EditText) bindings[8]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[0]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            );
        // main is the root, so its locating tag is cleared through the base field.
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
