package com.wellemex.libpagemanager;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Shows one of four states over a content view: loading, error (tap to retry), empty or the
 * content itself. The content view is moved into a frame that takes its place in its parent, and
 * the state pages are laid over it there.
 */
public class PageManager {
    private final FrameLayout mFrame;
    private final View mContentView;
    private final View mLoadingView;
    private final View mErrorView;
    private final View mEmptyView;

    /**
     * @param contentView a view that has a parent
     * @param onRetry     run when the error page is tapped
     */
    public PageManager(View contentView, final Runnable onRetry) {
        mContentView = contentView;
        mFrame = new FrameLayout(contentView.getContext());
        // The slot and params are read before removal so the frame can take the content's exact
        // place.
        ViewGroup parent = (ViewGroup) contentView.getParent();
        int index = parent.indexOfChild(contentView);
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        // A view can have only one parent, so it leaves the old one before joining the frame.
        parent.removeViewAt(index);
        mFrame.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (parent instanceof RefreshLayout) {
            // A refresh layout keeps its own handle on its content, so it is told of the frame.
            ((RefreshLayout) parent).setRefreshContent(mFrame);
        } else {
            parent.addView(mFrame, index, params);
        }
        LayoutInflater inflater = LayoutInflater.from(contentView.getContext());
        // Parsed against the frame for its layout params but not attached. Each of these layouts
        // must hold page_manager_text.
        mLoadingView = inflater.inflate(R.layout.page_manager_loading, mFrame, false);
        mErrorView = inflater.inflate(R.layout.page_manager_error, mFrame, false);
        mEmptyView = inflater.inflate(R.layout.page_manager_empty, mFrame, false);
        mErrorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRetry.run();
            }
        });
        mFrame.addView(mLoadingView);
        mFrame.addView(mErrorView);
        mFrame.addView(mEmptyView);
        // Starts on the content, with all state pages gone.
        showContent();
    }

    public void showLoading(String msg) {
        show(mLoadingView, msg);
    }

    public void showError(String msg) {
        show(mErrorView, msg);
    }

    public void showEmpty(String msg) {
        show(mEmptyView, msg);
    }

    public void showContent() {
        show(mContentView, null);
    }

    private void show(View page, String msg) {
        // A null or empty msg keeps the text the page already shows.
        if (page != mContentView && !TextUtils.isEmpty(msg)) {
            ((TextView) page.findViewById(R.id.page_manager_text)).setText(msg);
        }
        // Exactly one of the four is visible afterwards. The rest are gone, not invisible, so they
        // take no room.
        for (View view : new View[]{mContentView, mLoadingView, mErrorView, mEmptyView}) {
            view.setVisibility(view == page ? View.VISIBLE : View.GONE);
        }
    }
}
