/*
 * Value holder for one folder of audio items: a numeric id, a path, a display name and a mutable
 * list of AudioItem. equals and hashCode cover all four fields, so two folders match only when
 * their item lists are equal too.
 */
package app.folder;

import kotlin.jvm.internal.Intrinsics;

import app.media.AudioItem;
import app.threading.HashHelper;

import java.util.ArrayList;


public final class AudioFolder {
    public final int id;
    public final String path;
    public final String name;

    /**
     * Non-final and mutable, and read by equals and hashCode, so replacing or editing the list can
     * change both results.
     */
    public ArrayList<AudioItem> audios;

    public AudioFolder(int id, String path, String name, ArrayList<AudioItem> audios) {
        this.id = id;
        this.path = path;
        this.name = name;
        this.audios = audios;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioFolder)) {
            return false;
        }
        AudioFolder folder = (AudioFolder) other;
        return id == folder.id
                && Intrinsics.areEqual(path, folder.path)
                && Intrinsics.areEqual(name, folder.name)
                && Intrinsics.areEqual(audios, folder.audios);
    }

    /**
     * Seeds with id*31, folds in path then name through HashHelper.combine with 31, then adds the
     * list hash; id 2 starts at 62.
     */
    public final int hashCode() {
        int i = id * 31;
        int pathHash = HashHelper.combine(path, i, 31);
        int combined = HashHelper.combine(name, pathHash, 31);
        return audios.hashCode() + combined;
    }

    public final String toString() {
        return "AudioFolder(id=" + id + ", path=" + path + ", name=" + name + ", audios=" + audios + ")";
    }
}
