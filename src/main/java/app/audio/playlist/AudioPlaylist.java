/*
 * Immutable playlist record holding an id, a name, a description, a creation time, a system flag
 * and its audio items. The mask constructor fills in defaults for the fields it selects.
 */
package app.audio.playlist;

import java.util.ArrayList;

import app.media.AudioItem;
import kotlin.jvm.internal.Intrinsics;

public final class AudioPlaylist {

    public final long id;
    public final String name;
    public final String description;
    public final long createdAt;
    public final boolean isSystem;
    public final ArrayList<AudioItem> audios;


    public AudioPlaylist(){
        this(0L,null,63);
    }


    /**
     * Each set mask bit replaces one field with its default: 1 sets id 0, 2 sets an empty name, 4
     * an empty description, 8 createdAt now, 32 a new empty list. isSystem is always false. Mask
     * 61 keeps the given name and defaults every other field.
     */
    public AudioPlaylist(long j, String name , int mask) {
        this((mask & 1) != 0 ? 0L : j, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : null, (mask & 8) != 0 ? System.currentTimeMillis() : 0L, false, (mask & 32) != 0 ? new ArrayList() : null);
    }

    public AudioPlaylist(long j, String name, String description, long createdAt, boolean isSystem, ArrayList<AudioItem> arrayList) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(arrayList, "audios");
        this.id = j;
        this.name = name;
        this.description = description;
        this.createdAt = createdAt;
        this.isSystem = isSystem;
        this.audios = arrayList;
    }
}
