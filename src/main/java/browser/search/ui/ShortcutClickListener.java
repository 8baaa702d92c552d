/*
 * Click listener for one row: it keeps the adapter and the Shortcut captured at bind time and, on
 * click, passes that Shortcut to the adapter's onShortcutClick callback.
 */
package browser.search.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import browser.shortcut.Shortcut;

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
        Intrinsics.checkNotNullParameter(shortcutAdapter, "this$0");
        Intrinsics.checkNotNullParameter(shortcut, "$shortcut");
        // The callback decides what happens next; this listener adds no action of its own.
        shortcutAdapter.onShortcutClick.invoke(shortcut);
    }
}
