/*
 * Drives the audio player starting from the Audio tab under Robolectric. Before each test,
 * songsOnTheDevice gives the process a fresh playback engine and puts three songs in the in-memory
 * MediaStore with media info for the shadow player. startFromList then opens HomeActivity and
 * waits for the tab's list and the stored AudioList playlist. It taps a row and builds
 * AudioPlayerActivity from the started intent. It also sets the home, player and playerController
 * fields that the later helpers read, so each test calls it first. Checks go through engine() and
 * the player's view models, with idle() advancing the looper clock so timers and position ticks
 * fire.
 */
package app.player.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.audio.playlist.AudioPlaylist;
import app.audio.ui.AudioListFragment;
import app.di.MediaStoreRows;
import app.media.AudioItem;
import app.player2.MusicPlayerHolder;
import app.prefs.AppPreferences;
import app.prefs.PreferenceStore;

import com.ixtedex.video.feature.audio.player.AudioPlayerActivity;
import com.ixtedex.video.feature.home.HomeActivity;
import com.ixtedex.yvplayer.R;
import com.lzx.starrysky.manager.PlaybackManager;
import com.lzx.starrysky.playback.Playback;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The audio player's jobs, from a song that the user starts in the Audio tab's list. */
@RunWith(RobolectricTestRunner.class)
public class AudioPlayerTest {
    /**
     * Index i is stored with id i+1 and date 300-i, so a.mp3 has id 1 and date 300 while c.mp3 has
     * id 3 and date 298.
     */
    private static final String[] SONGS = {"/music/a.mp3", "/music/b.mp3", "/music/c.mp3"};
    private HomeActivity home;
    private AudioPlayerActivity player;
    /**
     * Kept so the screen can be recreated; player is read again from it after each recreate.
     */
    private ActivityController<AudioPlayerActivity> playerController;

    @Before
    public void songsOnTheDevice() {
        // the engine is process-wide; each test starts with a fresh one
        PlaybackManager.player = new Playback();
        // Each test gets a new provider with an empty database, so the three rows below are the
        // only songs.
        MediaStoreRows rows = MediaStoreRows.Companion.install();
        for (int i = 0; i < SONGS.length; i++) {
            RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    MediaStoreRows.Companion.row(i + 1, SONGS[i], 1, "music", 300 - i));
            // Each path gets a 60 000 ms length in Robolectric's media player; the later idles of
            // 61 000 ms rely on this to reach a song's end.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(SONGS[i]), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        }
    }

