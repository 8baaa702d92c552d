package app.browser;

import app.bookmarks.BookmarkDao;
import app.bookmarks.model.Bookmark;

import app.util.Analytics;

/**
 * Rewrites the name and URL of an existing bookmark. The stored icon is kept until a favicon for
 * the new URL replaces it.
 */
@me.e_2(c = "com.ixtedex.video.feature.browser.BrowserViewModel$updateBookmark$1", f = "BrowserViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateBookmarkCoroutine extends me.g_2 implements re.p {
    public final BrowserViewModel this$0;
    public final Integer $bookmarkId;
    public final String $name;
    public final String $url;

    public UpdateBookmarkCoroutine(BrowserViewModel browserViewModel, Integer num, String str, String str2, ke.d_2<? super UpdateBookmarkCoroutine> continuation) {
        super(continuation);
        this.this$0 = browserViewModel;
        this.$bookmarkId = num;
        this.$name = str;
        this.$url = str2;
    }

    @Override
    public final ke.d_2 a(ke.d_2 continuation) {
        return new UpdateBookmarkCoroutine(this.this$0, this.$bookmarkId, this.$name, this.$url, continuation);
    }

    @Override
    public final Object g(Object obj) {
        d1.a_2.J(obj);
        BookmarkDao bookmarkDao = this.this$0.bookmarkDao;
        Integer bookmarkId = this.$bookmarkId;
        // A null id is looked up as 0.
        Bookmark bookmarkById = bookmarkDao.getById(bookmarkId != null ? bookmarkId.intValue() : 0);
        // Carrying over the old icon lets the list show it while the favicon for the new URL
        // loads.
        this.this$0.bookmarkDao.update(new Bookmark(this.$name, this.$url, bookmarkById.icon, 0, this.$bookmarkId, 8));
        this.this$0.loadBookmarks();
        byte[] iconByteArray = Analytics.toByteArray(Analytics.loadFavicon(this.this$0.context, this.$url));
        // The icon is stored under the new URL, which the row already holds after the update
        // above.
        this.this$0.bookmarkDao.updateIcon(this.$url, iconByteArray);
        this.this$0.loadBookmarks();
        return ge.l_2.a;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        return ((UpdateBookmarkCoroutine) a((ke.d_2) obj2)).g(ge.l_2.a);
    }
}
