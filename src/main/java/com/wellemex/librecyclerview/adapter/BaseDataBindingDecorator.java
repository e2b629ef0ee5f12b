package com.wellemex.librecyclerview.adapter;

import androidx.databinding.ViewDataBinding;

/**
 * Called for each row after its variables are bound, to set up what the layout does not bind.
 */
public interface BaseDataBindingDecorator<T, B extends ViewDataBinding> {
    /**
     * viewType comes from getItemViewType, which is 0 unless overridden.
     */
    void decorator(B binding, int position, int viewType, T item);
}
