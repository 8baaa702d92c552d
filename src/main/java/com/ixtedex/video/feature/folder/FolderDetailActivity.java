/*
 * Builds the folder screen in onCreate. It shows the folder title, wires the header, and lists
 * videos through a VideoListAdapter whose item callback does nothing. It binds the audio
 * mini-player to both audio view models, observes recentVideos, and places a native ad in the
 * footer. All injected view models must be set before onCreate runs.
 */
package com.ixtedex.video.feature.folder;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.audio.playlist.AudioPlaylistViewModel;
import app.folder.InjectableActivity;
import app.player.ui.AudioPlayerViewModel;
import app.player.ui.UiStateObserver;
import app.player3.ClickDispatcher;
import app.player3.PlayerActivity;
import app.video.VideoListAdapter;
import app.video.VideoViewModel;

import kotlin.Unit;

import ui.binding.MainContentBinding;

/**
 * The videos of one folder, handed over in the view model's recentVideos; the intent's "title"
 * extra names the folder.
 */
public final class FolderDetailActivity extends InjectableActivity {
    public static final int REQUEST_CODE = 0;
    public static final int DEFAULT_INT = 0;
    public static final int CLASS_INIT = 0;
    public VideoViewModel viewModel;
    public AudioPlayerViewModel audioPlayerViewModel;
    public AudioPlaylistViewModel audioPlaylistViewModel;
    public VideoListAdapter adapter;
    public MainContentBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainContentBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // A missing "title" extra gives null, which the TextView shows as empty text.
        binding.title.setText(getIntent().getStringExtra("title"));
        binding.header.setOnClickListener(new ClickDispatcher(3, this));
        // The callback ignores the video and returns Unit, so taps reach only whatever the adapter
        // does itself.
        adapter = new VideoListAdapter(this, viewModel, video -> Unit.INSTANCE);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindViews(binding.playerControls, audioPlayerViewModel, audioPlaylistViewModel, this);
        // Updates are bound to this activity's lifecycle and stop when it is destroyed.
        viewModel.getRecentVideos().observe(this, new UiStateObserver(this, 3));
        PlayerActivity.showNativeAd(this, binding.footer);
    }
}
