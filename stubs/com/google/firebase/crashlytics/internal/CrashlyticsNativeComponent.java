// Stand-in for Crashlytics' native crash component (firebase-crashlytics, not served here).
package com.google.firebase.crashlytics.internal;

public interface CrashlyticsNativeComponent {
    boolean hasCrashDataForSession(String sessionId);
}
