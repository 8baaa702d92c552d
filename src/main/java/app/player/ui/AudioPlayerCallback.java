/*
 * Contract for objects that are handed the audio player activity through bindActivity.
 */
package app.player.ui;

import com.ixtedex.video.feature.audio.player.AudioPlayerActivity;

public interface AudioPlayerCallback {


    public void bindActivity(AudioPlayerActivity activity);
}
