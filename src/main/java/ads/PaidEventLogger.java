/*
 * Records each paid ad event twice. It logs a Facebook app-events purchase in the ad's currency,
 * then hands the raw AdValue to AdRevenueTracker. The revenue is converted from micros to whole
 * currency units. The Facebook call is wrapped in CrashShieldHandler checks, so a throwing logger
 * is reported through the handler instead of reaching the caller.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import java.math.BigDecimal;
import java.util.Currency;

import tracking.AdRevenueTracker;

import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.internal.AutomaticAnalyticsLogger;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class PaidEventLogger implements OnPaidEventListener {
    public final Context context;

    public PaidEventLogger(Activity activity) {
        // Keeps the Activity itself as the context for every logger created later.
        this.context = activity;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        // A new logger instance is built for each event.
        AppEventsLoggerImpl appEventsLogger = new AppEventsLoggerImpl(this.context, null, null);
        // Micros divide exactly by one million: 1500000 micros becomes 1.5, so the exact-division
        // form of divide cannot throw here.
        BigDecimal revenue = new BigDecimal(adValue.getValueMicros()).divide(new BigDecimal(1000000.0d));
        // Currency.getInstance throws IllegalArgumentException for a code that is not an ISO 4217
        // currency, before anything is logged.
        Currency currency = Currency.getInstance(adValue.getCurrencyCode());
        if (!CrashShieldHandler.isObjectCrashing(appEventsLogger)) {
            try {
                if (!CrashShieldHandler.isObjectCrashing(appEventsLogger)) {
                    try {
                        if (AutomaticAnalyticsLogger.isImplicitPurchaseLoggingEnabled()) {
                            // Only a warning is logged; the purchase is still recorded below.
                            Log.w(AppEventsLoggerImpl.class.getCanonicalName(), "You are logging purchase events while auto-logging of in-app purchase is enabled in the SDK. Make sure you don't log duplicate events");
                        }
                        appEventsLogger.logPurchase(revenue, currency, null, false);
                    } catch (Throwable th) {
                        CrashShieldHandler.handleThrowable(th, appEventsLogger);
                    }
                }
            } catch (Throwable th2) {
                CrashShieldHandler.handleThrowable(th2, appEventsLogger);
            }
        }
        // Runs even when the Facebook logging was skipped or threw.
        AdRevenueTracker.logEvent("Admob_Native", "setOnPaidEventListener", adValue);
    }

}
