/*
 * Drives RefreshRecyclerViewLayout through whole load cycles with a fake network: each request's
 * params are copied into requests and answered by the next queued Observable, and the action
 * listener records each callback the layout fires. Tests queue one reply before each step that
 * loads and run the main looper so the result lands. They then check the page params, the item
 * count and which page PageManager shows over the refresh layout.
 */
package com.wellemex.librecyclerview.view;

import static com.wellemex.libpagemanager.Pages.shown;
import static com.wellemex.libpagemanager.Pages.visible;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wellemex.librecyclerview.R;
import com.wellemex.librecyclerview.RecordingBinding;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;
import com.wellemex.librecyclerview.builder.RecyclerLoadParamsBuilder;
import com.wellemex.librecyclerview.listener.RecyclerViewLoadActionListener;
import com.wellemex.librecyclerview.listener.RecyclerViewLoadNetConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RefreshRecyclerViewLayoutTest {
    /**
     * Replies are taken first in, first out, one per request.
     */
    private final Deque<Observable<List<String>>> replies = new ArrayDeque<>();
    private final List<Map<String, Object>> requests = new ArrayList<>();
    private final List<String> actions = new ArrayList<>();
    private RefreshRecyclerViewLayout layout;
    private SmartRefreshLayout refresh;
    private SingleTypeBindingAdapter<String> adapter;

    @Before
    public void setUp() throws Exception {
        RecordingBinding.register(R.layout.page_manager_empty);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        layout = new RefreshRecyclerViewLayout(activity, null);
        activity.setContentView(layout);
        refresh = layout.findViewById(R.id.refresh_recycler_refresh);
        adapter = new SingleTypeBindingAdapter<>(activity, null, R.layout.page_manager_empty);
        layout.setRefreshRecyclerNetConfig(new RecyclerViewLoadNetConfig<List<String>>() {
            @Override
            public Observable<List<String>> getNetObservable(Map<String, Object> params, int page) {
                // Copied so each entry keeps that request's values even if the layout changes the
                // same map for the next one.
                requests.add(new HashMap<>(params));
                return replies.poll();
            }
        });
        layout.setRecyclerViewLoadActionListener(new RecyclerViewLoadActionListener() {
            @Override
            public void onLoadMore() {
                actions.add("more");
            }

            @Override
            public void onRefresh() {
                actions.add("refresh");
            }

            @Override
            public void onRetry() {
                actions.add("retry");
            }
        });
    }

    /**
     * One emission of count rows named row0 to row{count-1}; rows(20) fills a page of the size 20
     * the layout asks for.
     */
    private static Observable<List<String>> rows(int count) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            rows.add("row" + i);
        }
        return Observable.just(rows);
    }

    private void firstLoad() {
        layout.firstLoad(new RecyclerLoadParamsBuilder().adapter(adapter).build());
        ShadowLooper.idleMainLooper();
    }

    private static void settle() {
        // Advances the main looper's clock by two seconds, so work the refresh layout posts with a
        // delay after a load or refresh also runs.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    @Test
    public void pagesAppendUntilAShortPageAndRefreshStartsOver() {
        replies.add(rows(20));
        firstLoad();
        assertEquals(20, adapter.getItemCount());
        assertSame(refresh, shown(refresh));
        assertEquals(1, requests.get(0).get("pageNum"));
        assertEquals(20, requests.get(0).get("pageSize"));

        replies.add(rows(5));
        refresh.autoLoadMore();
        settle();
        assertEquals(2, requests.get(1).get("pageNum"));
        // 5 rows against a pageSize of 20 make a short page, so the layout is expected to stop
        // offering load-more.
        assertEquals(25, adapter.getItemCount());
        // the short page was the last one
        assertFalse(refresh.autoLoadMore());

        replies.add(rows(20));
        refresh.autoRefresh();
        settle();
        assertEquals(1, requests.get(2).get("pageNum"));
        // Refresh asks for page 1 again and replaces the 25 rows instead of appending to them: 20,
        // not 45.
        assertEquals(20, adapter.getItemCount());
        // firstLoad fires no listener callback; only the two gestures do.
        assertEquals(List.of("more", "refresh"), actions);
    }

    @Test
    public void emptyAndErrorPagesAndRetry() {
        replies.add(Observable.error(new IOException("offline")));
        firstLoad();
        assertEquals("加载失败", shown(refresh));

        replies.add(Observable.just(Collections.<String>emptyList()));
        // The error page is the frame's only visible child; tapping it retries, and the empty
        // reply queued above answers the retry.
        visible(refresh).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("retry"), actions);
        assertEquals(1, requests.get(1).get("pageNum"));
        assertEquals("暂无数据", shown(refresh));
    }
}
