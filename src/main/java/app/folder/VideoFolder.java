/*
 * Value holder for one folder of videos: an id, a path, a display name and a mutable list of
 * VideoItem, with equals, hashCode and toString over all four fields.
 */
package app.folder;

import kotlin.jvm.internal.Intrinsics;

import app.media.VideoItem;
import app.threading.HashHelper;

import java.util.ArrayList;


public final class VideoFolder {
    public final int id;
    public final String path;
    public final String name;

    /**
     * Mutable and read by equals and hashCode, so replacing or editing the list can change both
     * results.
     */
    public ArrayList<VideoItem> videos;

    public VideoFolder(int id, String path, String name, ArrayList<VideoItem> videos) {
        this.id = id;
        this.path = path;
        this.name = name;
        this.videos = videos;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoFolder)) {
            return false;
        }
        VideoFolder folder = (VideoFolder) other;
        return id == folder.id
                && Intrinsics.areEqual(path, folder.path)
                && Intrinsics.areEqual(name, folder.name)
                && Intrinsics.areEqual(videos, folder.videos);
    }

    /**
     * Seeds with id*31, folds in path then name through HashHelper.combine with 31, then adds the
     * list hash; id 3 starts at 93.
     */
    public final int hashCode() {
        int i = id * 31;
        int pathHash = HashHelper.combine(path, i, 31);
        int combined = HashHelper.combine(name, pathHash, 31);
        return videos.hashCode() + combined;
    }

    public final String toString() {
        return "VideoFolder(id=" + id + ", path=" + path + ", name=" + name + ", videos=" + videos + ")";
    }
}
