/*
 * Tests the consent step of SplashActivity without AppRule, so no consent is stored and the SDKs
 * are not started beforehand. Each test resets the ad singleton, launches a splash, and clicks the
 * dialog button labelled "不同意" or "同意". It then checks the stored flag, whether an ad config was
 * loaded, the ad view count from splashAds, and whether a second launch shows the dialog again.
 */
package com.jalvivan.module_host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.jalvivan.lib_ad.AdShowUtils;
import com.jalvivan.libbasecoreui.constants.ConfigConstants;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The privacy consent rule: asked until given, then never again; the third-party SDKs wait for it. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * The MMKV key of the consent flag that both tests read back.
     */
    private static final String CONSENT = ConfigConstants.MMKVKEY.privacyDialogIsShow.name();

    /**
     * Clearing the static instance makes getAdConfig() null until the SDKs start, so a config
     * loaded by an earlier test cannot hide a missing one.
     */
    @Before
    public void freshAds() {
        // a JVM-wide singleton: new, it has no config until the third-party SDKs start
        ReflectionHelpers.setStaticField(AdShowUtils.class, "instance", null);
    }

    private static SplashActivity launch() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppStartTest.idle();
        return splash;
    }

    private static Fragment consentDialog(SplashActivity splash) {
        return splash.getSupportFragmentManager().findFragmentByTag("PrivacyDialogFragment");
    }

    private static int splashAds(SplashActivity splash) {
        // Counts the children of the splash layout's root: zero before consent, one once the ad
        // view is added.
        return ((ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0)).getChildCount();
    }

    @Test
    public void cancelStoresNothingAndEndsTheStartSoConsentIsAskedAgain() throws Exception {
        SplashActivity splash = launch();
        AppStartTest.click(consentDialog(splash).getView(), "不同意");
        AppStartTest.idle();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(MmkvUtils.get(CONSENT, false));
        assertNull(AdShowUtils.getInstance().getAdConfig());

        // A new activity decides only from the stored flag, so finding the dialog again shows that
        // nothing was saved.
        assertTrue(consentDialog(launch()).isAdded());
    }

    @Test
    public void confirmStoresConsentStartsSdksAndShowsSplashAdThenNeverAsksAgain() throws Exception {
        SplashActivity splash = launch();
        assertEquals(0, splashAds(splash));
        AppStartTest.click(consentDialog(splash).getView(), "同意");
        AppStartTest.idle();
        assertTrue(MmkvUtils.get(CONSENT, false));
        assertNotNull(AdShowUtils.getInstance().getAdConfig());
        assertEquals(1, splashAds(splash));
        // Confirming removes the dialog fragment, so the tag lookup returns null.
        assertNull(consentDialog(splash));

        SplashActivity later = launch();
        assertNull(consentDialog(later));
        assertEquals(1, splashAds(later));
    }
}
