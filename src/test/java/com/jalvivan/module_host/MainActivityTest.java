/*
 * Checks that the home tab's onCz and onZp move MainActivity to the create-template and works
 * tabs. After each call the test reads the entry at host.current and checks both its fragment's
 * class and that it is visible, idling between steps so posted work runs.
 */
package com.jalvivan.module_host;

import static org.junit.Assert.assertTrue;

import com.jalvivan.module_home.fragment.CreateTemplateFragment;
import com.jalvivan.module_home.fragment.HomePageFragment;
import com.jalvivan.module_home.fragment.WorksPageFragment;
import com.jalvivan.moduledev.AppRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public AppRule rule = new AppRule();

    @Test
    public void homeShortcutsSwitchToTheCreateAndWorksTabs() throws Exception {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppStartTest.idle();
        // The host must open on the home tab, or this cast throws ClassCastException.
        HomePageFragment home = (HomePageFragment) host.tabs[host.current].fragment;
        home.onCz();
        AppStartTest.idle();
        assertTrue(host.tabs[host.current].fragment instanceof CreateTemplateFragment);
        assertTrue(host.tabs[host.current].fragment.isVisible());
        home.onZp();
        AppStartTest.idle();
        assertTrue(host.tabs[host.current].fragment instanceof WorksPageFragment);
        assertTrue(host.tabs[host.current].fragment.isVisible());
    }
}
