/*
 * Sits between the PlaybackManager it builds and the rest of the app. attachController registers
 * it as the manager's callback; player changes then go to playState, and state changes go to
 * sessionState, every state listener and the progress timer. On PLAYING it compares the player's
 * audio session with the shared AudioEffectHolder in MusicPlayerHolder, and releases and recreates
 * the effects when the two differ. playSong puts one-shot interceptors ahead of the manager's own,
 * and setRepeatMode saves the mode before restarting or replaying.
 */
package app.player.audio;

import com.lzx.starrysky.queue.MediaSourceProvider;

import kotlin.collections.CollectionsKt;

import android.app.Activity;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.media.audiofx.Virtualizer;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.lifecycle.MutableLiveData;

import com.lzx.starrysky.SongInfo;
import com.lzx.starrysky.utils.TimerTaskManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.player2.MusicPlayerHolder;
import app.player2.Listener;
import app.player2.ProgressListener;

import app.prefs.PreferenceStore;

import com.lzx.starrysky.manager.PlaybackStage;
import com.lzx.starrysky.manager.PlaybackManager;

import com.lzx.starrysky.playback.Playback;

import com.lzx.starrysky.service.MusicServiceBinder;

import playback.InterceptorRegistry;

import com.lzx.starrysky.queue.MediaQueueManager;

import org.json.JSONObject;

import support.AudioEffectSettings;
import kotlin.jvm.internal.Intrinsics;

/**
 * Receives player and state callbacks from the PlaybackManager, republishes them to observers,
 * drives the timer and rebinds audio effects to the current audio session.
 */
public final class PlaybackEffectsListener implements PlaybackManager.Callback {

    /**
     * Passed to the PlaybackManager at construction; playSong only plays ids that are present in
     * its songs map.
     */
    public final MediaSourceProvider songStore;

    /**
     * Interceptors for the next successful playSong call only: they are placed ahead of the
     * manager's interceptors and cleared once that song is played.
     */
    public final ArrayList pendingInterceptors;

    /**
     * Cleared on pause, idle and error; addListener starts the timer only while this is false and
     * the session state is PLAYING.
     */
    public boolean wasPlaying;

    public final PlaybackManager playerController;

    /**
     * Set synchronously from onPlayerChanged, so that callback must run on the main thread.
     */
    public final MutableLiveData<PlaybackStage> playState;

    /**
     * Updated with postValue, so a new state shows up here and in isPlaying only after the main
     * thread has processed it.
     */
    public final MutableLiveData<PlaybackStage> sessionState = new MutableLiveData<>();

    public final HashMap<String, Listener> stateListeners = new HashMap<>();

    /**
     * Keyed by the top activity's toString() in addListener, so each activity holds at most one
     * progress listener and a later one replaces it.
     */
    public final HashMap<String, ProgressListener> controlListeners = new HashMap<>();

    public TimerTaskManager timerTask;
    
    /**
     * Builds the chain over a fresh MediaSourceProvider with the given app interceptors; pendingInterceptors
     * starts empty.
     */
    public PlaybackEffectsListener(ArrayList appInterceptors) {
        super();
        Intrinsics.checkNotNullParameter(appInterceptors, "appInterceptors");
        playState = new MutableLiveData<>();
        songStore =  new MediaSourceProvider();
        pendingInterceptors = new ArrayList<>();
        playerController = new PlaybackManager(songStore, appInterceptors);
        timerTask = new TimerTaskManager();
        // The runnable reads controlListeners on every tick, so listeners added later still
        // receive progress.
        timerTask.runnable = () -> {
            // Each tick hands the position and duration to every progress listener.
            Playback player = PlaybackManager.currentPlayer();
            if (player != null) {
                for (ProgressListener progressListener : controlListeners.values()) {
                    progressListener.onProgress(player.currentPosition(), player.duration());
                }
            }
        };
    }


    @Override
    public void onPlayerChanged(PlaybackStage state) {
        playState.setValue(state);
    }

