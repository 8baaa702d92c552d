/*
 * Holds the full audio player's views in final fields. The constructor only copies its arguments,
 * and getRoot returns the top RelativeLayout. Several parameters are stored under other names, so
 * code reading a field must follow the mapping in the constructor rather than the parameter names.
 */
package ui.binding;

import androidx.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * The full audio player's views (activity_audio_player), under the names its observers read.
 * Callers pass them in the order of the layout's ids.
 */
public final class AudioPlayerBinding implements ViewBinding {
    public final RelativeLayout root;
    public final FrameLayout adContainerReplace;
    public final ImageView ivCollect;
    public final ImageView back;
    public final SeekBar seekBar;
    public final ImageView fastForward;
    public final ImageView ivPlayMode;
    public final ImageView ivSpeed;
    public final ImageView ivTiming;
    public final LinearLayout llTiming;
    public final ImageView more;
    public final ImageView ivPlay;
    public final ImageView rewind;
    public final RelativeLayout rlPlaylist;
    public final RelativeLayout rlRepeat;
    public final RelativeLayout rlSpeed;
    public final RelativeLayout rlTiming;
    public final ImageView skipForward;
    public final ImageView skipPrevious;
    public final TextView titleText;
    public final TextView tvCurrentTime;
    public final TextView durationText;
    public final TextView tvTiming;

    /**
     * Takes twenty-three arguments, many of the same type (ImageView, RelativeLayout, TextView). A
     * caller that passes two of the same type out of order still compiles but wires the wrong
     * view.
     */
    public AudioPlayerBinding(RelativeLayout root, FrameLayout adContainerReplace, ImageView addCollection, ImageView back,
            SeekBar controllerSeekBar, ImageView fastForward, ImageView ivRepeat, ImageView ivSpeed, ImageView ivTiming,
            LinearLayout llTiming, ImageView more, ImageView play, ImageView rewind, RelativeLayout rlPlaylist,
            RelativeLayout rlRepeat, RelativeLayout rlSpeed, RelativeLayout rlTiming, ImageView skipForward,
            ImageView skipPrevious, TextView title, TextView tvTimeLeft, TextView tvTimeTotal, TextView tvTiming) {
        this.root = root;
        this.adContainerReplace = adContainerReplace;
        // The addCollection argument is read later as ivCollect.
        this.ivCollect = addCollection;
        this.back = back;
        this.seekBar = controllerSeekBar;
        this.fastForward = fastForward;
        // The ivRepeat argument is stored as ivPlayMode.
        this.ivPlayMode = ivRepeat;
        this.ivSpeed = ivSpeed;
        this.ivTiming = ivTiming;
        this.llTiming = llTiming;
        this.more = more;
        // The play argument is kept as ivPlay.
        this.ivPlay = play;
        this.rewind = rewind;
        this.rlPlaylist = rlPlaylist;
        this.rlRepeat = rlRepeat;
        this.rlSpeed = rlSpeed;
        this.rlTiming = rlTiming;
        this.skipForward = skipForward;
        this.skipPrevious = skipPrevious;
        // The title argument is kept as titleText.
        this.titleText = title;
        // tvTimeLeft goes into tvCurrentTime and tvTimeTotal goes into durationText, so the
        // fields, not the parameter names, decide which label shows which time.
        this.tvCurrentTime = tvTimeLeft;
        this.durationText = tvTimeTotal;
        this.tvTiming = tvTiming;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
