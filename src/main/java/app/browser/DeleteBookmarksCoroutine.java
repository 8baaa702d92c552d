package app.browser;

import app.bookmarks.BookmarkDao;
import app.bookmarks.model.Bookmark;

import java.util.ArrayList;
import java.util.List;

/**
 * Bulk delete by id with a single reload at the end, instead of one reload per bookmark.
 */
@me.e_2(c = "com.ixtedex.video.feature.browser.BrowserViewModel$deleteBookmarks$1", f = "BrowserViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteBookmarksCoroutine extends me.g_2 implements re.p {
    public final BrowserViewModel this$0;
    public final List<Bookmark> $bookmarks;

    public DeleteBookmarksCoroutine(BrowserViewModel browserViewModel, List<Bookmark> list, ke.d_2<? super DeleteBookmarksCoroutine> continuation) {
        super(continuation);
        this.this$0 = browserViewModel;
        this.$bookmarks = list;
    }

    @Override
    public final ke.d_2 a(ke.d_2 continuation) {
        return new DeleteBookmarksCoroutine(this.this$0, this.$bookmarks, continuation);
    }

    @Override
    public final Object g(Object obj) {
        d1.a_2.J(obj);
        BookmarkDao bookmarkDao = this.this$0.bookmarkDao;
        List<Bookmark> list = this.$bookmarks;
        ArrayList arrayList = new ArrayList(he.g_2.u(list));
        for (Bookmark bookmark : list) {
            Integer num = bookmark.id;
            // A bookmark with no id is sent as 0 instead of being skipped. An empty list still
            // calls deleteByIds and reloads.
            arrayList.add(new Integer(num != null ? num.intValue() : 0));
        }
        bookmarkDao.deleteByIds(arrayList);
        this.this$0.loadBookmarks();
        return ge.l_2.a;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        return ((DeleteBookmarksCoroutine) a((ke.d_2) obj2)).g(ge.l_2.a);
    }
}
