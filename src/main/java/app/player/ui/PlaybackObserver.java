/*
 * Observes LiveData for the audio player screen and updates one icon per emission, choosing which
 * from the type given at construction. Type 0 receives a RepeatMode and sets the play-mode icon;
 * any other type receives a Boolean and sets the collect icon.
 */
package app.player.ui;

import kotlin.jvm.internal.Intrinsics;

import android.widget.ImageView;

import ui.binding.AudioPlayerBinding;
import com.ixtedex.video.feature.audio.player.AudioPlayerActivity;
import com.ixtedex.yvplayer.R;

import kotlin.NoWhenBranchMatchedException;

public final class PlaybackObserver implements androidx.lifecycle.Observer {
    public final int type;
    public final AudioPlayerActivity activity;


    public PlaybackObserver(AudioPlayerActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override public final void onChanged(Object obj) {
        // The observed value's class depends on type: RepeatMode for 0, Boolean otherwise; a
        // mismatch throws ClassCastException.
        switch (type) {
            case 0:
                AudioPlayerActivity activity = this.activity;
                RepeatMode repeatMode = (RepeatMode) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AudioPlayerBinding binding = activity.getBinding();
                int iconResId;
                // A null mode is treated like an unmatched branch and throws
                // NoWhenBranchMatchedException, so the LiveData must never emit null.
                if (repeatMode == null) {
                    throw new NoWhenBranchMatchedException();
                }
                // Each of the three modes has its own icon; for example LIST_LOOP shows the repeat
                // icon and SINGLE_LOOP the repeat-one icon.
                switch (repeatMode) {
                    case SHUFFLE:
                        iconResId = R.mipmap.shuffle_icon_play;
                        break;
                    case LIST_LOOP:
                        iconResId = R.mipmap.repeat_icon_play;
                        break;
                    case SINGLE_LOOP:
                        iconResId = R.mipmap.repeat_one_icon_play;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                binding.ivPlayMode.setImageResource(iconResId);
                return;

            default:
                AudioPlayerActivity playerActivity = this.activity;
                Boolean isCollected = (Boolean) obj;
                Intrinsics.checkNotNullParameter(playerActivity, "this$0");
                ImageView imageView = playerActivity.getBinding().ivCollect;
                // A null Boolean throws here rather than defaulting to the uncollected icon.
                Intrinsics.checkNotNullExpressionValue(isCollected, "isCollected");
                // True shows the added-to-collection icon, false the not-added one.
                imageView.setImageResource(isCollected.booleanValue() ? R.mipmap.add_collection_icon : R.mipmap.unadd_collection_icon);
                return;

        }
    }
}
