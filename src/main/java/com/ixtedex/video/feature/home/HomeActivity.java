/*
 * In onCreate the activity builds one tab per title, links the tab bar and the view pager both
 * ways through their listeners, wires search and settings, and binds the audio mini-player. It
 * then checks the media permissions for the running Android version. If any is missing, it
 * requests the whole set, and onPermissionsResult reloads videos and audios when at least one is
 * granted. When all are already granted, nothing is requested and no reload happens here.
 */
package com.ixtedex.video.feature.home;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;
import java.util.Map;

import app.audio.playlist.AudioPlaylistViewModel;
import app.home.HomePageChangeListener;
import app.home.HomePagerAdapter;
import app.home.HomeTabSelectedListener;
import app.home.InjectableHomeActivity;
import app.home.TabItem;
import app.player.ui.ActionClickListener;
import app.player.ui.AudioPlayerViewModel;
import app.player.ui.DialogClickListener;
import app.video.VideoViewModel;
import audio.AudioViewModel;
import binding.HomeBinding;

/**
 * The home screen: the Video, Browser and Audio pages under one tab bar, a search bar that opens
 * the search of the page shown, the settings entry and the audio mini-player. It asks for the
 * media permissions, and once they are granted the videos and audios load again.
 */
public final class HomeActivity extends InjectableHomeActivity {
    public VideoViewModel viewModel;
    public AudioPlayerViewModel audioPlayerViewModel;
    public AudioPlaylistViewModel audioPlaylistViewModel;
    public AudioViewModel audioViewModel;
    public int selectedTab;
    public boolean showOnResume;
    /**
     * Tab indices follow this order: 0 is Video, 1 is Browser, 2 is Audio.
     */
    public final String[] tabTitles = {"Video", "Browser", "Audio"};
    private HomeBinding binding;
    /**
     * Registered during field initialisation, before the activity starts, because a launcher
     * registered after the STARTED state throws.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onPermissionsResult);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first getBinding call inflates the binding; each later call returns that same
        // instance.
        setContentView(getBinding().root);
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        for (String title : tabTitles) {
            tabs.add(new TabItem(title, 0, 0));
        }
        getBinding().tabBar.setTabData(tabs);
        getBinding().tabBar.setOnTabSelectListener(new HomeTabSelectedListener(getBinding(), this));
        getBinding().viewPager.setAdapter(new HomePagerAdapter(this));
        getBinding().viewPager.registerOnPageChangeCallback(new HomePageChangeListener(getBinding(), this));
        getBinding().searchBar.setOnClickListener(new ActionClickListener(4, this));
        getBinding().settings.setOnClickListener(new DialogClickListener(4, this));
        bindViews(getBinding().playerControls, audioPlayerViewModel, audioPlaylistViewModel, this);
        // From Android 13 (TIRAMISU), media reads need separate video and audio permissions; older
        // versions use the single storage permission.
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? new String[]{Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO}
                : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        // The first missing permission triggers a request for the full array, then the method
        // returns. For example, if the video permission is granted but audio is not, both are
        // requested again.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionLauncher.launch(permissions);
                return;
            }
        }
    }

    private void onPermissionsResult(Map<String, Boolean> result) {
        // One granted entry is enough to reload both lists. An all-denied result, or an empty one
        // from a cancelled request, loads nothing.
        if (result.containsValue(Boolean.TRUE)) {
            viewModel.loadVideos();
            audioViewModel.loadAudios();
        }
    }

    public final HomeBinding getBinding() {
        if (binding == null) {
            binding = HomeBinding.inflate(getLayoutInflater());
        }
        return binding;
    }
}
