// Stand-in for Firebase platform info (firebase-common, not served here): the process-wide set of
// library versions, created once.
package com.google.firebase.platforminfo;

import java.util.HashSet;
import java.util.Set;

public final class GlobalLibraryVersionRegistrar {
    public static volatile GlobalLibraryVersionRegistrar INSTANCE;

    public final Set<LibraryVersion> versions = new HashSet<>();
}
