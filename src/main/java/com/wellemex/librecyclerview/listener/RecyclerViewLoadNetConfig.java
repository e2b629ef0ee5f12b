package com.wellemex.librecyclerview.listener;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * Where a RefreshRecyclerViewLayout gets its pages. params already holds the paging keys
 * ("pageNum", counted from 1, and "pageSize"); page is the page asked for.
 */
public abstract class RecyclerViewLoadNetConfig<T> {
    /**
     * Each emission is handled as one page.
     */
    public abstract Observable<T> getNetObservable(Map<String, Object> params, int page);

    /**
     * Turns one reply into the page's rows; by default the reply is the list itself.
     */
    public List getNetListData(T data) {
        // Throws ClassCastException unless T is a List. A null result counts as an empty page.
        return (List) data;
    }
}
