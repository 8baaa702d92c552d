package app.audio.ui;

import app.analytics.AppUtils;

import com.ixtedex.video.feature.audio.SearchAudioActivity;

import core.AppHolder;

public final class SearchAudioShareLambda extends se.i_2 implements re.l_2 {
    public final SearchAudioActivity activity;

    public SearchAudioShareLambda(SearchAudioActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object item) {
        // The tapped item is never passed to the share call, which uses the app-wide holder
        // instead.
        activity.getAudioViewModel();
        AppUtils.share(AppHolder.INSTANCE.get());
        return ge.l_2.a;
    }
}
