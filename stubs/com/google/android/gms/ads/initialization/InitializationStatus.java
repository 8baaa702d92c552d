// Stand-in for Google Mobile Ads (play-services-ads, not served here): no adapters to report.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
