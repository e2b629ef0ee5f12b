package com.wellemex.librecyclerview.adapter;

/**
 * Receives item clicks from layouts that bind it as their "presenter" variable.
 */
public interface BaseBindingItemPresenter<T> {
    /**
     * SingleTypeBindingAdapter binds null here when no presenter was set.
     */
    void onItemClick(int position, T item);
}
