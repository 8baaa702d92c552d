package app.browser;

import app.bookmarks.model.Bookmark;

/**
 * Deletes the given Bookmark object through the DAO, then reloads the list.
 * DeleteBookmarkByUrlCoroutine is the variant that needs only the address.
 */
@me.e_2(c = "com.ixtedex.video.feature.browser.BrowserViewModel$deleteBookmark$1", f = "BrowserViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteBookmarkCoroutine extends me.g_2 implements re.p {
    public final BrowserViewModel this$0;
    public final Bookmark $bookmark;

    public DeleteBookmarkCoroutine(BrowserViewModel browserViewModel, Bookmark bookmark, ke.d_2<? super DeleteBookmarkCoroutine> continuation) {
        super(continuation);
        this.this$0 = browserViewModel;
        this.$bookmark = bookmark;
    }

    @Override
    public final ke.d_2 a(ke.d_2 continuation) {
        return new DeleteBookmarkCoroutine(this.this$0, this.$bookmark, continuation);
    }

    @Override
    public final Object g(Object obj) {
        d1.a_2.J(obj);
        this.this$0.bookmarkDao.delete(this.$bookmark);
        this.this$0.loadBookmarks();
        return ge.l_2.a;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        return ((DeleteBookmarkCoroutine) a((ke.d_2) obj2)).g(ge.l_2.a);
    }
}
