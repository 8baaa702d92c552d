package app.audio.playlist;

import app.analytics.AppUtils;
import ed.PlayerHolder;
import ge.Unit;
import re.Action0;
import se.Lambda;

/**
 * Stateless action that passes the current player holder value to AppUtils.shareApp. One INSTANCE
 * is shared.
 */
public final class ResetStateAction extends Lambda implements Action0 {
    public static final ResetStateAction INSTANCE = new ResetStateAction();

    public ResetStateAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        PlayerHolder playerHolder = PlayerHolder.INSTANCE;
        AppUtils.shareApp(playerHolder.current());
        return Unit.INSTANCE;
    }
}
