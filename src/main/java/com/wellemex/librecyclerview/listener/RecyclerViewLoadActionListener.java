package com.wellemex.librecyclerview.listener;

/**
 * Told when a RefreshRecyclerViewLayout starts to load more, refresh or retry; the loading itself
 * goes through its RecyclerViewLoadNetConfig.
 */
public interface RecyclerViewLoadActionListener {
    /**
     * Each is called before the matching load starts.
     */
    void onLoadMore();

    void onRefresh();

    void onRetry();
}
