/*
 * Tab entry for the tab bar that returns its stored title and its two icon values.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * Mutable tab descriptor; the title must be non-null, while the icons are unchecked.
 */
public final class TabItem implements CustomTabEntity {
    /**
     * The fields are public and mutable, so each getter returns whatever the field holds at call
     * time, not the constructor value.
     */
    public String title;
    public int selectedIcon;
    public int unselectedIcon;

    public TabItem(String title, int selectedIcon, int unselectedIcon) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }

    @Override
    public final String getTabTitle() {
        return title;
    }

    @Override
    public final int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public final int getTabUnselectedIcon() {
        return unselectedIcon;
    }
}