    @Override
    public void onStateChanged(PlaybackStage request) {
        // States are matched as strings; any state other than those listed leaves the timer and
        // the effects untouched.
        switch (request.state) {
            case "PLAYING":
                if (timerTask != null) {
                    timerTask.start();
                }

                if ((Boolean) PreferenceStore.effectsEnabled.getValue(
                        PreferenceStore.instance, PreferenceStore.properties[2])) {
                    AudioEffectHolder effects = MusicPlayerHolder.queueManager;
                    Playback player = PlaybackManager.currentPlayer();
                    Integer currentId = (player == null) ? null : player.getAudioSessionId();
                    // No player, or a null session id, counts as session 0.
                    int id = (currentId == null) ? 0 : currentId;
                    // Forcing -1 makes the comparison below differ from 0, so a zero session
                    // always releases the old effects and binds none. For example, a holder on
                    // session 37 that sees id 0 ends with no effects and -1.
                    if (id == 0) {
                        effects.audioSessionId = 0xFFFFFFFF;
                    }

                    // A matching id, for example still 42, keeps the existing effects and their
                    // settings; any other id tears them down first.
                    if (effects.audioSessionId != id) {
                        // Each old effect is released before its reference is dropped, so its
                        // native resources are freed.
                        if (effects.equalizer != null) {
                            effects.equalizer.release();
                        }
                        if (effects.bassBoost != null) {
                            effects.bassBoost.release();
                        }
                        if (effects.virtualizer != null) {
                            effects.virtualizer.release();
                        }
                        effects.equalizer = null;
                        effects.bassBoost = null;
                        effects.virtualizer = null;
                        // enabled stays false until the new effects are fully set up, so
                        // applySettings ignores control-status callbacks that fire in between.
                        effects.enabled = false;
                        effects.audioSessionId = 0xFFFFFFFF;
                        MusicPlayerHolder.log("audioSessionId = " + id);

                        if (id != 0) {
                            effects.audioSessionId = id;
                            // The first argument is the effect priority; all three effects attach
                            // to the new session id.
                            effects.equalizer = new Equalizer(1, id);
                            effects.bassBoost = new BassBoost(1, id);
                            effects.virtualizer = new Virtualizer(1, id);

                            // With the restore preference on, each new effect starts from the
                            // settings string last saved for it.
                            if ((Boolean) PreferenceStore.restoreSettings.getValue(
                                    PreferenceStore.instance, PreferenceStore.properties[3])) {
                                if (effects.equalizer != null) {
                                    AudioEffectSettings.applyEqualizer(
                                            effects.equalizer,
                                            (String) PreferenceStore.equalizerSettings.getValue(
                                                    PreferenceStore.instance, PreferenceStore.properties[4]));
                                }
                                if (effects.bassBoost != null) {
                                    AudioEffectSettings.applyBassBoost(
                                            effects.bassBoost,
                                            (String) PreferenceStore.bassBoostSettings.getValue(
                                                    PreferenceStore.instance, PreferenceStore.properties[5]));
                                }
                                if (effects.virtualizer != null) {
                                    AudioEffectSettings.applyVirtualizer(
                                            effects.virtualizer,
                                            (String) PreferenceStore.virtualizerSettings.getValue(
                                                    PreferenceStore.instance, PreferenceStore.properties[6]));
                                }
                            }

                            // Listeners are attached before setEnabled, so any control change from
                            // here on calls applySettings on this holder.
                            if (effects.equalizer != null) {
                                effects.equalizer.setControlStatusListener(new EqualizerStatusListener(effects));
                            }
                            if (effects.bassBoost != null) {
                                effects.bassBoost.setControlStatusListener(new BassBoostStatusListener(effects));
                            }
                            if (effects.virtualizer != null) {
                                effects.virtualizer.setControlStatusListener(new VirtualizerStatusListener(effects));
                            }
                            if (effects.equalizer != null) {
                                effects.equalizer.setEnabled(true);
                            }
                            if (effects.bassBoost != null) {
                                effects.bassBoost.setEnabled(true);
                            }
                            if (effects.virtualizer != null) {
                                effects.virtualizer.setEnabled(true);
                            }
                            effects.enabled = true;
                        }
                    }
                }

                break;

            case "PAUSE":
            case "IDLE":
            case "ERROR":
                if (timerTask != null) {
                    timerTask.stop();
                }
                // With this false, a later addListener call during PLAYING restarts the timer.
                wasPlaying = false;

                break;

            default:

                break;

        }

        // Posted and broadcast for every state, including the ones the switch ignores.
        sessionState.postValue(request);

        for(Map.Entry<String, Listener> entry : stateListeners.entrySet()){
            entry.getValue().onEvent(request);
        }
    }

