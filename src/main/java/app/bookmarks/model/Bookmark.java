package app.bookmarks.model;

/**
 * One row of the browser's bookmarks table (Room entity "bookmarks" of BrowserDatabase). A null id
 * lets SQLite assign one on insert; iconRes is a drawable shown when there is no icon.
 */
public final class Bookmark {
    public final String description;
    public final String url;
    public final byte[] icon;
    public final int iconRes;
    public final Integer id;

    /**
     * Bit 8 of defaultsMask gives iconRes 0, bit 16 a null id.
     */
    public Bookmark(String description, String url, byte[] icon, int iconRes, Integer id, int defaultsMask) {
        this(description, url, icon, (defaultsMask & 8) != 0 ? 0 : iconRes, (defaultsMask & 16) != 0 ? null : id);
    }

    public Bookmark(String description, String url, byte[] icon, int iconRes, Integer id) {
        this.description = description;
        this.url = url;
        this.icon = icon;
        this.iconRes = iconRes;
        this.id = id;
    }
}
