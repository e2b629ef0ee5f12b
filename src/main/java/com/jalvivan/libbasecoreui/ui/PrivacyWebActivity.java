/*
 * Shows one of three agreement pages chosen by a ProtocolType enum. start sends the enum as a
 * Serializable extra. onCreate maps it to a title and an HTML string resource and fills the
 * string's placeholders with the app and company names. The page is rendered from that string
 * rather than fetched from a url.
 */
package com.jalvivan.libbasecoreui.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;

/**
 * The user agreement, privacy policy or FAQ page, naming the app and its company.
 */
public class PrivacyWebActivity extends AppCompatActivity {
    private static final String KEY_TYPE = "protocol_type";

    public static void start(Context context, PrivacyConstantsUtils.ProtocolType type) {
        Intent intent = new Intent(context, PrivacyWebActivity.class);
        intent.putExtra(KEY_TYPE, type);
        // A non-Activity context has no task to join, so the new-task flag keeps startActivity
        // from throwing.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_web);
        PrivacyConstantsUtils.ProtocolType type = (PrivacyConstantsUtils.ProtocolType) getIntent().getSerializableExtra(KEY_TYPE);
        int title;
        int text;
        // Any value that is not PRIVACY or FAQ_PROTOCOL, including a missing extra (null), falls
        // through to the user agreement.
        if (type == PrivacyConstantsUtils.ProtocolType.PRIVACY) {
            title = R.string.protocol_privacy_title;
            text = R.string.protocol_privacy_text;
        } else if (type == PrivacyConstantsUtils.ProtocolType.FAQ_PROTOCOL) {
            title = R.string.protocol_faq_title;
            text = R.string.protocol_faq_text;
        } else {
            title = R.string.protocol_user_title;
            text = R.string.protocol_user_text;
        }
        ((TextView) findViewById(R.id.mab_title)).setText(title);
        // The names are read when the page opens, so they must be set before that. The text
        // resource takes them as its first and second format arguments.
        String html = getString(text, PrivacyConstantsUtils.appName, PrivacyConstantsUtils.companyName);
        ((WebView) findViewById(R.id.webView)).loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
