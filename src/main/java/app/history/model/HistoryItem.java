package app.history.model;

/**
 * One row of the browser's history table (Room entity "history" of BrowserDatabase). time is
 * "HH:mm", date "d/MM/yyyy" and sortingString "dd-MM-yyyy | HH:mm"; a null id lets SQLite assign
 * one on insert.
 */
public final class HistoryItem {
    public final String description;
    public final String url;
    public final byte[] icon;
    public final String time;
    public final String date;
    public final String sortingString;
    public final Integer id;

    public HistoryItem(String description, String url, byte[] icon, String time, String date, String sortingString, Integer id) {
        this.description = description;
        this.url = url;
        this.icon = icon;
        this.time = time;
        this.date = date;
        this.sortingString = sortingString;
        this.id = id;
    }
}
