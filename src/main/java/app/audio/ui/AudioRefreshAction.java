/*
 * A zero-argument action bound to a list fragment and an audio item. When run, it opens the
 * fragment's playlist dialog for that audio, then calls the fragment's interstialAd, and returns
 * Unit.
 */
package app.audio.ui;

import app.media.AudioItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AudioRefreshAction extends Lambda implements Function0 {
    public final AudioItem audio;
    public final AudioListFragment fragment;

    public AudioRefreshAction(AudioListFragment audioListFragment, AudioItem audioItem) {
        super(0);
        this.fragment = audioListFragment;
        this.audio = audioItem;
    }

    @Override
    public final Object invoke() {
        AudioListFragment.openPlaylistDialog(this.fragment, this.audio);
        this.fragment.interstialAd();
        return Unit.INSTANCE;
    }
}
