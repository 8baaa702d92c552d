package app.home;

import kotlin.jvm.internal.Intrinsics;


import tabs.TabInfo;

/**
 * Mutable tab descriptor; the title must be non-null, while the icon and count are unchecked.
 */
public final class TabItem implements TabInfo {
    public String title;
    public int iconRes;
    public int count;

    public TabItem(String title, int iconRes, int count) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.iconRes = iconRes;
        this.count = count;
    }

    @Override
    public final String getTitle() {
        return title;
    }

    @Override
    public final int getIconRes() {
        return iconRes;
    }

    @Override
    public final int getCount() {
        return count;
    }
}
