package app.audio.ui;

import com.ixtedex.video.feature.audio.AudioActionMenu;

/**
 * Confirm action of the delete dialog. It forwards to the menu's onDelete callback, or does
 * nothing if that callback is unset.
 */
public final class MenuShareCallback extends se.i_2 implements re.a_2 {
	
    public final AudioActionMenu menu;

    public MenuShareCallback(AudioActionMenu menu) {
        super(0);
        this.menu = menu;
    }

    @Override
    public final Object l() {
        if (menu.onDelete!=null) menu.onDelete.l();
        return ge.l_2.a;
    }
}
