/*
 * Exercises the ad helper's splash, banner, full-screen video and interstitial calls in a bare
 * Application, where each ad shows as a placeholder TextView whose text starts with "广告". Each
 * test configures the shared instance with fixed ids. It also gets a fresh activity whose content
 * holds one FrameLayout. The tests check what is added to that container or to the activity's
 * content view, and when the splash callback runs. They also check which listener calls arrive and
 * in what order, including the flag combinations that block a load.
 */
package com.jalvivan.lib_ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdShowUtilsTest {
    /**
     * Every test uses the instance from getInstance, and setUp initialises it again each time.
     */
    private final AdShowUtils ads = AdShowUtils.getInstance();
    private final Recorder recorder = new Recorder();
    private Activity activity;
    private FrameLayout container;
    /**
     * Counts the splash's jump-on callbacks; JUnit makes a new test object per test, so each test
     * starts at 0.
     */
    private int jumps;

    @Before
    public void setUp() {
        init(new AdShowUtils.AdConfigBuilder().setAdAppId("app").setSplashId("splash").setBannerId("banner")
                .setFullScreenVideoId("video").setInteractionNewExpressId("interaction"));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    private void init(AdShowUtils.AdConfigBuilder builder) {
        ads.initAdConfig(RuntimeEnvironment.getApplication(), false, builder.builder());
    }

    private static void assertPlaceholder(View view) {
        assertTrue(((TextView) view).getText().toString().startsWith("广告"));
    }

    private ViewGroup content() {
        // This content view already holds container, so it has 1 child before any ad; a
        // full-screen video or interstitial makes it 2, with the placeholder at index 1.
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void initStartsTheSdk() {
        assertTrue(ads.isInitSuccess());
    }

    @Test
    public void splashShowsPlaceholderThenJumpsOnCountdownOrSkip() {
        ads.loadSplashAd(activity, container, () -> jumps++);
        assertEquals(1, container.getChildCount());
        assertPlaceholder(container.getChildAt(0));
        assertEquals(0, jumps);
        // Five seconds of main looper time run out the splash countdown, which jumps on once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, jumps);

        ads.loadSplashAd(activity, container, () -> jumps++);
        // Clicking the placeholder skips it; the later 5 seconds add no second jump, so jumps goes
        // from 1 to 2, not 3.
        container.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(2, jumps);
    }

    @Test
    public void splashJumpsOnWhenNoAdCanShow() {
        // With this id the callback runs before the call returns and nothing is shown.
        ads.loadSplashAd(activity, container, "", () -> jumps++);
        assertEquals(1, jumps);
        // On a finishing activity the splash also jumps on at once and adds no view, so the
        // container stays empty.
        activity.finish();
        ads.loadSplashAd(activity, container, () -> jumps++);
        assertEquals(2, jumps);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void bannerAddsPlaceholderToContainer() {
        ads.loadBannerAd(activity, "works", container);
        assertEquals(1, container.getChildCount());
        assertPlaceholder(container.getChildAt(0));
    }

    @Test
    public void bannerSkippedWhenSwitchOffVipOrWithinInterval() {
        ads.isLauncherLoadBannerAd = false;
        // Flags (true, false, false) add nothing; (true, true, true) add nothing and also clear
        // the view already in the container.
        ads.loadBannerAd(true, false, false, activity, "works", container);
        assertEquals(0, container.getChildCount());
        container.addView(new View(activity));
        ads.loadBannerAd(true, true, true, activity, "works", container);
        assertEquals(0, container.getChildCount());

        // (true, true, false) shows a banner, but the same call made straight after adds nothing.
        ads.loadBannerAd(true, true, false, activity, "works", container);
        assertEquals(1, container.getChildCount());
        container.removeAllViews();
        ads.loadBannerAd(true, true, false, activity, "works", container);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void fullScreenVideoShowsAndReportsPlayAndClose() {
        ads.loadFullScreenVideoAd(true, true, false, activity, recorder);
        assertEquals(2, content().getChildCount());
        assertPlaceholder(content().getChildAt(1));
        // The 5 seconds let the video complete; the click then closes it and takes the placeholder
        // off the content view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        content().getChildAt(1).performClick();
        assertEquals(Arrays.asList("show", "complete", "close"), recorder.calls);
        assertEquals(1, content().getChildCount());
    }

    @Test
    public void fullScreenVideoReportsLoadErrorWhenSwitchOffOrVip() {
        ads.loadFullScreenVideoAd(true, false, false, activity, recorder);
        ads.loadFullScreenVideoAd(true, true, true, activity, recorder);
        assertEquals(Arrays.asList("loadError", "loadError"), recorder.calls);
        assertEquals(1, content().getChildCount());
    }

    @Test
    public void interstitialShowsAndCanBeSkipped() {
        // This short form adds one interstitial but reports to no listener, so the recorder sees
        // only the second one, at index 2.
        ads.loadNewInteractionAd(activity, "draw");
        assertEquals(2, content().getChildCount());

        ads.loadNewInteractionAd(false, false, false, "draw", activity, recorder);
        content().getChildAt(2).performClick();
        assertEquals(Arrays.asList("show", "skip", "close"), recorder.calls);
    }

    @Test
    public void interstitialReportsLoadErrorWhenSwitchOffVipOrWithinInterval() {
        ads.isLauncherLoadChaPinAd = false;
        // As with banners, (true, false, false) and (true, true, true) are refused, here with
        // loadError; (true, true, false) shows once, and an immediate repeat is refused.
        ads.loadNewInteractionAd(true, false, false, "draw", activity, recorder);
        ads.loadNewInteractionAd(true, true, true, "draw", activity, recorder);
        assertEquals(1, content().getChildCount());

        ads.loadNewInteractionAd(true, true, false, "draw", activity, recorder);
        ads.loadNewInteractionAd(true, true, false, "draw", activity, recorder);
        assertEquals(2, content().getChildCount());
        assertEquals(Arrays.asList("loadError", "loadError", "show", "loadError"), recorder.calls);
    }

    /**
     * Records each callback's name in call order; "barClick" appears in none of the expected
     * lists, so any bar click would fail those asserts.
     */
    private static class Recorder implements AdShowUtils.FullScreenVideoAdInteractionListener {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onAdShow() {
            calls.add("show");
        }

        @Override
        public void onAdVideoBarClick() {
            calls.add("barClick");
        }

        @Override
        public void onVideoComplete() {
            calls.add("complete");
        }

        @Override
        public void onAdClose() {
            calls.add("close");
        }

        @Override
        public void onSkippedVideo() {
            calls.add("skip");
        }

        @Override
        public void onAdLoadError() {
            calls.add("loadError");
        }
    }
}
