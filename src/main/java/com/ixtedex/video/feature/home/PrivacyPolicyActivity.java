/*
 * Shows the static privacy policy layout and hands the back view's click to a listener given this
 * activity.
 */
package com.ixtedex.video.feature.home;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixtedex.yvplayer.R;

import app.audio.ui.MenuClickListener2;

/**
 * The privacy policy screen; its back button closes it.
 */
public final class PrivacyPolicyActivity extends AppCompatActivity {
    public static final int CLASS_INIT = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        // findViewById returns null if the layout has no back view, and this call would then
        // throw.
        findViewById(R.id.back).setOnClickListener(new MenuClickListener2(4, this));
    }
}
