/*
 * Fragment base that shows a native ad in a container supplied by a subclass, each time the
 * fragment resumes. Subclasses override adContainer, adPosition, adLayout and getAdTag. With the
 * defaults the container is null, and onResume does nothing beyond the superclass. The first
 * resume with a container always requests an ad. Later resumes clear the container when
 * MiddleManager has no ad location for the position. Otherwise they request again, unless
 * AdManager's cache holds an ad for that position that is still fresh. interstialAd asks a hosting
 * PlayerActivity for an interstitial with an empty follow-up.
 */
package app.player3;

import kotlin.jvm.internal.Intrinsics;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixtedex.yvplayer.R;

import analytics.Analytics;
import app.ads.AdManager;
import app.config.MiddleManager;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public class NativeAdFragment extends Fragment {
    /**
     * Cleared on the first resume that finds a container, so only that resume skips the
     * ad-location and cache checks.
     */
    public boolean isFirstAttach = true;

    @Override
    public void onResume() {
        boolean shouldShow = true;
        super.onResume();
        if (adContainer() != null) {
            if (isFirstAttach) {
                isFirstAttach = false;
                Lazy<AdManager> lazyAdManager = AdManager.instance;
                AdManager.Companion.getInstance().showNativeAd(getActivity(), adContainer(), adPosition(), adLayout());
            } else {
                Lazy<AdManager> lazyAdManager = AdManager.instance;
                AdManager adManager = AdManager.Companion.getInstance();
                Lazy<MiddleManager> lazyMiddleManager = MiddleManager.instance;
                if (MiddleManager.Companion.getInstance().getAdLocation(adPosition()) == null) {
                    ViewGroup container = adContainer();
                    if (container != null) {
                        container.removeAllViews();
                    }
                } else {
                    // Worked example: an entry stamped 1000 checked at 22000 gives 21000, which is
                    // over 20000, so the entry is removed and a new ad is requested.
                    long currentTimeMillis = System.currentTimeMillis();
                    int position = adPosition();
                    // The cache pairs a millisecond timestamp, the pair's first element, with each
                    // position. With no entry, shouldShow stays true and an ad is requested.
                    Pair pair = adManager.nativeAdCache.get(position);
                    if (pair != null) {
                        // A cached native ad older than 20 seconds is dropped and reloaded
                        if (currentTimeMillis - ((Number) pair.getFirst()).longValue() > 20000L) {
                            Map cache = adManager.nativeAdCache;
                            Integer key = position;
                            Intrinsics.checkNotNullParameter(cache, "<this>");
                            // The cache is not edited in place. A mutable copy drops this
                            // position, and the copy is then assigned back to nativeAdCache.
                            LinkedHashMap linkedHashMap = (LinkedHashMap) MapsKt.toMutableMap(cache);
                            Map remaining = linkedHashMap;
                            remaining.remove(key);
                            int size = remaining.size();
                            // Zero or one remaining entries become read-only maps via emptyMap or
                            // toMap, while two or more keep the LinkedHashMap copy.
                            if (size != 0) {
                                if (size == 1) {
                                    remaining = MapsKt.toMap(linkedHashMap);
                                }
                            } else {
                                remaining = MapsKt.emptyMap();
                            }
                            adManager.nativeAdCache = remaining;
                        } else {
                            // A cached ad that is still fresh is left as it is, and no new request
                            // is made.
                            shouldShow = false;
                        }
                    }

                    if (shouldShow) {
                        adManager.showNativeAd(getActivity(), adContainer(), adPosition(), adLayout());
                    }
                }
            }
        }
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Logs the ad tag as an analytics event only when the fragment becomes visible to the
        // user.
        if (isVisibleToUser && isVisibleToUser) {
            Analytics.logEvent(null, getAdTag());
        }
    }

    /**
     * Subclasses override this to supply the tag that is logged when the fragment becomes visible.
     */
    public String getAdTag() {
        return "";
    }

    /**
     * The null default makes onResume skip all ad work, so a subclass must return its container
     * for ads to appear.
     */
    public FrameLayout adContainer() {
        return null;
    }

    public int adPosition() {
        return 5;
    }

    public int adLayout() {
        return R.layout.native_ad_medium;
    }

    /**
     * Acts only when hosted by PlayerActivity, and does nothing under any other activity.
     */
    public final void interstialAd() {
        FragmentActivity activity = this.getActivity();
        PlayerActivity playerActivity = null;
        if (activity instanceof PlayerActivity) {
            playerActivity = (PlayerActivity) activity;
        }
        if (playerActivity != null) {
            playerActivity.showAdThen(67, EmptyAction.instance);
        }
    }
}
