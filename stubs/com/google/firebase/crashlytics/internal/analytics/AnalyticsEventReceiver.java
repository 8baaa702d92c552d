// Stand-in for Crashlytics' receiver of analytics events (firebase-crashlytics, not served here).
package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

public interface AnalyticsEventReceiver {
    void onEvent(String name, Bundle params);
}
