/*
 * A one-method callback interface that receives a SearchAudioActivity.
 */
package app.audio.ui;

import com.ixtedex.video.feature.audio.SearchAudioActivity;

public interface SearchAudioCallback {
    void onSearchAudio(SearchAudioActivity searchAudioActivity);
}
