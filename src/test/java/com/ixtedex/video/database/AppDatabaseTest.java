/*
 * Exercises the Room database the app opens under the name "database-video", through the video and
 * history DAOs handed out by their repositories. The database is built again before each test and
 * closed after it. Main-thread queries are allowed, so every DAO call runs at once on the test
 * thread. The video test takes a cached list through insert, rename, soft delete, date change and
 * removal. The history test checks ordering by id, replacement of an id and deletion matched on
 * path.
 */
package com.ixtedex.video.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.room.Room;
import app.audio.db.HistoryDao;
import app.audio.db.VideoDao;
import app.media.History;
import app.media.VideoItem;
import app.playlist.HistoryRepository;
import app.playlist.VideoRepository;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The video cache and play history of "database-video", written and read as the video screens do. */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    /**
     * Built before each test and closed after it, so each test opens its own handle.
     */
    private AppDatabase database;

    @Before
    public void openAsTheAppDoes() {
        // Allowing main-thread queries makes each DAO call below synchronous on the JUnit thread.
        // Destructive fallback means a schema mismatch drops the tables instead of failing the
        // build.
        Context context = RuntimeEnvironment.getApplication();
        // as SingletonComponent builds it
        database = Room.databaseBuilder(context, AppDatabase.class, "database-video")
                .fallbackToDestructiveMigration().allowMainThreadQueries().build();
    }

    @After
    public void close() {
        database.close();
    }

    /**
     * The name is passed in both name slots and every other argument is fixed, so items differ
     * only in id, path, name and date.
     */
    private static VideoItem video(long id, String path, String name, long date) {
        return new VideoItem(id, path, name, name, 1, "Camera", 100L, 2000L, null, date, 256);
    }

    /**
     * Flattens videos to "path=displayName" strings, with " (deleted)" added for soft-deleted
     * rows. The natural-order sort (null comparator) keeps the assertions independent of the order
     * getAll returns; a renamed a.mp4 reads "/m/a.mp4=holiday.mp4".
     */
    private static List<String> names(List<VideoItem> videos) {
        List<String> names = new ArrayList<>();
        for (VideoItem v : videos) {
            names.add(v.path + "=" + v.displayName + (v.isDeleted ? " (deleted)" : ""));
        }
        names.sort(null);
        return names;
    }

    @Test
    public void videoCacheFollowsTheDeviceByPathKeepingRenamesAndSoftDeletes() {
        // The repository is built only to hand back its DAO; every step below calls the DAO
        // directly.
        VideoRepository repository = new VideoRepository(database.getVideoDao(), RuntimeEnvironment.getApplication());
        VideoDao dao = repository.getDao();
        // first load
        dao.insert(video(1, "/m/a.mp4", "a.mp4", 10));
        dao.insert(video(2, "/m/b.mp4", "b.mp4", 20));
        // No argument of the helper is "MP4", so the format comes from the item or the DAO. Either
        // row fits here, since both names end in .mp4.
        assertEquals("MP4", dao.getAll().get(0).format);

        // rename a and soft-delete b, as the video menu does
        VideoItem a = dao.searchByName("A.MP").get(0);
        // "A.MP" found a.mp4, so name search matches part of the name regardless of case. Only
        // displayName changes before the row is written back.
        a.displayName = "holiday.mp4";
        dao.update(a);
        VideoItem b = dao.searchByName("b.mp4").get(0);
        b.isDeleted = true;
        dao.update(b);
        // b is still listed after its soft delete: getAll returns rows whose isDeleted is set.
        assertEquals(List.of("/m/a.mp4=holiday.mp4", "/m/b.mp4=b.mp4 (deleted)"), names(dao.getAll()));

        // next load: the device lists a (new date) and c; b is gone from it
        VideoItem cached = dao.searchByName("holiday").get(0);
        // The item read back by its new name carries that name, so writing the new date keeps the
        // rename.
        cached.date = 11;
        dao.update(cached);
        dao.insert(video(3, "/m/c.mp4", "c.mp4", 30));
        // Unlike the soft delete above, this removes b's row outright.
        dao.delete(b);

        assertEquals(List.of("/m/a.mp4=holiday.mp4", "/m/c.mp4=c.mp4"), names(dao.getAll()));
        // The stored date is the 11 written above, not the 10 of the first load.
        assertEquals(11, dao.searchByName("holiday").get(0).date);
        // an update whose path has no row changes nothing
        dao.update(video(9, "/m/none.mp4", "none.mp4", 0));
        // Still two rows; an update that added missing rows would make this three.
        assertEquals(2, dao.getAll().size());
    }

    @Test
    public void historyListsNewestIdFirstAndDropsByPath() {
        // This HistoryDao belongs to the video database, reached through its repository.
        HistoryDao dao = new HistoryRepository(database.getHistoryDao()).getDao();
        // Read before the inserts so the check below shows that the record gets the current time
        // when it is made or stored.
        long before = System.currentTimeMillis();
        dao.insert(video(7, "/m/seven.mp4", "seven.mp4", 1).toRecord());
        dao.insert(video(3, "/m/three.mp4", "three.mp4", 1).toRecord());
        dao.insert(video(9, "/m/nine.mp4", "nine.mp4", 1).toRecord());

        List<History> all = dao.getAll();
        // Inserted as 7, 3, 9 but listed 9, 7, 3, so getAll orders by id, highest first.
        assertEquals(List.of(9L, 7L, 3L), List.of(all.get(0).id, all.get(1).id, all.get(2).id));
        assertTrue(all.get(0).lastPlayed >= before);
        // toVideo rebuilds an item equal to the one the record came from, so every field the
        // helper sets survives the round trip.
        assertEquals(video(9, "/m/nine.mp4", "nine.mp4", 1), all.get(0).toVideo());

        // playing again replaces the entry of that id with the new time
        History again = video(7, "/m/seven.mp4", "seven.mp4", 1).toRecord();
        // A minute later than any stamp set above, so the check below can tell the new row from
        // the old one.
        again.lastPlayed = before + 60_000;
        dao.replace(again);
        // Still three rows: replace overwrites the row with id 7 instead of adding a fourth.
        assertEquals(3, dao.getAll().size());
        // Index 1 is still id 7, since the new play time does not change the order by id.
        assertEquals(before + 60_000, dao.getAll().get(1).lastPlayed);

        // removal matches the path; the id plays no part
        dao.delete(new History(0, "/m/nine.mp4", "", "", 0, "", 0, 0, "", 0, 0L));
        // The probe has id 0 and empty fields, yet nine.mp4 is gone, so delete matches on path.
        assertEquals(2, dao.getAll().size());
        // The top row is now id 7, the highest id left.
        assertFalse(dao.getAll().get(0).path.equals("/m/nine.mp4"));
    }
}
