// Stand-in for Crashlytics' report model (firebase-crashlytics, not served here): a custom
// attribute, one key and value.
package com.google.firebase.crashlytics.internal.model;

public final class CrashlyticsReport {
    public static final class CustomAttribute {
        public final String key;
        public final String value;

        public CustomAttribute(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
