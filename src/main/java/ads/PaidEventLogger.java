package ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import java.math.BigDecimal;
import java.util.Currency;

import tracking.AdRevenueTracker;

import y4.o_2;

public final class PaidEventLogger implements OnPaidEventListener {
    public final Context context;

    public PaidEventLogger(Activity context2) {
        this.context = context2;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        Context context2 = this.context;
        o_2 appEventsLogger = new o_2(context2, null);
        // Dividing by 10^6 always gives a terminating decimal, so divide without a MathContext
        // cannot throw. For example, 2500000 becomes 2.5.
        BigDecimal divide = new BigDecimal(adValue.b).divide(new BigDecimal(1000000.0d));
        // Currency.getInstance throws for a code that is not ISO 4217.
        Currency instance = Currency.getInstance(adValue.a);
        if (!r5.a_2.b(appEventsLogger)) {
            try {
                if (!r5.a_2.b(appEventsLogger)) {
                    try {
                        if (g5.h_2.a()) {
                            Log.w(o_2.c, "You are logging purchase events while auto-logging of in-app purchase is enabled in the SDK. Make sure you don't log duplicate events");
                        }
                        appEventsLogger.g(divide, instance, null, false);
                    } catch (Throwable th) {
                        r5.a_2.a(appEventsLogger, th);
                    }
                }
            } catch (Throwable th2) {
                r5.a_2.a(appEventsLogger, th2);
            }
        }
        // Runs whether or not the guarded block above was skipped.
        AdRevenueTracker.logEvent("Admob_Native", "setOnPaidEventListener", adValue);
    }

}
