package tracking;

import android.util.Log;

import com.google.android.gms.ads.AdValue;

/**
 * Logs the revenue that an ad reports through its paid event.
 */
public final class AdRevenueTracker {
    public static void logEvent(String tag, String source, AdValue adValue) {
        Log.d(tag, source + ": " + adValue.getValueMicros() + " micros " + adValue.getCurrencyCode());
    }
}
