package app.browser.bookmarks;

/**
 * Implemented by the fragment component; a fragment with nothing to inject.
 */
public interface BookmarksListener {
    void onStopCallback();
}
