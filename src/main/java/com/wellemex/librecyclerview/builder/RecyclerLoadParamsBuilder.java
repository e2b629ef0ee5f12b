package com.wellemex.librecyclerview.builder;

import androidx.recyclerview.widget.RecyclerView;

import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;

/**
 * Collects what a RefreshRecyclerViewLayout's first load needs: the adapter and, optionally, a
 * layout manager (a vertical list when none is given).
 */
public class RecyclerLoadParamsBuilder {
    /**
     * build() hands out this same object, so builder calls made after build() still change it.
     */
    private final RecyclerLoadParams mParams = new RecyclerLoadParams();

    public RecyclerLoadParamsBuilder adapter(SingleTypeBindingAdapter adapter) {
        mParams.adapter = adapter;
        return this;
    }

    public RecyclerLoadParamsBuilder layoutManager(RecyclerView.LayoutManager layoutManager) {
        mParams.layoutManager = layoutManager;
        return this;
    }

    public RecyclerLoadParams build() {
        return mParams;
    }

    public static class RecyclerLoadParams {
        /**
         * Required: RefreshRecyclerViewLayout refreshes this adapter with every loaded page.
         */
        public SingleTypeBindingAdapter adapter;
        public RecyclerView.LayoutManager layoutManager;
    }
}
