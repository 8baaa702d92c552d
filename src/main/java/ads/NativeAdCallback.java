package ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Forwards native-ad load failures, impressions and clicks from the Google AdListener to an
 * optional NativeAdListener, logging failures first.
 */
public final class NativeAdCallback extends AdListener {
    public final NativeAdListener listener;

    public NativeAdCallback(NativeAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // For domain "d", code 3 and message "m" this gives "d, code: 3, message: m".
        String errorMessage = error.getDomain() + ", code: " + error.getCode() + ", message: " + error.getMessage();
        Log.e("Admob_Native", errorMessage);
        NativeAdListener listener = this.listener;
        if (listener != null) {
            // No NativeAd exists on a load failure, so null is passed along with false for the
            // local-error flag.
            listener.onAdFailed(false, null, errorMessage);
        }
    }

    @Override
    public void onAdImpression() {
        NativeAdListener listener = this.listener;
        // A null listener makes every event a no-op after logging.
        if (listener != null) {
            listener.onAdImpression();
        }
    }

    @Override
    public void onAdClicked() {
        NativeAdListener listener = this.listener;
        if (listener != null) {
            listener.onAdClicked();
        }
    }
}
