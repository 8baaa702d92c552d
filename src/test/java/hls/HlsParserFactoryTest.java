/*
 * Feeds a two-segment HLS media playlist through the parser the factory creates, and checks
 * ExoPlayer's parsed result: the segment count, the second segment's url and the total duration.
 */
package hls;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The factory copy hands ExoPlayer's HLS parser over. */
@RunWith(RobolectricTestRunner.class)
public class HlsParserFactoryTest {

    @Test
    public void parsesAMediaPlaylist() throws Exception {
        String playlist = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n#EXT-X-MEDIA-SEQUENCE:0\n"
                + "#EXTINF:9.0,\nfirst.ts\n#EXTINF:4.5,\nsecond.ts\n#EXT-X-ENDLIST\n";
        HlsMediaPlaylist parsed = (HlsMediaPlaylist) new HlsParserFactory().createPlaylistParser()
                .parse(Uri.parse("http://127.0.0.1/video/index.m3u8"),
                        new ByteArrayInputStream(playlist.getBytes(StandardCharsets.UTF_8)));
        assertEquals(2, parsed.segments.size());
        assertEquals("second.ts", parsed.segments.get(1).url);
        // Worked example: the duration is the sum of the EXTINF values, 9.0 s + 4.5 s = 13.5 s,
        // expressed in microseconds as 13,500,000.
        assertEquals(13_500_000L, parsed.durationUs);
    }
}
