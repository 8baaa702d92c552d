/*
 * Exercises the browser's Room database through its bookmark and history DAOs, with every DAO call
 * made on one background thread. The database is a single process-wide instance, so each test
 * first clears all its tables on that thread. onIo blocks until the submitted work ends and
 * rethrows whatever the work threw. That way a failed assertion inside a lambda fails the test
 * itself, and the executor is shut down after each test.
 */
package com.ixtedex.video.feature.browser.database;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.bookmarks.BookmarkDao;
import app.bookmarks.model.Bookmark;
import app.history.HistoryDao;
import app.history.model.HistoryItem;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Bookmarks and browser history of the browser's own database, used off the main thread as the browser does. */
@RunWith(RobolectricTestRunner.class)
public class BrowserDatabaseTest {
    /**
     * One worker thread keeps database calls off the test's main thread and runs them in
     * submission order. JUnit makes a new test instance per test, so each test gets its own
     * executor.
     */
    private final ExecutorService io = Executors.newSingleThreadExecutor();
    private BrowserDatabase database;

    /**
     * get() waits for the work, so the test cannot end first. ExecutionException wraps what the
     * Runnable threw, and rethrowing its cause lets an AssertionError from the lambda surface
     * unwrapped.
     */
    private void onIo(Runnable work) throws Throwable {
        try {
            io.submit(work).get();
        } catch (ExecutionException e) {
            throw e.getCause();
        }
    }

    @Before
    public void openAsTheAppDoes() throws Throwable {
        // as SingletonComponent gets it; one instance per process, so start each test empty
        database = BrowserDatabase.Companion.getInstance(RuntimeEnvironment.getApplication());
        // The clearing runs on the IO thread as well, before any test body.
        onIo(database::clearAllTables);
    }

    @After
    public void stop() {
        // shutdown lets the finished test's work complete and accepts nothing new.
        io.shutdown();
    }

    /**
     * Keeps getAll's order rather than sorting, so the assertions below also check the order rows
     * are returned in.
     */
    private static List<String> urls(List<Bookmark> bookmarks) {
        List<String> urls = new ArrayList<>();
        for (Bookmark b : bookmarks) {
            urls.add(b.description + "@" + b.url);
        }
        return urls;
    }

    @Test
    public void bookmarksAreAddedUpdatedAndDeletedByUrl() throws Throwable {
        onIo(() -> {
            BookmarkDao dao = database.getBookmarkDao();
            // add, then the favicon arrives for that url
            dao.insert(new Bookmark("News", "https://news.example", null, 0, null, 24));
            dao.insert(new Bookmark("Mail", "https://mail.example", null, 0, null, 24));
            // A second bookmark with the same url becomes its own row, as the three-entry list
            // below shows.
            dao.insert(new Bookmark("News again", "https://news.example", null, 0, null, 24));
            // The icon is set by url; the first News row carries it below.
            dao.updateIcon("https://news.example", new byte[] {1, 2});
            List<Bookmark> all = dao.getAll();
            // Inserted as News, Mail, News again and listed in reverse, so getAll returns the
            // newest row first.
            assertEquals(List.of("News again@https://news.example", "Mail@https://mail.example", "News@https://news.example"), urls(all));
            assertArrayEquals(new byte[] {1, 2}, all.get(2).icon);
            // Mail's url did not match updateIcon, so its icon stays null.
            assertNull(all.get(1).icon);

            // edit: the row of that id takes the new name and url and keeps its icon
            Bookmark mail = dao.getById(all.get(1).id);
            // Reusing mail.id makes this an edit of that row; the icon is kept because mail.icon
            // is passed back in.
            dao.update(new Bookmark("Post", "https://post.example", mail.icon, 0, mail.id, 8));
            assertEquals("Post@https://post.example", urls(List.of(dao.getById(mail.id))).get(0));

            // the star removes every row of the page's url
            dao.deleteByUrl("https://news.example");
            // Both news.example rows are gone and only the edited row remains.
            assertEquals(List.of("Post@https://post.example"), urls(dao.getAll()));
            dao.insert(new Bookmark("Maps", "https://maps.example", null, 0, null, 24));
            // With Maps inserted after it, Post is now at index 1 under newest-first order, so
            // this removes Post.
            dao.delete(dao.getAll().get(1));
            assertEquals(List.of("Maps@https://maps.example"), urls(dao.getAll()));
            // several selected in the bookmark list go at once
            dao.insert(new Bookmark("Docs", "https://docs.example", null, 0, null, 24));
            // The ids of Docs and Maps, the two remaining rows, go in one call.
            dao.deleteByIds(new ArrayList<>(List.of(dao.getAll().get(0).id, dao.getAll().get(1).id)));
            assertEquals(0, dao.getAll().size());
            // getById gives null for an id with no row, here the deleted Post.
            assertNull(dao.getById(mail.id));
        });
    }

    @Test
    public void historyIsListedNewestFirstAndDeletedByIds() throws Throwable {
        onIo(() -> {
            HistoryDao dao = database.getBrowserHistoryDao();
            // All three visits carry identical time strings, so those fields cannot decide the
            // order checked below.
            for (String page : List.of("a", "b", "c")) {
                dao.insert(new HistoryItem(page, "https://" + page + ".example", null, "10:00", "1/01/2026", "01-01-2026 | 10:00", null));
            }
            List<HistoryItem> all = dao.getAll();
            // Listed c, b, a: newest first, the reverse of insertion.
            assertEquals(List.of("c", "b", "a"), List.of(all.get(0).description, all.get(1).description, all.get(2).description));

            // a row whose id is taken is skipped, not replaced
            dao.insert(new HistoryItem("x", "https://x.example", null, null, null, null, all.get(0).id));
            // c still heads the list, so x did not overwrite it.
            assertEquals("c", dao.getAll().get(0).description);

            // The ids of c and a, the newest and oldest, leaving b.
            ArrayList<Integer> ids = new ArrayList<>(List.of(all.get(0).id, all.get(2).id));
            dao.deleteByIds(ids);
            List<HistoryItem> left = dao.getAll();
            // A single row also shows that x was never added, since with it two would remain.
            assertEquals(1, left.size());
            assertEquals("b", left.get(0).description);
        });
    }
}
