/*
 * Opens any url under a given title. start packs both into the Intent, and onCreate reads them
 * back into the title bar and a WebView.
 */
package com.jalvivan.libbasecoreui.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jalvivan.libbasecoreui.R;

/**
 * A web page under a title; links open in the same page.
 */
public class PrivacyV2WebActivity extends AppCompatActivity {
    private static final String KEY_TITLE = "title";
    private static final String KEY_URL = "url";

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, PrivacyV2WebActivity.class);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_URL, url);
        // A non-Activity context such as the application has no task to join, so
        // FLAG_ACTIVITY_NEW_TASK is required or startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_web);
        ((TextView) findViewById(R.id.mab_title)).setText(getIntent().getStringExtra(KEY_TITLE));
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // Without a WebViewClient the WebView hands clicked links to another app; a plain client
        // keeps them in this view.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(KEY_URL));
    }
}
