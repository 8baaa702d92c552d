package com.ixtedex.video.feature.home;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixtedex.yvplayer.R;

import app.audio.ui.MenuClickListener2;

/**
 * Shows the privacy policy page; its back button closes the screen.
 */
public final class PrivacyPolicyActivity extends AppCompatActivity {
    public static final int CLASS_INIT = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        findViewById(R.id.back).setOnClickListener(new MenuClickListener2(4, this));
        ((WebView) findViewById(R.id.web_view)).loadUrl("https://privacy.example/privacyPolicy.html");
    }
}
