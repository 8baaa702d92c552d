package app.media;

import kotlin.jvm.internal.Intrinsics;

/**
 * One row of the video history table (Room entity "history" of AppDatabase, keyed by path): the
 * video's fields and the time it was last played.
 */
public final class History {
    public final long id;
    public final String path;
    public final String name;
    public final String displayName;
    public final int bucketId;
    public final String bucketDisplayName;
    public final long size;
    public final long duration;
    public final String format;
    public final long date;
    public long lastPlayed;

    /**
     * Bit 1024 of defaultsMask sets lastPlayed to the current time; no caller passes another bit.
     */
    public History(long id, String path, String name, String displayName, int bucketId, String bucketDisplayName,
                   long size, long duration, String format, long date, int defaultsMask) {
        this(id, path, name, displayName, bucketId, bucketDisplayName, size, duration, format, date,
                (defaultsMask & 1024) != 0 ? System.currentTimeMillis() : 0L);
    }

    public History(long id, String path, String name, String displayName, int bucketId, String bucketDisplayName,
                   long size, long duration, String format, long date, long lastPlayed) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(bucketDisplayName, "bucketDisplayName");
        Intrinsics.checkNotNullParameter(format, "format");
        this.id = id;
        this.path = path;
        this.name = name;
        this.displayName = displayName;
        this.bucketId = bucketId;
        this.bucketDisplayName = bucketDisplayName;
        this.size = size;
        this.duration = duration;
        this.format = format;
        this.date = date;
        this.lastPlayed = lastPlayed;
    }

    /** The video this entry was made from (VideoItem.toRecord), not flagged deleted. */
    public final VideoItem toVideo() {
        return new VideoItem(id, path, name, displayName, bucketId, bucketDisplayName, size, duration, format, date, false);
    }
}
