/*
 * Observes player LiveData for the audio player screen and swaps one icon per emission. Type 0
 * receives a state string and sets the play/pause icon; any other type receives a Boolean and sets
 * the collect icon.
 */
package app.player.ui;

import kotlin.jvm.internal.Intrinsics;

import android.widget.ImageView;

import com.ixtedex.video.feature.audio.player.AudioPlayerActivity;
import com.ixtedex.yvplayer.R;

public final class PlayerStateObserver implements androidx.lifecycle.Observer {
    public final int type;
    public final AudioPlayerActivity activity;


    public PlayerStateObserver(AudioPlayerActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                AudioPlayerActivity activity = this.activity;
                String playerState = (String) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null state, or any string not listed, leaves the play icon unchanged.
                if (playerState != null) {
                    switch (playerState) {
                        // Every non-playing state shows the play icon, so the button offers to
                        // start playback.
                        case "IDLE":
                        case "ERROR":
                        case "PAUSE":
                            activity.getBinding().ivPlay.setImageResource(R.mipmap.play_icon_da);
                            return;
                        // Only PLAYING shows the pause icon.
                        case "PLAYING":
                            activity.getBinding().ivPlay.setImageResource(R.mipmap.pause_icon_da);
                            return;
                        default:
                            return;
                    }
                }
                return;
        }

        // Reached only for types other than 0, because every path in case 0 returns.
        AudioPlayerActivity activity = this.activity;
        Boolean isCollected = (Boolean) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ImageView imageView = activity.getBinding().ivCollect;
        // A null Boolean throws NullPointerException here instead of picking an icon.
        Intrinsics.checkNotNullExpressionValue(isCollected, "it");
        imageView.setImageResource(isCollected.booleanValue() ? R.mipmap.add_collection_icon : R.mipmap.unadd_collection_icon);
    }
}
