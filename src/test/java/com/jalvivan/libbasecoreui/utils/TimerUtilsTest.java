/*
 * Checks TimerUtils.countdown with the computation scheduler swapped for a TestScheduler, so time
 * moves only when the test advances it. Values still reach the observer through the main looper,
 * which the test idles by hand. tearDown resets RxJavaPlugins so the swapped scheduler does not
 * leak into other tests.
 */
package com.jalvivan.libbasecoreui.utils;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeUnit;

import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimerUtilsTest {
    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void countsDownOncePerSecondOnTheMainThreadAndCompletesAtZero() {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        TestObserver<Integer> observer = TimerUtils.countdown(3).test();

        // Runs only the work due at time zero. The first value, 3, then waits on the main looper
        // until it is idled.
        clock.triggerActions();
        // delivered through the main looper, where callers touch their views
        observer.assertNoValues();
        shadowOf(Looper.getMainLooper()).idle();
        observer.assertValues(3).assertNotComplete();

        // Two seconds bring 2 and 1, and the third brings 0 and completion, so countdown(3) emits
        // four values over three seconds.
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        observer.assertValues(3, 2, 1).assertNotComplete();

        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        observer.assertValues(3, 2, 1, 0).assertComplete();
    }
}
