// Stand-in for Crashlytics' controller (firebase-crashlytics, not served here): the crash marker,
// the stored sessions and the native component that the previous-crash check reads.
package com.google.firebase.crashlytics.internal.common;

import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;

public final class CrashlyticsController {
    public final CrashlyticsFileMarker crashMarker;
    public final SessionReportingCoordinator reportingCoordinator;
    public final CrashlyticsNativeComponent nativeComponent;

    public CrashlyticsController(CrashlyticsFileMarker crashMarker, SessionReportingCoordinator reportingCoordinator,
                                 CrashlyticsNativeComponent nativeComponent) {
        this.crashMarker = crashMarker;
        this.reportingCoordinator = reportingCoordinator;
        this.nativeComponent = nativeComponent;
    }
}
