// Stand-in for Crashlytics' file store (firebase-crashlytics, not served here): its folder and
// the folder of the stored sessions.
package com.google.firebase.crashlytics.internal.persistence;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class FileStore {
    public final File filesDir;
    public final File sessionsDir;

    public FileStore(File filesDir) {
        this.filesDir = filesDir;
        this.sessionsDir = new File(filesDir, "open-sessions");
    }

    // A folder listing as a list; a failed listing (null) as an empty one.
    public static <T> List<T> safeArrayToList(T[] array) {
        return array == null ? Collections.emptyList() : Arrays.asList(array);
    }
}
