/*
 * Fills a fixed layout with the app name and version from AppConfigInfo. Nothing is loaded or
 * changed after onCreate.
 */
package com.jalvivan.libbasecoreui.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;

/**
 * The app's name and version.
 */
public class AboutUsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The text views are looked up only after setContentView, because before it findViewById
        // returns null.
        setContentView(R.layout.activity_about_us);
        ((TextView) findViewById(R.id.tvAppName)).setText(AppConfigInfo.APP_NAME);
        ((TextView) findViewById(R.id.tvVersion)).setText(getString(R.string.about_version, AppConfigInfo.VERSION_NAME));
    }
}
