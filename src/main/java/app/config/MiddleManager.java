/*
 * Holds the ad place list and decides whether a place may be shown, counting shows and clicks
 * against per-place limits. When a count reaches its limit, the place is added to the day's hide
 * list in ConfigCache. getAdLocation treats a place as hidden only while that entry's date falls
 * within today, and deletes stale entries it finds. middleRepository must be assigned before any
 * method reads it, or Kotlin's uninitialized-property exception is thrown.
 */
package app.config;

import android.text.format.DateUtils;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.ixtedex.video.middle.bean.AdInfo;
import com.ixtedex.video.middle.bean.TodayHideLocation;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class MiddleManager {
    /**
     * Initialization is synchronized, so concurrent first calls all receive the same object.
     */
    public static final Lazy<MiddleManager> instance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, InstanceFactory.INSTANCE);
    /**
     * ConfigInitTask replaces this list wholesale after its remote fetch.
     */
    public List<AdInfo> adList = new ArrayList<>();
    public ConfigRepository middleRepository;

    public static final class Companion {
        public static MiddleManager getInstance() {
            return MiddleManager.instance.getValue();
        }
    }

    /**
     * Passes an empty message, so reportAdEventWithMessage leaves out the loseCause field.
     */
    public static void reportAdEvent(MiddleManager middleManager, String eventName, AdInfo ad) {
        middleManager.reportAdEventWithMessage(eventName, ad, "");
    }

    /**
     * Returns the first ad with this place only if it is open, not hidden today and within both
     * limits. Otherwise it logs and returns null.
     */
    public final AdInfo getAdLocation(int place) {
        Object match;
        Iterator<AdInfo> it = this.adList.iterator();
        while (true) {
            if (it.hasNext()) {
                match = it.next();
                if (((AdInfo) match).getAdsPlace() == place) {
                    break;
                }
            } else {
                match = null;
                break;
            }
        }
        AdInfo adInfo = (AdInfo) match;
        boolean disabled = true;
        if (adInfo != null) {
            LogUtils.dTag("ConfigManager", "isAdLocationDisable", adInfo);
            // An open value of 0 marks the place disabled without consulting the repository.
            if (adInfo.getOpen() != 0) {
                ConfigRepository configRepository = this.middleRepository;
                if (configRepository != null) {
                    int adsPlace = adInfo.getAdsPlace();
                    boolean hiddenToday;
                    try {
                        TodayHideLocation todayHideLocation = configRepository.getCache().getTodayHideLocation(adsPlace);
                        if (todayHideLocation != null) {
                            long date = todayHideLocation.getDate();
                            // start of the current day
                            Calendar calendar = Calendar.getInstance();
                            calendar.set(Calendar.HOUR_OF_DAY, 0);
                            calendar.set(Calendar.SECOND, 0);
                            calendar.set(Calendar.MINUTE, 0);
                            calendar.set(Calendar.MILLISECOND, 0);
                            long timeInMillis = calendar.getTimeInMillis();
                            // The place counts as hidden only if its entry was stamped between
                            // midnight today and midnight tomorrow. For example, an entry from
                            // 23:00 yesterday is an hour before timeInMillis, so it is deleted and
                            // the place becomes eligible again.
                            if (date >= timeInMillis && date < timeInMillis + DateUtils.DAY_IN_MILLIS) {
                                hiddenToday = true;
                            } else {
                                configRepository.getCache().removeTodayHideLocation(adsPlace);
                                hiddenToday = false;
                            }
                        } else {
                            hiddenToday = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        hiddenToday = false;
                    }
                    // Both limits are inclusive. With totalshowCount 3 the check still passes at
                    // currentShowTime 3, but onAdShowed has already hidden the place for the day
                    // when the count reached 3.
                    if (!hiddenToday && adInfo.getCurrentShowTime() <= adInfo.getTotalshowCount()
                            && adInfo.getCurrentClickTime() <= adInfo.getMaxPressAmount()) {
                        disabled = false;
                    }
                } else {
                    // Reaching this branch means middleRepository was never assigned.
                    Intrinsics.throwUninitializedPropertyAccessException("middleRepository");
                    throw null;
                }
            }
        }
        if (disabled) {
            StringBuilder sb = new StringBuilder("getAdLocation: ");
            sb.append(adInfo != null ? adInfo.getDefinition() : null);
            sb.append(" is disable");
            LogUtils.dTag("ConfigManager", sb.toString());
            return null;
        }
        LogUtils.dTag("ConfigManager", "getAdLocation", adInfo);
        return adInfo;
    }

    /**
     * Increments the ad's click count. Only the click that makes the count exactly equal to
     * maxPressAmount adds the place to today's hide list.
     */
    public final void onAdClicked(AdInfo adInfo) {
        Intrinsics.checkNotNullParameter(adInfo, "adLocation");
        adInfo.setCurrentClickTime(adInfo.getCurrentClickTime() + 1);
        if (adInfo.getCurrentClickTime() == adInfo.getMaxPressAmount()) {
            Log.d("ConfigManager", "onAdClicked: " + adInfo.getDefinition() + " is last click");
            ConfigRepository configRepository = this.middleRepository;
            if (configRepository != null) {
                int adsPlace = adInfo.getAdsPlace();
                try {
                    configRepository.getCache().addTodayHideLocation(new TodayHideLocation(adsPlace, System.currentTimeMillis()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("middleRepository");
                throw null;
            }
        }
        LogUtils.dTag("ConfigManager", "onAdClicked", adInfo);
    }

    /**
     * Same rule as onAdClicked, applied to shows counted against totalshowCount.
     */
    public final void onAdShowed(AdInfo adInfo) {
        Intrinsics.checkNotNullParameter(adInfo, "adLocation");
        adInfo.setCurrentShowTime(adInfo.getCurrentShowTime() + 1);
        if (adInfo.getCurrentShowTime() == adInfo.getTotalshowCount()) {
            ConfigRepository configRepository = this.middleRepository;
            if (configRepository != null) {
                int adsPlace = adInfo.getAdsPlace();
                try {
                    configRepository.getCache().addTodayHideLocation(new TodayHideLocation(adsPlace, System.currentTimeMillis()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("middleRepository");
                throw null;
            }
        }
        LogUtils.dTag("ConfigManager", "onAdShowed", adInfo);
    }

    /**
     * Builds the event map on the IO dispatcher and passes it to repository.reportEvent. This
     * method returns before the report runs.
     */
    public final void reportAdEventWithMessage(String eventName, AdInfo ad, String msg) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Intrinsics.checkNotNullParameter(msg, "msg");
        @DebugMetadata(c = "com.ixtedex.video.middle.MiddleManager$reportAdEvent$1", f = "MiddleManager.kt", l = {}, m = "invokeSuspend")
        final class ReportAdEventTask extends SuspendLambda implements Function2<Object, Object, Object> {
            ReportAdEventTask(Continuation completion) {
                super(2, completion);
            }

            @Override
            public final Continuation create(Object value, Continuation completion) {
                return new ReportAdEventTask(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                // middleRepository is read when the coroutine runs, not when it is launched.
                ConfigRepository repository = MiddleManager.this.middleRepository;
                if (repository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("middleRepository");
                    throw null;
                }
                Intrinsics.checkNotNullParameter(eventName, "eventName");
                Intrinsics.checkNotNullParameter(ad, "ad");
                Intrinsics.checkNotNullParameter(msg, "error");
                LinkedHashMap map = new LinkedHashMap();
                map.put("platformType", "0");
                map.put("style", ad.getDefinition());
                map.put("advId", ad.getAdvId());
                map.put("place", String.valueOf(ad.getAdsPlace()));
                // loseCause is added only for a non-empty message. With reportAdEvent's "", the
                // map holds just platformType, style, advId and place.
                if (msg.length() > 0) {
                    map.put("loseCause", msg);
                }
                repository.reportEvent(eventName, map);
                return Unit.INSTANCE;
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                return ((ReportAdEventTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ReportAdEventTask(null));
    }
}
