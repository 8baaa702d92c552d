/*
 * Passes a new name on to the action menu's onRename callback, doing nothing further when none is
 * set; it always returns Unit.
 */
package app.audio.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import com.ixtedex.video.feature.audio.AudioActionMenu;

public final class MenuRenameCallback extends Lambda implements Function1 {
    public final AudioActionMenu menu;

    public MenuRenameCallback(AudioActionMenu menu) {
        super(1);
        this.menu = menu;
    }

    @Override
    public final Object invoke(Object p0) {
        final var newName = (String)p0;
        // A null name throws here, before the callback is reached.
        Intrinsics.checkNotNullParameter(newName, "newName");
        if (menu.onRename!=null) menu.onRename.invoke(newName);
        return Unit.INSTANCE;
    }
}
