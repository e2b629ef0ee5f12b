/*
 * Paged list widget: the inflated refresh layout holds the RecyclerView and is wrapped by a
 * PageManager, whose loading, error and empty pages cover it. Every load, whether first load,
 * pull-down, load-more or retry, goes through load(page). load asks the net config for that page
 * and hands the rows to onPage on the main thread. onPage folds them into mItems, records mPage
 * and ends the refresh or load-more state. setRefreshRecyclerNetConfig has to come before
 * firstLoad, since load calls the config with no null check.
 */
package com.wellemex.librecyclerview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.wellemex.libpagemanager.PageManager;
import com.wellemex.librecyclerview.R;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;
import com.wellemex.librecyclerview.builder.RecyclerLoadParamsBuilder;
import com.wellemex.librecyclerview.listener.RecyclerViewLoadActionListener;
import com.wellemex.librecyclerview.listener.RecyclerViewLoadNetConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * A paged list: pull down reloads page 1, scrolling to the end loads the next page. Pages come
 * from the RecyclerViewLoadNetConfig, PAGE_SIZE rows at a time; a shorter page is the last. The
 * first load shows a loading page, then the list, an empty page, or an error page that retries
 * when tapped.
 */
public class RefreshRecyclerViewLayout extends FrameLayout {
    /**
     * Sent as pageSize and used to spot the last page: a reply of 20 rows means more may follow,
     * while 13 rows means none do.
     */
    public static final int PAGE_SIZE = 20;

    private final SmartRefreshLayout mRefreshLayout;
    private final RecyclerView mRecyclerView;
    private final PageManager mPageManager;
    private RecyclerViewLoadNetConfig mNetConfig;
    private RecyclerViewLoadActionListener mActionListener;
    private SingleTypeBindingAdapter mAdapter;
    /**
     * Rows of every page loaded since the last page 1; the adapter is handed this same list each
     * time.
     */
    private final List mItems = new ArrayList();
    /**
     * Last page that arrived. A failed load leaves it unchanged, so after pages 1 and 2 a failed
     * load-more for page 3 is asked for again as 3.
     */
    private int mPage;

    public RefreshRecyclerViewLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_refresh_recycler_view, this);
        mRefreshLayout = findViewById(R.id.refresh_recycler_refresh);
        mRecyclerView = findViewById(R.id.refresh_recycler_list);
        mPageManager = new PageManager(mRefreshLayout, new Runnable() {
            @Override
            public void run() {
                if (mActionListener != null) {
                    mActionListener.onRetry();
                }
                // An empty message keeps the loading page's own text, since PageManager sets text
                // only for a non-empty message.
                mPageManager.showLoading("");
                load(1);
            }
        });
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (mActionListener != null) {
                    mActionListener.onRefresh();
                }
                load(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (mActionListener != null) {
                    mActionListener.onLoadMore();
                }
                // The next page after the one last delivered, e.g. 3 after pages 1 and 2.
                load(mPage + 1);
            }
        });
    }

    public void setRefreshRecyclerNetConfig(RecyclerViewLoadNetConfig netConfig) {
        mNetConfig = netConfig;
    }

    public void setRecyclerViewLoadActionListener(RecyclerViewLoadActionListener actionListener) {
        mActionListener = actionListener;
    }

    public void setRootViewBackgroundRes(int resId) {
        setBackgroundResource(resId);
    }

    public void setRecyclerViewBackgroundRes(int resId) {
        mRecyclerView.setBackgroundResource(resId);
    }

    /**
     * Sets up the list from params and loads page 1; the net config must be set before.
     */
    public void firstLoad(RecyclerLoadParamsBuilder.RecyclerLoadParams params) {
        mAdapter = params.adapter;
        mRecyclerView.setLayoutManager(params.layoutManager != null ? params.layoutManager : new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        mPageManager.showLoading("");
        load(1);
    }

    @SuppressWarnings("unchecked")
    private void load(final int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", page);
        params.put("pageSize", PAGE_SIZE);
        // The result is delivered on the main thread, so onPage and the page views are touched
        // there, whatever thread the config's Observable emits on.
        mNetConfig.getNetObservable(params, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object data) {
                        List rows = mNetConfig.getNetListData(data);
                        // A null row list counts as an empty page, so it is also the last page.
                        onPage(page, rows == null ? new ArrayList() : rows);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Page 1 covers first load, retry and pull-down alike, so a failed
                        // pull-down also replaces a filled list with the error page.
                        if (page == 1) {
                            mRefreshLayout.finishRefresh(false);
                            mPageManager.showError("");
                        } else {
                            // Only the footer stops; the rows stay and mPage is unchanged.
                            mRefreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @SuppressWarnings("unchecked")
    private void onPage(int page, List rows) {
        mPage = page;
        boolean last = rows.size() < PAGE_SIZE;
        if (page == 1) {
            mItems.clear();
        }
        mItems.addAll(rows);
        // refresh(List) stores this same mItems reference and notifies a full data change.
        mAdapter.refresh(mItems);
        if (page == 1) {
            if (last) {
                mRefreshLayout.finishRefreshWithNoMoreData();
            } else {
                mRefreshLayout.finishRefresh();
            }
            // Checked after the merge; for page 1 that is just this reply's rows.
            if (mItems.isEmpty()) {
                mPageManager.showEmpty("");
            } else {
                mPageManager.showContent();
            }
        } else if (last) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }
}
