/*
 * One-argument callback from the audio list: given an AudioItem, it opens the fragment's
 * add-to-playlist dialog for that item and then logs the "audio_add_playlist_click" analytics
 * event.
 */
package app.audio.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import analytics.Analytics;

import app.media.AudioItem;

public final class AudioAddPlaylistLambda extends Lambda implements Function1 {
    public final AudioListFragment owner;

    public AudioAddPlaylistLambda(AudioListFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object item) {
        AudioItem audio = (AudioItem) item;
        // The static helper takes the fragment explicitly because this callback only holds a
        // reference to it.
        AudioListFragment.openPlaylistDialog(owner, audio);
        Analytics.logEvent(null, "audio_add_playlist_click");
        return Unit.INSTANCE;
    }
}
