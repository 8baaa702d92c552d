package ads;

import app.jalrinia.lw;

public interface NativeAdListener {
    void onAdImpression();

    /**
     * NativeAdCallback always passes isLocalError false and error null.
     */
    void onAdFailed(boolean isLocalError, lw error, String errorMessage);

    void onAdClosed();

    void onAdClicked();
}
