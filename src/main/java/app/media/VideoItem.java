/*
 * Holds one video's metadata in a value object whose equality, hash and text form cover all eleven
 * fields. Three constructors chain into one that null-checks the five string fields. The mask
 * constructor replaces chosen arguments with defaults, and the no-arg constructor sets every mask
 * bit. toRecord copies every field except isDeleted into a History.
 */
package app.media;

import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class VideoItem {
    /**
     * videoId, path, size and duration are final, but the other fields can be reassigned. All of
     * them feed equals and hashCode, so changing one while the item sits in a hash-based
     * collection moves it to another hash slot.
     */
    public final long videoId;
    public final String path;
    public String name;
    public String displayName;
    public int bucketId;
    public String bucketDisplayName;
    public final long size;
    public final long duration;
    public String format;
    public long date;
    public boolean isDeleted;

    public VideoItem() {
        // 2047 sets all eleven low bits (1 through 1024), so every field gets its default. The
        // string nulls passed here are replaced by "" before the null checks run.
        this(0L, null, null, null, 0, null, 0L, 0L, null, 0L, 2047);
    }

    // Each set bit in defaultsMask replaces the matching argument with its default value.
    public VideoItem(long videoId, String path, String name, String displayName, int bucketId, String bucketDisplayName,
                          long size, long duration, String format, long date, int defaultsMask) {
        // Bit 1024 is never tested here, so isDeleted is always false. A null string whose bit is
        // clear reaches the null checks of the main constructor and throws.
        this((defaultsMask & 1) != 0 ? 0L : videoId, (defaultsMask & 2) != 0 ? "" : path, (defaultsMask & 4) != 0 ? "" : name,
                (defaultsMask & 8) != 0 ? "" : displayName, (defaultsMask & 16) != 0 ? 0 : bucketId,
                (defaultsMask & 32) != 0 ? "" : bucketDisplayName, (defaultsMask & 64) != 0 ? 0L : size, (defaultsMask & 128) != 0 ? 0L : duration,
                (defaultsMask & 256) != 0 ? defaultFormat((defaultsMask & 2) != 0 ? "" : path) : format,
                (defaultsMask & 512) != 0 ? 0L : date,
                false);
    }

    /**
     * Takes the text after the last '.' and upper-cases it, for example "a.b.mkv" gives "MKV". A
     * path with no dot gives "" because the missing-delimiter value is "".
     */
    private static String defaultFormat(String path) {
        // Locale.ROOT keeps the result the same on every device locale.
        String format = StringsKt.substringAfterLast(path, '.', "").toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(format, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        return format;
    }

    public VideoItem(long videoId, 
                     String path,
                     String name,
                     String displayName,
                     int bucketId, 
                     String bucketDisplayName,
                     long size,
                     long duration,
                     String format, 
                     long date, 
                     boolean isDeleted) {
        // Each check throws as soon as one of the five strings is null, so no field is assigned
        // from a partly invalid call.
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(bucketDisplayName, "bucketDisplayName");
        Intrinsics.checkNotNullParameter(format, "format");
        this.videoId = videoId;
        this.path = path;
        this.name = name;
        this.displayName = displayName;
        this.bucketId = bucketId;
        this.bucketDisplayName = bucketDisplayName;
        this.size = size;
        this.duration = duration;
        this.format = format;
        this.date = date;
        this.isDeleted = isDeleted;
    }

    /**
     * Passes the ten fields and 1024 as the last argument to the History constructor; isDeleted is
     * not carried over.
     */
    public final History toRecord() {
        return new History(
                this.videoId, 
                this.path, 
                this.name, 
                this.displayName, 
                this.bucketId, 
                this.bucketDisplayName, 
                this.size,
                this.duration, 
                this.format, 
                this.date, 
                1024);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof test also returns false for null.
        if (!(o instanceof VideoItem)) {
            return false;
        }
        VideoItem video = (VideoItem) o;
        // Compares in declaration order: the long and int fields with ==, and the strings with the
        // null-safe Intrinsics.areEqual.
        if (this.videoId != video.videoId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, video.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, video.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, video.displayName)) {
            return false;
        }
        if (this.bucketId != video.bucketId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bucketDisplayName, video.bucketDisplayName)) {
            return false;
        }
        if (this.size != video.size) {
            return false;
        }
        if (this.duration != video.duration) {
            return false;
        }
        if (!Intrinsics.areEqual(this.format, video.format)) {
            return false;
        }
        if (this.date != video.date) {
            return false;
        }
        return this.isDeleted == video.isDeleted;
    }

    @Override
    public final int hashCode() {
        // Unrolled, this is the usual h = h * 31 + fieldHash fold over the fields in declaration
        // order, starting from the videoId hash. isDeleted adds 1 or 0 at the end rather than
        // Boolean.hashCode.
        int m = Long.hashCode(this.videoId) * 31;
        return (this.isDeleted ? 1 : 0) + (Long.hashCode(this.date) + 
                hashCombine(this.format, (Long.hashCode(this.duration) + 
                    (Long.hashCode(this.size) + 
                    hashCombine(this.bucketDisplayName, (Integer.hashCode(this.bucketId) + 
                        hashCombine(this.displayName, hashCombine(this.name,
                            hashCombine(this.path, m, 31), 31), 31)) * 31, 31)) * 31) * 31, 31)) * 31;
    }

    // One step of the field-by-field hash: (h + hash of o, 0 for null) * k.
    private static int hashCombine(Object o, int h, int k) {
        return (h + Objects.hashCode(o)) * k;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The prefix is "Video(", not the class name.
        sb.append("Video(id=");
        sb.append(this.videoId);
        sb.append(", path=");
        sb.append(this.path);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", bucketId=");
        sb.append(this.bucketId);
        sb.append(", bucketDisplayName=");
        sb.append(this.bucketDisplayName);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", format=");
        sb.append(this.format);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", isDeleted=");
        sb.append(this.isDeleted);
        sb.append(")");
        return sb.toString();
    }
}