    /**
     * Points the current player's callbacks at the manager, then registers this object as the
     * manager's callback; with no current player only the second step happens.
     */
    public final void attachController() {
        PlaybackManager playerController = this.playerController;
        Playback player = PlaybackManager.currentPlayer();
        if (player != null) {
            player.setCallback(playerController);
        }
        MusicServiceBinder binder = MusicPlayerHolder.playerBinder;
        if (binder != null) {
            MediaSessionCompat session = playerController.sessionManager.mediaSession;
            if (session != null) {
                MediaSessionCompat.Token token = session.getSessionToken();
            }
            if (binder.connected) {
                binder.getClass();
            }
        }
        playerController.callback = this;
    }

    /**
     * Returns false before any state has reached sessionState, and for every state other than
     * PLAYING.
     */
    public final boolean isPlaying() {
        PlaybackStage request = sessionState.getValue();
        return Intrinsics.areEqual((request != null) ?
                        request.state
                        : null, "PLAYING");
    }

    /**
     * A null id, or one missing from songStore.songs, returns without playing and keeps the
     * pending interceptors; so does a lookup that finds no song.
     */
    public final void playSong(String id) {
        if (id == null) return;
        if(!songStore.songs.containsKey(id)) return;
        SongInfo song = songStore.find(id);

        if(song != null) {
            ArrayList interceptors = this.pendingInterceptors;
            Intrinsics.checkNotNullParameter(interceptors, "interceptors");
            // Pending interceptors run ahead of the chain's own ones.
            ArrayList list = new ArrayList<>();
            CollectionsKt.addAll(list, interceptors);
            CollectionsKt.addAll(list, playerController.interceptors);
            InterceptorRegistry registry = playerController.registry;
            // The registry is emptied and refilled on each play. For example, pending [A] and
            // manager [B, C] give a registry of [A, B, C], so interceptors from an earlier call do
            // not linger.
            registry.interceptors.clear();
            registry.interceptors.addAll(list);
            playerController.play(song);
            // Cleared only after play, so the pending interceptors apply to exactly this song.
            pendingInterceptors.clear();
        }
    }



    public final void addListener(ProgressListener listener) {

        Intrinsics.checkNotNullParameter(listener, "listener");
        MusicPlayerHolder.INSTANCE.getClass();
        ArrayList activities = MusicPlayerHolder.activityTracker.activities;
        int lastIndex =
                CollectionsKt.getLastIndex(activities);

        // With no tracked activities the last index is -1, getOrNull returns null and the listener
        // is not stored.
        Activity topActivity =
                (Activity) CollectionsKt.getOrNull(
                        activities,
                        lastIndex);
                String id = null;
                if(topActivity != null) id = topActivity.toString();
                if(id != null) controlListeners.put(id, listener);

            // Starts the timer for a listener added mid-playback; when wasPlaying is true, the
            // timer is left as it is.
            if(wasPlaying == false && isPlaying()) {
                if (timerTask != null) {
                    timerTask.start();
                }
            }
    }

    public final void setRepeatMode(int mode){
        try {
            // Stores, for example, mode 200 as repeatMode 200 with isLoop always true, which
            // RepeatModeLoader.load reads back.
            JSONObject json = new JSONObject();
            json.put("repeatMode", mode);
            json.put("isLoop", true);
            PreferenceStore.repeatModeJson.setValue(
                    PreferenceStore.instance, PreferenceStore.properties[1], json.toString());
        }catch(Exception e){
            // A failed write is only logged; the playback step below still runs.
            e.printStackTrace();
        }

        // Mode 300 restarts the controller's service; any other mode replays the current song by
        // id, and with no current song nothing is played.
        if(mode == 300)
            playerController.controller
                    .service.restart();
        else {
            MediaQueueManager controller = playerController.controller;
            Playback player = PlaybackManager.currentPlayer();
            SongInfo song = (player == null) ? null : player.currentSong();
            if (song != null) {
                controller.playSong(song.getSongId());
            }
        }

    }
}
