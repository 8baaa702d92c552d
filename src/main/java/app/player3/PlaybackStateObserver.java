/*
 * Observes playback state strings and updates the player controls. The play switch shows the pause
 * icon only for "PLAYING" and the play icon for every other value, and each state is logged.
 * PlayerActivity.bindViews passes the same binding as both fields.
 */
package app.player3;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.LogUtils;

import com.ixtedex.yvplayer.R;

import ui.binding.PlayerControlsBinding;

public final class PlaybackStateObserver implements Observer<String> {
    /**
     * Supplies the playSwitch image view, while rootBinding supplies the root view whose
     * visibility changes.
     */
    public final PlayerControlsBinding iconBinding;
    public final PlayerControlsBinding rootBinding;

    public PlaybackStateObserver(PlayerControlsBinding iconBinding, PlayerControlsBinding rootBinding) {
        this.iconBinding = iconBinding;
        this.rootBinding = rootBinding;
    }

    @Override
    public final void onChanged(String obj) {
        PlayerControlsBinding iconBinding = this.iconBinding;
        PlayerControlsBinding rootBinding = this.rootBinding;
        String str = obj;
        Intrinsics.checkNotNullParameter(iconBinding, "$this_run");
        Intrinsics.checkNotNullParameter(rootBinding, "$binding");
        // areEqual accepts null, so a null state shows the play icon and keeps the bar visible.
        iconBinding.playSwitch.setImageResource(Intrinsics.areEqual(str, "PLAYING") ? R.mipmap.pause_icon_xiao : R.mipmap.play_icon_xiao);
        View view = rootBinding.root;
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        // Only "IDLE" hides the whole control bar. Every other state keeps it visible.
        view.setVisibility(!Intrinsics.areEqual(str, "IDLE") ? View.VISIBLE : View.GONE);
        LogUtils.d("playbackState: " + str);
    }
}
