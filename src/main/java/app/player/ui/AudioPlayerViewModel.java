package app.player.ui;

import android.content.Context;
import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lzx.starrysky.SongInfo;
import com.lzx.starrysky.manager.PlaybackManager;
import com.lzx.starrysky.manager.PlaybackStage;
import com.lzx.starrysky.playback.Playback;

import java.util.List;

import app.media.AudioItem;
import app.player.audio.PlaybackEffectsListener;
import app.player2.MusicPlayerHolder;

/**
 * The app's side of the audio engine, one for the whole process: it hands playlists to the player,
 * plays, skips and repeats, and publishes the current song, its stage, position and duration, the
 * repeat mode, the speed and the sleep timer to every screen.
 */
public final class AudioPlayerViewModel extends ViewModel {
    public final Context context;

    /** The current song; null when nothing is loaded. */
    public final MutableLiveData<SongInfo> currentSong = new MutableLiveData<>();

    /** The stage name (PLAYING, PAUSE, IDLE, ERROR); no value until the player reports one. */
    public final MutableLiveData<String> playbackState = new MutableLiveData<>();

    /** The position of the current song in ms. */
    public final MutableLiveData<Long> position = new MutableLiveData<>(0L);

    /** The duration of the current song in ms. */
    public final MutableLiveData<Long> duration = new MutableLiveData<>(0L);

    public final MutableLiveData<RepeatMode> repeatMode = new MutableLiveData<>(storedRepeatMode());

    public final MutableLiveData<PlaybackSpeed> playbackSpeed = new MutableLiveData<>(PlaybackSpeed.SPEED_1_0);

    public final MutableLiveData<TimerOption> sleepTimerOption = new MutableLiveData<>(TimerOption.OFF);

    /** Seconds left on the sleep timer. */
    public final MutableLiveData<Long> sleepTimerDuration = new MutableLiveData<>(0L);

    public boolean timerRunning;
    public CountDownTimer sleepTimer;
    public long tickInterval = 1000L;
    /** The playlist whose audios are queued. */
    public long playlistId = -1L;

    public AudioPlayerViewModel(Context context) {
        this.context = context;
        PlaybackEffectsListener control = MusicPlayerHolder.cacheManager;
        control.stateListeners.put("AudioPlayerViewModel", stage -> {
            playbackState.setValue(stage.state);
            if (PlaybackStage.PLAYING.equals(stage.state)) {
                currentSong.setValue(stage.songInfo);
                Playback player = PlaybackManager.currentPlayer();
                duration.setValue(player == null ? 0L : player.duration());
            }
        });
        control.controlListeners.put("AudioPlayerViewModel", (position, total) -> {
            this.position.setValue(position);
            duration.setValue(total);
        });
    }

    private static RepeatMode storedRepeatMode() {
        int code = app.player.audio.RepeatMode.RepeatModeLoader.load().repeatMode;
        for (RepeatMode mode : RepeatMode.values()) {
            if (mode.code == code) {
                return mode;
            }
        }
        return RepeatMode.LIST_LOOP;
    }

    private static PlaybackEffectsListener control() {
        return MusicPlayerHolder.cacheManager;
    }

    /** Puts the playlist's audios in the queue, in order, and plays the first ("play all"). */
    public void setPlaylist(long id, List<AudioItem> audios) {
        playlistId = id;
        control().songStore.songs.clear();
        for (AudioItem audio : audios) {
            control().songStore.songs.put(audio.path, new SongInfo(audio.path, audio.path, audio.displayName, audio.duration));
        }
        if (!audios.isEmpty()) {
            playAudio(audios.get(0).path);
        }
    }

    /** Plays a queued audio by its path; a path not in the queue does nothing. */
    public void playAudio(String path) {
        SongInfo song = control().songStore.find(path);
        if (song != null) {
            control().playSong(path);
            currentSong.setValue(song);
        }
    }

    /** Adds the audios that are not queued yet and plays the first one. */
    public void setQueue(List<AudioItem> audios) {
        for (AudioItem audio : audios) {
            if (!isInQueue(audio.path)) {
                control().songStore.songs.put(audio.path, new SongInfo(audio.path, audio.path, audio.displayName, audio.duration));
            }
        }
        if (!audios.isEmpty()) {
            playAudio(audios.get(0).path);
        }
    }

    /** Publishes the current song again, so queue views mark it after their list changed. */
    public void refreshQueue() {
        currentSong.setValue(currentSong.getValue());
    }

    public boolean isCurrentSong(String path) {
        SongInfo song = currentSong.getValue();
        return song != null && path.equals(song.getSongUrl());
    }

    public boolean isInQueue(String path) {
        return control().songStore.songs.containsKey(path);
    }

    public void playNext() {
        PlaybackManager manager = control().playerController;
        manager.playNext();
        currentSong.setValue(manager.currentItem);
    }

    public void playPrevious() {
        PlaybackManager manager = control().playerController;
        manager.playPrevious();
        currentSong.setValue(manager.currentItem);
    }

    /** Play/pause: pauses a playing song, else plays the paused one on. */
    public static void onControlClicked() {
        Playback player = PlaybackManager.currentPlayer();
        if (player != null) {
            if (player.isPlaying()) {
                player.pause();
            } else {
                player.restore();
            }
        }
    }

    /** Cycles the repeat mode: repeat the list, repeat one, shuffle; the engine stores it. */
    public void performAction() {
        RepeatMode mode = repeatMode.getValue();
        RepeatMode next = mode == RepeatMode.LIST_LOOP ? RepeatMode.SINGLE_LOOP
                : mode == RepeatMode.SINGLE_LOOP ? RepeatMode.SHUFFLE : RepeatMode.LIST_LOOP;
        control().setRepeatMode(next.code);
        repeatMode.setValue(next);
    }

    public void cancelTimer() {
        if (sleepTimer != null) {
            sleepTimer.cancel();
        }
        timerRunning = false;
        sleepTimerOption.setValue(TimerOption.OFF);
        sleepTimerDuration.setValue(0L);
    }
}
