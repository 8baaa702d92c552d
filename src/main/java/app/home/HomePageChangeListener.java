/*
 * Keeps the home screen in step with the pager. When a page is selected, it updates the tab bar,
 * the activity's selected tab, the search label and the audio panel. The browser page, index 1,
 * always hides the audio panel, and the other pages show or hide it by the audio player's playback
 * state.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import binding.HomeBinding;

import com.ixtedex.video.feature.home.HomeActivity;

import app.player.ui.AudioPlayerViewModel;


public final class HomePageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final HomeBinding binding;
    public final HomeActivity activity;

    public HomePageChangeListener(HomeBinding binding, HomeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        binding.tabBar.setCurrentTab(position);
        activity.selectedTab = position;

        // Index 0 gives "Search Video", 1 gives "Search in browser", and any other index gives
        // "Search Audio".
        activity.getBinding().searchLabel.setText(position == 0 ? "Search Video" : position == 1 ? "Search in browser" : "Search Audio");

        if (activity.selectedTab == 1) {
            View audioBottomPanelContainer = activity.getBinding().audioBottomPanelContainer;
            Intrinsics.checkNotNullExpressionValue(audioBottomPanelContainer, "binding.audioBottomPanelContainer");
            audioBottomPanelContainer.setVisibility(View.GONE);
        } else {
            AudioPlayerViewModel audioPlayerViewModel = activity.audioPlayerViewModel;
            if (audioPlayerViewModel != null) {
                String value = audioPlayerViewModel.playbackState.getValue();
                // A null playback state leaves the panel as it was. Example: position 2 with state
                // "IDLE" hides the panel, and any other non-null state shows it.
                if (value != null) {
                    View audioBottomPanelContainer = activity.getBinding().audioBottomPanelContainer;
                    Intrinsics.checkNotNullExpressionValue(audioBottomPanelContainer, "binding.audioBottomPanelContainer");
                    audioBottomPanelContainer.setVisibility(!Intrinsics.areEqual(value, "IDLE") ? View.VISIBLE : View.GONE);
                }
            } else {
                // Reached when audioPlayerViewModel was never set; it throws before any visibility
                // change.
                Intrinsics.throwUninitializedPropertyAccessException("audioPlayerViewModel");
                throw null;
            }
        }
    }
}
