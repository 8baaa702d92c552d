package app.browser;

/**
 * Deletes by URL instead of by entity, so the caller needs only the page address. Reloads the
 * bookmark list afterwards.
 */
@me.e_2(c = "com.ixtedex.video.feature.browser.BrowserViewModel$deleteBookmarkByUrl$1", f = "BrowserViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteBookmarkByUrlCoroutine extends me.g_2 implements re.p {
    public final BrowserViewModel this$0;
    public final String $url;

    public DeleteBookmarkByUrlCoroutine(BrowserViewModel browserViewModel, String str, ke.d_2<? super DeleteBookmarkByUrlCoroutine> continuation) {
        super(continuation);
        this.this$0 = browserViewModel;
        this.$url = str;
    }

    @Override
    public final ke.d_2 a(ke.d_2 continuation) {
        return new DeleteBookmarkByUrlCoroutine(this.this$0, this.$url, continuation);
    }

    @Override
    public final Object g(Object obj) {
        d1.a_2.J(obj);
        this.this$0.bookmarkDao.deleteByUrl(this.$url);
        this.this$0.loadBookmarks();
        return ge.l_2.a;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        return ((DeleteBookmarkByUrlCoroutine) a((ke.d_2) obj2)).g(ge.l_2.a);
    }
}
