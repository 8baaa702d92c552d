package app.audio.ui;

import app.folder.AudioFolder;

/**
 * Coroutine body that shows a folder's audios; it performs no suspension.
 */
@me.e_2(
        c = "com.ixtedex.video.feature.audio.AudioViewModel$setDetailAudios$1",
        f = "AudioViewModel.kt",
        l = {},
        m = "invokeSuspend")
public final class DetailAudiosContinuation extends me.g_2 implements re.p {
    public final AudioViewModel viewModel;
    public final AudioFolder data;

    public DetailAudiosContinuation(final AudioViewModel availableY, final AudioFolder data, final ke.d_2<? super DetailAudiosContinuation> continuation) {
        super(continuation);
        this.viewModel = availableY;
        this.data = data;
    }

    @Override
    public final ke.d_2 a(final ke.d_2 continuation) {
        return new DetailAudiosContinuation(viewModel, data, continuation);
    }

    @Override
    public final Object g(final Object o) {
        d1.a_2.J(o);
        // Publishes the folder's audio list as the visible audios.
        viewModel.visibleAudios.j(this.data.audios);
        return ge.l_2.a;
    }

    @Override
    public final Object n(final Object o, final Object o2) {
        // Creates a new instance and runs it at once.
        return ((DetailAudiosContinuation)this.a((ke.d_2)o2)).g(ge.l_2.a);
    }
}
