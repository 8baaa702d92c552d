/*
 * Callbacks that app-open ad code uses to report clicks, dismissals, errors and display.
 */
package ads;

public interface AdEventListener {
    void onAdClicked();
    void onAdDismissed();
    void onAdError(String errorMessage, boolean isLocalError);
    void onAdShown(String address, boolean isShown);
}
