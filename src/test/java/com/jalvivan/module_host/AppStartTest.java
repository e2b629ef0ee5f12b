/*
 * Drives a first start from the launcher to the tab host in one Robolectric test, taking
 * screenshots along the way. The test clears the consent flag that AppRule stores and resolves the
 * launcher activity from the package manager. It clicks through the consent dialog, lets the
 * splash time run out, then builds MainActivity from the intent the splash started and clicks
 * every tab. The helper click finds a TextView by its text, idle pumps the main looper while
 * replies arrive, and shot renders a view to a PNG.
 */
package com.jalvivan.module_host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.jalvivan.libbasecoreui.constants.ConfigConstants;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.moduledev.AppRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's start in its host: the manifest's launcher on a first start -> privacy consent -> splash
 * ad -> the tab host, visiting each tab. Writes a PNG of each screen to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {
    /**
     * AppRule starts a fresh StandInServer, clears the login, stores consent and starts the SDKs
     * before each test.
     */
    @Rule
    public AppRule rule = new AppRule();

    @Test
    public void launcherAsksConsentShowsSplashAdThenOpensTheTabHost() throws Exception {
        // Undoes the consent AppRule stored, so the launcher acts as on a first install and shows
        // the dialog.
        MmkvUtils.save(ConfigConstants.MMKVKEY.privacyDialogIsShow.name(), false);
        Intent launch = rule.app.getPackageManager().getLaunchIntentForPackage(rule.app.getPackageName());
        // The class is loaded from the manifest's launch intent rather than named; visible()
        // attaches the window so views get a size for shot.
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().visible().get();
        idle();
        // The launcher class is unknown at compile time, so it is cast to FragmentActivity to
        // reach the dialog by its tag.
        DialogFragment consent = (DialogFragment) ((FragmentActivity) splash).getSupportFragmentManager()
                .findFragmentByTag("PrivacyDialogFragment");
        // The dialog draws in its own window, so its decor view is captured rather than the
        // activity's.
        shot(consent.getDialog().getWindow().getDecorView(), "1_consent");

        click(consent.getView(), "同意");
        idle();
        ViewGroup splashContainer = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        // One child in the splash layout's root means the ad view was added once consent was
        // given.
        assertEquals(1, splashContainer.getChildCount());
        shot(splash.getWindow().getDecorView(), "2_splash");

        // Advances the looper clock five seconds so the splash's delayed steps run and it
        // finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Robolectric records the started intent but does not launch it, so the host is built from
        // it here.
        MainActivity host = Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
        idle();
        LinearLayout tabBar = host.findViewById(R.id.ll_tabs);
        assertEquals(host.tabs.length, tabBar.getChildCount());
        shot(host.getWindow().getDecorView(), "3_host");
        for (int i = 0; i < host.tabs.length; i++) {
            tabBar.getChildAt(i).performClick();
            idle();
            assertTrue(host.tabs[i].fragment.isVisible());
            shot(host.getWindow().getDecorView(), "4_tab" + i);
        }
    }

    /**
     * Walks the tree depth-first and clicks every TextView whose text equals text exactly;
     * contentEquals also matches spanned text, and no match clicks nothing.
     */
    static void click(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                click(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /** Lets the main looper run what the server stand-in's answers post to it. */
    static void idle() throws InterruptedException {
        // Twenty rounds with 20 ms sleeps give background replies about 400 ms to post; anything
        // posted later is not run.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    private static void shot(View view, String name) throws Exception {
        // Throws if the view has not been laid out, since a zero width or height is rejected; the
        // class's NATIVE graphics mode makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File out = new File("target/screens/" + name + ".png");
        // Creates target/screens on the first shot; a file of the same name is overwritten.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream));
        }
    }
}
