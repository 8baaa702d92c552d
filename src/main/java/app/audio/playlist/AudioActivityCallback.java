/*
 * Callback contract that receives a SelectAudioActivity through its single accept method.
 */
package app.audio.playlist;

import com.ixtedex.video.feature.audio.playlist.SelectAudioActivity;

public interface AudioActivityCallback {
    void accept(SelectAudioActivity activity);
}
