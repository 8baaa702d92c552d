/*
 * Receives a loaded native ad and, unless the host activity is going away, inflates the given
 * layout as a NativeAdView and fills it from the ad before placing it in the container. The
 * headline, body, call-to-action and icon views are filled, and the large layout also gets a media
 * view. Optional fields the ad lacks leave their view INVISIBLE, so the layout keeps its size. A
 * paid-event logger and, for video ads, lifecycle callbacks are attached before the view is shown,
 * and the listener is then notified.
 */
package ads

import android.os.RemoteException
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.ixtedex.yvplayer.R

/**
 * Binds a loaded AdMob native ad into the given container.
 */
class AdmobNativeAdBinder(
    private val activity: android.app.Activity,
    private val layoutId: Int,
    private val container: FrameLayout?,
    private val listener: NativeAdListener?
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(ad: NativeAd) {
        // An activity that is finishing, destroyed or being recreated gets no view; destroy() is
        // called on the ad and nothing is inflated or attached.
        if (activity.isDestroyed || activity.isFinishing || activity.isChangingConfigurations) {
            ad.destroy()
            return
        }
        val inflater = activity.layoutInflater
        // The view is inflated with no parent and is attached to the container only at the end,
        // after every asset is bound.
        val adView = inflater.inflate(layoutId, null, false) as NativeAdView
        // Only the large layout binds a media view; any other layout id skips media binding.
        val isLargeLayout = layoutId == R.layout.native_ad_large
        adView.headlineView = adView.findViewById(R.id.headline)
        adView.bodyView = adView.findViewById(R.id.body)
        adView.callToActionView = adView.findViewById(R.id.cta_button)
        adView.iconView = adView.findViewById(R.id.icon)
        (adView.headlineView as android.widget.TextView?)?.text = ad.headline
        if (isLargeLayout) {
            adView.mediaView = adView.findViewById(R.id.media)
            ad.mediaContent?.let { adView.mediaView?.setMediaContent(it) }
        }
        // A null body hides the view with INVISIBLE rather than GONE, so it still takes up space;
        // the call-to-action below follows the same rule.
        ad.body?.let {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as? android.widget.TextView)?.text = it
        } ?: adView.bodyView?.let { it.visibility = View.INVISIBLE }
        ad.callToAction?.let {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as? android.widget.Button)?.text = it
        } ?: adView.callToActionView?.let { it.visibility = View.INVISIBLE }
        // This flag stays false if the ad has no icon or the icon view is not an ImageView, and
        // either case hides the icon view below.
        var iconSet = false
        ad.icon?.let { icon ->
            adView.iconView?.visibility = View.VISIBLE
            (adView.iconView as? android.widget.ImageView)?.let {
                it.setImageDrawable(icon.drawable)
                iconSet = true
            }
        }
        if (!iconSet) adView.iconView?.visibility = View.INVISIBLE
        val paidLogger = PaidEventLogger(activity)
        ad.setOnPaidEventListener(paidLogger)
        // The ad is handed to the view only after every asset view has been assigned and filled.
        adView.nativeAd = ad
        // Attach video callbacks only when the ad carries video content.
        var videoController: VideoController? = null
        val mediaContent = ad.mediaContent
        if (mediaContent != null) {
            // A RemoteException while reading the controller is logged, and the video step is then
            // skipped.
            try {
                if (mediaContent.videoController != null) {
                    videoController = mediaContent.videoController
                }
            } catch (e: RemoteException) {
                Log.e("Admob_Native", "Exception occurred while getting video controller", e)
            }
        }
        if (videoController != null) {
            // Callbacks are attached only if the ad has video content.
            val hasVideoContent = videoController.hasVideoContent()
            if (hasVideoContent) videoController.setVideoLifecycleCallbacks(NoOpRewardListener())
        }
        // Removing all views first means the container holds only this ad view. With a null
        // container nothing is shown, but the listener calls still run.
        container?.removeAllViews()
        container?.addView(adView)
        container?.visibility = View.VISIBLE
        listener?.onAdFailed(true, ad, "")
        listener?.onAdClosed()
        Log.e("Admob_Native", "NativeAd loaded.")
    }
}
