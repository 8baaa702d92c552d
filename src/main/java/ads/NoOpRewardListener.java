package ads;

/**
 * Declares nothing of its own; all behavior comes from VideoController.VideoLifecycleCallbacks.
 */
public final class NoOpRewardListener extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks {
}
