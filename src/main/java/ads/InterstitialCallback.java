/*
 * Full-screen event handler for one interstitial shown from a PlayerActivity. It clears the
 * manager's stored ad for its adId on dismissal and keeps InterstitialAdManager.isLoading set
 * while the ad is on screen, which is what blocks AppOpenAd.isAdAvailable. It runs the optional
 * click, show and dismiss actions it was given. onResult is fixed to NoopBooleanCallback.INSTANCE
 * in the constructor, yet it is still invoked with true on show and dismissal and with false on a
 * show failure.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.ads.InterAdClickHandler;
import app.ads.AdShowAction;
import app.ads.InterAdShowAction;
import app.ads.NoopBooleanCallback;

import app.player3.PlayerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InterstitialCallback extends FullScreenContentCallback {
    public final InterstitialAdManager manager;
    public final String adId;
    /**
     * Always NoopBooleanCallback.INSTANCE; callers cannot supply another.
     */
    public final Function1<Boolean, Unit> onResult;
    public final Function0<Unit> onDismissed;
    public final Activity activity;
    public final Function0<Unit> onShown;
    public final Function0<Unit> onClicked;

    public InterstitialCallback(InterstitialAdManager manager, String adId, AdShowAction onDismissed, PlayerActivity activity, InterAdShowAction onShown, InterAdClickHandler onClicked) {
        NoopBooleanCallback onResult = NoopBooleanCallback.INSTANCE;
        this.manager = manager;
        this.adId = adId;
        this.onResult = onResult;
        this.onDismissed = onDismissed;
        this.activity = activity;
        this.onShown = onShown;
        this.onClicked = onClicked;
    }

    @Override
    public void onAdClicked() {
     Function0<Unit> clickAction = onClicked;
      // The click, show and dismiss actions may each be null and are then skipped.
      if (clickAction != null) {
         clickAction.invoke();
      }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.e("Admob_Inter", "onAdDismissedFullScreenContent");
        // Nulling the entry stops the same ad object from being shown again. The next show needs a
        // fresh InterstitialAdManager.loadAd.
        manager.interstitialAds.put(adId, null);
        // Clearing the shared flag lets an app-open ad become available again.
        InterstitialAdManager.isLoading = false;
        onResult.invoke(true);
        Function0<Unit> dismissAction = onDismissed;
        if (dismissAction != null) {
            dismissAction.invoke();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e("Admob_Inter", "onAdDismissedFullScreenContent");
        // Unlike dismissal, a show failure leaves the map entry in place.
        InterstitialAdManager.isLoading = false;
       // The false result is posted to the UI thread, whereas the other callbacks invoke onResult
       // on whatever thread delivers them.
       activity.runOnUiThread(() -> onResult.invoke(false));
    }

    @Override
    public void onAdImpression() {
        // Setting isLoading makes AppOpenAd.isAdAvailable return false until the dismissed or
        // failed-to-show callback clears it.
        InterstitialAdManager.isLoading = true;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        onResult.invoke(true);
      if (onShown != null) {
         onShown.invoke();
      }
        // Set again after the actions run, so it stays true whether or not impression fired first.
        InterstitialAdManager.isLoading = true;
    }
}
