/*
 * Receiver of native-ad impression, failure, close and click events.
 */
package ads;

import com.google.android.gms.ads.nativead.NativeAd;

public interface NativeAdListener {
    void onAdImpression();

    void onAdFailed(boolean isLocalError, NativeAd error, String errorMessage);

    void onAdClosed();

    void onAdClicked();
}
