/*
 * A stored consent flag decides the path: when it is true the splash ad loads at once, otherwise
 * PrivacyDialogFragment is shown first. Confirming starts the third-party SDKs through
 * BaseApplication and then loads the ad; cancelling closes the activity. When the ad's callback
 * runs it opens MainActivity and finishes this one.
 */
package com.jalvivan.module_host;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvivan.lib_ad.AdShowUtils;
import com.jalvivan.libbasecoreui.BaseApplication;
import com.jalvivan.libbasecoreui.constants.ConfigConstants;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.widget.PrivacyDialogFragment;

/**
 * Launcher: asks for privacy consent on the first start (the app does not go on without it), then
 * shows the splash ad, which opens the tab host.
 */
public class SplashActivity extends AppCompatActivity {
    /**
     * Built in code as the whole content view, so the ad has a container without any layout file.
     */
    private FrameLayout splashContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        splashContainer = new FrameLayout(this);
        setContentView(splashContainer);
        // A missing key reads as false, so a first start goes to the dialog.
        if (MmkvUtils.get(ConfigConstants.MMKVKEY.privacyDialogIsShow.name(), false)) {
            showSplashAd();
            // Returning here keeps the dialog from being shown as well.
            return;
        }
        PrivacyDialogFragment dialog = new PrivacyDialogFragment();
        dialog.setOnPrivacyClickListener(new PrivacyDialogFragment.OnPrivacyClickListener() {
            @Override
            public void confirm() {
                ((BaseApplication) getApplication()).initThirdSdk();
                // SDKs start before the ad loads, only once the user has confirmed.
                showSplashAd();
            }

            @Override
            public void cancel() {
                finish();
            }
        });
        dialog.show(getSupportFragmentManager());
    }

    private void showSplashAd() {
        AdShowUtils.getInstance().loadSplashAd(this, splashContainer, () -> {
            startActivity(new Intent(this, MainActivity.class));
            // Finishing removes the splash from the back stack, so back from the tab host does not
            // land here again.
            finish();
        });
    }
}
