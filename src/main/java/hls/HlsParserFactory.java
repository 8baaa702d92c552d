/*
 * Supplies ExoPlayer's standard HLS playlist parser through the HlsPlaylistParserFactory
 * interface. The no-argument form parses without context by passing the empty multivariant
 * playlist and no previous media playlist. The two-argument form forwards the multivariant
 * playlist and the previous media playlist it receives, so the parser can use them as context when
 * reading a media playlist.
 */
package hls;

import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsMultivariantPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParser;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParserFactory;
import com.google.android.exoplayer2.upstream.ParsingLoadable;

public final class HlsParserFactory implements HlsPlaylistParserFactory {
    @Override
    public final ParsingLoadable.Parser<HlsPlaylist> createPlaylistParser() {
        return new HlsPlaylistParser(HlsMultivariantPlaylist.EMPTY, null);
    }

    @Override
    public final ParsingLoadable.Parser<HlsPlaylist> createPlaylistParser(HlsMultivariantPlaylist hlsMultivariantPlaylist, HlsMediaPlaylist hlsMediaPlaylist) {
        // Both arguments are passed through unchanged, and a null previous media playlist is
        // accepted, as the no-argument form shows.
        return new HlsPlaylistParser(hlsMultivariantPlaylist, hlsMediaPlaylist);
    }
}
