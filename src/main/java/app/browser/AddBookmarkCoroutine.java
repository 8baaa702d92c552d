package app.browser;

import app.bookmarks.model.Bookmark;

import app.util.Analytics;

/**
 * Inserts the bookmark without an icon first, then fetches the favicon and stores it under the
 * URL.
 */
@me.e_2(c = "com.ixtedex.video.feature.browser.BrowserViewModel$addBookmark$1", f = "BrowserViewModel.kt", l = {}, m = "invokeSuspend")
public final class AddBookmarkCoroutine extends me.g_2 implements re.p {
    public final String $name;
    public final String $url;
    public final BrowserViewModel this$0;

    public AddBookmarkCoroutine(BrowserViewModel browserViewModel, String str, String str2, ke.d_2 continuation) {
        super(continuation);
        this.$name = str;
        this.$url = str2;
        this.this$0 = browserViewModel;
    }

    @Override
    public final ke.d_2 a(ke.d_2 continuation) {
        return new AddBookmarkCoroutine(this.this$0, this.$name, this.$url, continuation);
    }

    @Override
    public final Object g(Object obj) {
        d1.a_2.J(obj);
        Bookmark bookmark = new Bookmark(this.$name, this.$url, null, 0, null, 24);
        this.this$0.bookmarkDao.insert(bookmark);
        // Reloading before the favicon fetch lets the new bookmark appear without waiting for its
        // icon.
        this.this$0.loadBookmarks();
        byte[] iconByteArray = Analytics.toByteArray(Analytics.loadFavicon(this.this$0.context, this.$url));
        this.this$0.bookmarkDao.updateIcon(this.$url, iconByteArray);
        // Second reload publishes the icon stored just above.
        this.this$0.loadBookmarks();
        return ge.l_2.a;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        return ((AddBookmarkCoroutine) a((ke.d_2) obj2)).g(ge.l_2.a);
    }
}