    private static void idle(long millis) {
        // idleFor moves the main looper's clock ahead and runs what falls due, so timers and
        // position ticks fire without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Idles until the condition holds; the lists load on IO threads. */
    private static void await(java.util.function.BooleanSupplier done) {
        // Up to 1000 rounds of 10 ms looper time and a 10 ms real sleep, about ten seconds at
        // most; the final assert fails if the condition still does not hold.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            idle(10);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt during the sleep fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }

    private static Playback engine() {
        // Read on each call because songsOnTheDevice puts a new player in PlaybackManager before
        // every test.
        return PlaybackManager.currentPlayer();
    }

    private static String playing() {
        return engine().currentSong().getSongUrl();
    }

    /** Opens the Audio tab and taps the row of the song; the full player opens for it. */
    private AudioPlayerActivity startFromList(int index) {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Page 2 of the pager is the Audio tab; false switches without a smooth scroll.
        home.getBinding().viewPager.setCurrentItem(2, false);
        // the list shows once the songs are stored as the "AudioList" playlist
        await(() -> list() != null && list().getAdapter() != null && list().getAdapter().getItemCount() == SONGS.length
                && audioList() != null && audioList().audios.size() == SONGS.length);
        // A short idle lets the rows be laid out so that findViewHolderForAdapterPosition finds
        // the tapped row.
        idle(100);
        RecyclerView.ViewHolder row = list().findViewHolderForAdapterPosition(index);
        row.itemView.performClick();
        idle(0);
        // Robolectric does not start the next activity itself; the intent is taken from the home
        // screen's shadow and the player is built from it.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(AudioPlayerActivity.class.getName(), intent.getComponent().getClassName());
        playerController = Robolectric.buildActivity(AudioPlayerActivity.class, intent).setup();
        player = playerController.get();
        idle(100);
        // Tapping a row starts playback, so every test begins with the engine playing.
        assertTrue(engine().isPlaying());
        return player;
    }

    private AudioPlaylist audioList() {
        // Playlists may not have loaded yet, so a null value counts as an empty list and the
        // method returns null until AudioList exists.
        List<AudioPlaylist> playlists = home.audioPlaylistViewModel.playlists.getValue();
        for (AudioPlaylist playlist : playlists == null ? new java.util.ArrayList<AudioPlaylist>() : playlists) {
            if (playlist.name.equals("AudioList")) {
                return playlist;
            }
        }
        return null;
    }

    private RecyclerView list() {
        // The list fragment may sit in a child fragment manager, so the whole tree is searched;
        // only an AudioListFragment that already has a view is used.
        for (Fragment fragment : allFragments(home.getSupportFragmentManager().getFragments())) {
            if (fragment instanceof AudioListFragment && fragment.getView() != null) {
                return ((AudioListFragment) fragment).getBinding().list;
            }
        }
        return null;
    }

    /**
     * Depth first: each fragment is followed by all fragments of its own child manager, so nesting
     * of any depth is covered.
     */
    private static List<Fragment> allFragments(List<Fragment> fragments) {
        java.util.ArrayList<Fragment> all = new java.util.ArrayList<>();
        for (Fragment fragment : fragments) {
            all.add(fragment);
            all.addAll(allFragments(fragment.getChildFragmentManager().getFragments()));
        }
        return all;
    }

    private static void click(View view) {
        // Every tap is followed by an idle of 0 so work the click posted runs before the next
        // check.
        view.performClick();
        idle(0);
    }

    private DialogFragment sheet(String tag) {
        idle(0);
        // Sheets are found by tag in the player's fragment manager: "speed" and "timing" in these
        // tests.
        DialogFragment sheet = (DialogFragment) player.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(sheet);
        return sheet;
    }

    /** Taps the row of a sheet's list that shows the text. */
    private static void pick(DialogFragment sheet, String text) {
        // Both the speed and the timing sheet keep their rows in R.id.speed_list with the label in
        // R.id.text, so one helper serves both.
        RecyclerView rows = sheet.requireView().findViewById(R.id.speed_list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (((TextView) row.findViewById(R.id.text)).getText().toString().equals(text)) {
                click(row);
                return;
            }
        }
        // No row with that text fails the test rather than silently tapping nothing.
        throw new AssertionError("no row " + text);
    }

    @Test
    public void playPauseSeekNextPreviousAndSkip15Seconds() {
        startFromList(0);
        assertEquals(SONGS[0], playing());
        assertEquals("a.mp3", player.getBinding().titleText.getText().toString());

        // ivPlay toggles: the first tap pauses and the view model reports "PAUSE", the second
        // resumes.
        click(player.getBinding().ivPlay);
        assertFalse(engine().isPlaying());
        assertEquals("PAUSE", player.getAudioPlayerViewModel().playbackState.getValue());
        click(player.getBinding().ivPlay);
        assertTrue(engine().isPlaying());

        // the user drags the bar to 0:20 and lets go
        player.getBinding().seekBar.setProgress(20_000);
        // setProgress alone does not seek, so the listener's onStopTrackingTouch is called by
        // hand, as when a finger leaves the bar.
        shadowOf(player.getBinding().seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(player.getBinding().seekBar);
        idle(0);
        assertEquals(20_000, engine().currentPosition());
        // the view model hears the position on the next tick
        idle(1000);
        // The position moved during that second of play, so it is read back rather than taken as
        // 20 000.
        long position = player.getAudioPlayerViewModel().position.getValue();
        assertEquals(position, player.getBinding().seekBar.getProgress());
        click(player.getBinding().fastForward);
        // fastForward adds 15 000 ms to the heard position; rewind below takes 15 000 off the next
        // reading.
        assertEquals(position + 15_000, engine().currentPosition());
        idle(1000);
        position = player.getAudioPlayerViewModel().position.getValue();
        click(player.getBinding().rewind);
        assertEquals(position - 15_000, engine().currentPosition());

        // skipForward moves to the next song in the list, b.mp3, and skipPrevious back to a.mp3;
        // the view model's currentSong follows.
        click(player.getBinding().skipForward);
        idle(0);
        assertEquals(SONGS[1], playing());
        click(player.getBinding().skipPrevious);
        idle(0);
        assertEquals(SONGS[0], playing());
        assertEquals(SONGS[0], player.getAudioPlayerViewModel().currentSong.getValue().getSongUrl());
    }

    @Test
    public void skipPastTheEndPlaysTheNextSongAndRewindStopsAtTheStart() {
        startFromList(0);
        // After 10 s of play a 15 s rewind would reach -5 000 ms, so the position is held at 0.
        idle(10_000);
        click(player.getBinding().rewind);
        assertEquals(0, engine().currentPosition());
        // At 50 s into a 60 s song a 15 s skip would reach 65 s, past the end, so the next song
        // plays instead.
        PlaybackManager.seekTo(50_000, true);
        idle(1000);
        click(player.getBinding().fastForward);
        idle(0);
        assertEquals(SONGS[1], playing());
    }

    @Test
    public void repeatCyclesRepeatOneShuffleRepeatAllAndIsKept() {
        startFromList(0);
        AudioPlayerViewModel model = player.getAudioPlayerViewModel();
        // List loop is the starting mode; each tap on rlRepeat moves to single loop, then shuffle,
        // then back to list loop.
        assertEquals(RepeatMode.LIST_LOOP, model.repeatMode.getValue());
        click(player.getBinding().rlRepeat);
        assertEquals(RepeatMode.SINGLE_LOOP, model.repeatMode.getValue());
        // at the end of the song the same song plays again
        idle(61_000);
        assertEquals(SONGS[0], playing());
        click(player.getBinding().rlRepeat);
        assertEquals(RepeatMode.SHUFFLE, model.repeatMode.getValue());
        // a later start reads the stored mode
        assertEquals(RepeatMode.SHUFFLE, new AudioPlayerViewModel(player).repeatMode.getValue());
        click(player.getBinding().rlRepeat);
        assertEquals(RepeatMode.LIST_LOOP, model.repeatMode.getValue());
        // Under list loop the end of a.mp3 leads to b.mp3, the next in the list.
        idle(61_000);
        assertEquals(SONGS[1], playing());
        assertEquals(RepeatMode.LIST_LOOP, new AudioPlayerViewModel(player).repeatMode.getValue());
    }

    @Test
    public void speedIsPickedFromItsSheet() {
        startFromList(0);
        click(player.getBinding().rlSpeed);
        // Picking 1.5X sets the engine's speed, the view model's value and the speed icon
        // together.
        pick(sheet("speed"), "1.5X");
        assertEquals(1.5f, engine().getSpeed(), 0f);
        assertEquals(PlaybackSpeed.SPEED_1_5, player.getAudioPlayerViewModel().playbackSpeed.getValue());
        // The icon is compared by the resource id its drawable was created from.
        assertEquals(R.mipmap.one_dot_five, shadowOf(player.getBinding().ivSpeed.getDrawable()).getCreatedFromResId());
        click(player.getBinding().rlSpeed);
        pick(sheet("speed"), "0.5X");
        assertEquals(0.5f, engine().getSpeed(), 0f);
    }

    @Test
    public void sheetsAndQueueShownWhenTheScreenIsRecreatedCloseAndOpenAgain() {
        startFromList(0);
        click(player.getBinding().rlSpeed);
        click(player.getBinding().rlTiming);
        click(player.getBinding().rlPlaylist);
        // Speed, timing and queue sheets are all open at this point; after the recreate no
        // fragment is left, and a newly opened speed sheet still works.
        playerController.recreate();
        // recreate() makes a new activity instance, so the field is read again from the
        // controller.
        player = playerController.get();
        idle(0);
        assertTrue(player.getSupportFragmentManager().getFragments().isEmpty());
        click(player.getBinding().rlSpeed);
        pick(sheet("speed"), "1.5X");
        assertEquals(1.5f, engine().getSpeed(), 0f);
    }

    @Test
    public void sleepTimerCountsDownCancelsAndStopsPlayback() {
        startFromList(0);
        click(player.getBinding().rlTiming);
        pick(sheet("timing"), "Close audio after 15 min");
        assertEquals(View.VISIBLE, player.getBinding().llTiming.getVisibility());
        // After one minute of looper time the 15-minute timer reads 15:00 minus 1:00, so "14:00".
        idle(60_000);
        assertEquals("14:00", player.getBinding().tvTiming.getText().toString());
        // a tap on the countdown cancels it
        click(player.getBinding().llTiming);
        assertEquals(View.GONE, player.getBinding().llTiming.getVisibility());
        assertFalse(player.getAudioPlayerViewModel().timerRunning);

        click(player.getBinding().rlTiming);
        pick(sheet("timing"), "Close audio after 5 min");
        // 5 × 60 000 + 1000 = 301 000 ms, one second past the timer. When it fires it stops the
        // engine, clears the current song and finishes the player screen.
        idle(5 * 60_000 + 1000);
        assertFalse(engine().isPlaying());
        assertNull(player.getAudioPlayerViewModel().currentSong.getValue());
        assertTrue(player.isFinishing());
    }

    private AudioPlaylist collection() {
        for (AudioPlaylist playlist : player.getAudioPlaylistViewModel().playlists.getValue()) {
            if (playlist.name.equals("My Collection")) {
                return playlist;
            }
        }
        throw new AssertionError("no My Collection");
    }

    @Test
    public void favouriteAddsToAndRemovesFromMyCollection() {
        // Row 1 is b.mp3, so that path is the one expected in My Collection.
        startFromList(1);
        click(player.getBinding().ivCollect);
        // The collection and the icon change after the tap has returned, so both are awaited
        // rather than checked at once.
        await(() -> collection().audios.size() == 1);
        assertEquals(SONGS[1], collection().audios.get(0).path);
        // add_collection_icon marks a song in the collection; unadd_collection_icon marks one
        // outside it.
        await(() -> shadowOf(player.getBinding().ivCollect.getDrawable()).getCreatedFromResId() == R.mipmap.add_collection_icon);
        click(player.getBinding().ivCollect);
        await(() -> collection().audios.isEmpty());
        await(() -> shadowOf(player.getBinding().ivCollect.getDrawable()).getCreatedFromResId() == R.mipmap.unadd_collection_icon);
    }

    /** The queue dialog that the player's playlist button opens, over the three songs. */
    private DialogFragment queueDialog() {
        startFromList(0);
        click(player.getBinding().rlPlaylist);
        // A short idle lets the dialog be added before the fragment manager is searched; if
        // several PlaylistDialogs were present, the last one found would be kept.
        idle(100);
        DialogFragment dialog = null;
        for (Fragment fragment : player.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PlaylistDialog) {
                dialog = (DialogFragment) fragment;
            }
        }
        assertNotNull(dialog);
        RecyclerView rows = dialog.requireView().findViewById(R.id.playlist);
        // Position 2 must have a view holder too, because the tests tap rows 1 and 2 through their
        // holders.
        await(() -> rows.getAdapter().getItemCount() == 3 && rows.findViewHolderForAdapterPosition(2) != null);
        return dialog;
    }

    @Test
    public void queueDialogShowsThePlaylistPlaysATapAndRemovesOne() {
        DialogFragment dialog = queueDialog();
        RecyclerView rows = dialog.requireView().findViewById(R.id.playlist);
        assertEquals(3, rows.getAdapter().getItemCount());
        // The header count shows how many songs the queue holds.
        assertEquals("3", ((TextView) dialog.requireView().findViewById(R.id.number_playlist)).getText().toString());

        click(rows.findViewHolderForAdapterPosition(1).itemView);
        idle(100);
        assertEquals(SONGS[1], playing());

        // Deleting row 2 removes c.mp3 from the selected playlist; the view model's list is
        // awaited before the adapter count is checked.
        click(rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.delete));
        await(() -> player.getAudioPlaylistViewModel().selectedPlaylist.getValue().audios.size() == 2);
        idle(100);
        assertEquals(2, rows.getAdapter().getItemCount());
        // None of the remaining audios may be c.mp3.
        for (AudioItem audio : player.getAudioPlaylistViewModel().selectedPlaylist.getValue().audios) {
            assertFalse(audio.path.equals(SONGS[2]));
        }
    }

    @Test
    public void queueRowsDeletedBeforeTheListRedrawsRemoveTheirOwnSongs() {
        RecyclerView rows = queueDialog().requireView().findViewById(R.id.playlist);
        // Both delete buttons are taken before either is clicked, and they are clicked with no
        // idle between. The second click therefore lands while the rows still show three songs.
        // Each button must remove the song its row was drawn for, b.mp3 and then c.mp3, leaving
        // a.mp3.
        View second = rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.delete);
        View third = rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.delete);
        second.performClick();
        third.performClick();
        // The adapter drops both rows at once, before the view model's stored list is awaited.
        assertEquals(1, rows.getAdapter().getItemCount());
        await(() -> player.getAudioPlaylistViewModel().selectedPlaylist.getValue().audios.size() == 1);
        assertEquals(SONGS[0], player.getAudioPlaylistViewModel().selectedPlaylist.getValue().audios.get(0).path);
    }

    @Test
    public void miniPlayerShowsTheSongPlaysPausesOpensThePlayerAndHidesWhenIdle() {
        startFromList(2);
        // Finishing the player returns to the home screen, where the bottom panel shows the song
        // still playing, c.mp3.
        player.finish();
        idle(100);
        View panel = home.getBinding().playerControls.root;
        assertEquals(View.VISIBLE, home.getBinding().audioBottomPanelContainer.getVisibility());
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals("c.mp3", home.getBinding().playerControls.title.getText().toString());

        click(home.getBinding().playerControls.playSwitch);
        assertFalse(engine().isPlaying());
        click(home.getBinding().playerControls.playSwitch);
        assertTrue(engine().isPlaying());

        click(panel);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(AudioPlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("isCurrentSong", false));

        // The close button stops playback: the view model reports "IDLE" and the panel hides.
        click(home.getBinding().playerControls.close);
        assertEquals("IDLE", home.audioPlayerViewModel.playbackState.getValue());
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void effectsAreMadeAndAppliedOnThePlayersSession() {
        // nothing in the app turns the effects on; a stored switch does
        AppPreferences.getPreferences(PreferenceStore.instance).edit()
                .putBoolean(PreferenceStore.properties[2].getName(), true).commit();
        // Every media player Robolectric creates gets audio session id 7; the check below reads
        // that id back from the engine and requires the effects to use the same one.
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> mediaPlayer.setAudioSessionId(7));
        // The switch above was written with commit(), which stores it at once, before
        // startFromList builds the player that reads it.
        startFromList(0);
        // queueManager holds the equalizer, bass boost and virtualizer; all three must be on and
        // attached to the engine's session.
        app.player.audio.AudioEffectHolder effects = MusicPlayerHolder.queueManager;
        assertTrue(effects.enabled);
        assertEquals(engine().getAudioSessionId(), effects.audioSessionId);
        assertTrue(effects.equalizer.getEnabled());
        assertTrue(effects.bassBoost.getEnabled());
        assertTrue(effects.virtualizer.getEnabled());
    }
}
