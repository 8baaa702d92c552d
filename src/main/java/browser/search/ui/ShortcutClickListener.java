package browser.search.ui;

import android.view.View;

import browser.shortcut.Shortcut;

/**
 * One listener per bind, holding the shortcut for that row.
 */
public final class ShortcutClickListener implements View.OnClickListener {
    public final ShortcutAdapter adapter;
    public final Shortcut shortcut;

    public ShortcutClickListener(ShortcutAdapter shortcutAdapter, Shortcut shortcut) {
        this.adapter = shortcutAdapter;
        this.shortcut = shortcut;
    }

    @Override
    public final void onClick(View view) {
        ShortcutAdapter shortcutAdapter = this.adapter;
        Shortcut shortcut = this.shortcut;
        se.h_2.f("this$0", shortcutAdapter);
        se.h_2.f("$shortcut", shortcut);
        // Passes the captured shortcut, so a recycled row reports the shortcut it was last bound
        // to.
        shortcutAdapter.onShortcutClick.invoke(shortcut);
    }
}
