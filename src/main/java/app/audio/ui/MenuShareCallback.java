/*
 * Zero-argument callback that runs the action menu's onDelete if one is set; MenuClickListener
 * uses it as the delete dialog's confirm action.
 */
package app.audio.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.ixtedex.video.feature.audio.AudioActionMenu;

public final class MenuShareCallback extends Lambda implements Function0 {
	
    public final AudioActionMenu menu;

    public MenuShareCallback(AudioActionMenu menu) {
        super(0);
        this.menu = menu;
    }

    @Override
    public final Object invoke() {
        if (menu.onDelete!=null) menu.onDelete.invoke();
        return Unit.INSTANCE;
    }
}
