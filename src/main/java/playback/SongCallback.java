/*
 * Single-method callback that receives one SongInfo.
 */
package playback;

import com.lzx.starrysky.SongInfo;

public interface SongCallback {
    void onSongInfo(SongInfo songInfo);
}
