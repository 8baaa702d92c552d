/*
 * Share callback for the search screen that does not read its item argument and calls
 * AppUtils.shareApp with the object returned by PlayerHolder.INSTANCE.get(), without logging an
 * analytics event.
 */
package app.audio.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.analytics.AppUtils;

import com.ixtedex.video.feature.audio.SearchAudioActivity;

import app.core.PlayerHolder;

public final class SearchAudioShareLambda extends Lambda implements Function1 {
    public final SearchAudioActivity activity;

    public SearchAudioShareLambda(SearchAudioActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object item) {
        activity.getAudioViewModel();
        AppUtils.shareApp(PlayerHolder.INSTANCE.get());
        return Unit.INSTANCE;
    }
}
