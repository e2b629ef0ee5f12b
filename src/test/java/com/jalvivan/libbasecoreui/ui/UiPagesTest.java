/*
 * Opens the library's simple pages with AppRule's application and server: the protocol page, the
 * web page for a given title and URL, the about page and feedback. Pages with a static start
 * helper are opened from the intent that helper started, so the extras they read come from the
 * helper. Titles, loaded HTML or URL, and the version text are read off the views. Feedback is
 * checked by what the server recorded.
 */
package com.jalvivan.libbasecoreui.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;
import com.jalvivan.moduledev.AppRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class UiPagesTest {
    @Rule
    public AppRule rule = new AppRule();

    /**
     * setup() takes the activity through create, start and resume, so its views are filled in
     * before they are read.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void protocolPagesAreTitledAndNameTheApp() {
        PrivacyWebActivity.start(rule.app, PrivacyConstantsUtils.ProtocolType.PRIVACY);
        PrivacyWebActivity page = open(PrivacyWebActivity.class, shadowOf(rule.app).getNextStartedActivity());
        assertEquals("隐私政策", ((TextView) page.findViewById(R.id.mab_title)).getText().toString());
        // This page loads HTML as data rather than from a URL, so the loaded data is read back and
        // searched for the two names it must contain.
        String html = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("小黑板") && html.contains("示例企业"));

        PrivacyV2WebActivity.start(rule.app, "精彩推荐", "http://127.0.0.1/page");
        PrivacyV2WebActivity web = open(PrivacyV2WebActivity.class, shadowOf(rule.app).getNextStartedActivity());
        assertEquals("精彩推荐", ((TextView) web.findViewById(R.id.mab_title)).getText().toString());
        assertEquals("http://127.0.0.1/page", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());

        AboutUsActivity about = open(AboutUsActivity.class, new Intent(rule.app, AboutUsActivity.class));
        assertEquals("版本 3.3.4", ((TextView) about.findViewById(R.id.tvVersion)).getText().toString());
    }

    @Test
    public void feedbackReachesTheServer() throws InterruptedException {
        FeedBackActivity page = open(FeedBackActivity.class, new Intent(rule.app, FeedBackActivity.class));
        // Submitting with no text must send nothing to the server.
        page.findViewById(R.id.tvSubmit).performClick();
        assertEquals(0, rule.server.feedback().size());
        ((EditText) page.findViewById(R.id.etContent)).setText("希望增加更多画笔");
        page.findViewById(R.id.tvSubmit).performClick();
        // Waits at most about a second, in 20 ms rounds, for the page to finish. The first
        // feedback the server recorded must then carry the typed text.
        for (int i = 0; i < 50 && !page.isFinishing(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals("希望增加更多画笔", rule.server.feedback().get(0).get("content").getAsString());
    }
}
