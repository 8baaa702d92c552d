package app.config;

import app.coroutines.g0_2;
import app.coroutines.p0_2;

import android.util.Log;

import com.ixtedex.video.middle.bean.AdInfo;
import com.ixtedex.video.middle.bean.TodayHideLocation;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import re.p;

import kotlin.jvm.internal.Intrinsics;
import se.w_2;

import t3.f;
import t3.l_2;

public final class MiddleManager {
    public static final ge.d_2<MiddleManager> instance = w_2.m(1, InstanceFactory.INSTANCE);
    public List<AdInfo> adList = new ArrayList<>();
    public ConfigRepository middleRepository;

    public static final class Companion {
        public static MiddleManager getInstance() {
            return MiddleManager.instance.getValue();
        }
    }

    public static void reportAdEvent(MiddleManager middleManager, String eventName, AdInfo ad) {
        middleManager.reportAdEventWithMessage(eventName, ad, "");
    }

    public final AdInfo getAdLocation(int place) {
        Object obj;
        Iterator<AdInfo> it = this.adList.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (((AdInfo) obj).getAdsPlace() == place) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        AdInfo adInfo = (AdInfo) obj;
        boolean disabled = true;
        if (adInfo != null) {
            f.a("ConfigManager", "isAdLocationDisable", adInfo);
            if (adInfo.getOpen() != 0) {
                ConfigRepository configRepository = this.middleRepository;
                if (configRepository != null) {
                    int adsPlace = adInfo.getAdsPlace();
                    boolean hiddenToday;
                    try {
                        TodayHideLocation todayHideLocation = configRepository.cache.getTodayHideLocation(adsPlace);
                        if (todayHideLocation != null) {
                            long date = todayHideLocation.getDate();
                            int ignored = l_2.a;
                            // start of the current day
                            Calendar calendar = Calendar.getInstance();
                            calendar.set(11, 0);
                            calendar.set(13, 0);
                            calendar.set(12, 0);
                            calendar.set(14, 0);
                            long timeInMillis = calendar.getTimeInMillis();
                            if (date >= timeInMillis && date < timeInMillis + 86400000) {
                                hiddenToday = true;
                            } else {
                                configRepository.cache.removeTodayHideLocation(adsPlace);
                                hiddenToday = false;
                            }
                        } else {
                            hiddenToday = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        hiddenToday = false;
                    }
                    if (!hiddenToday && adInfo.getCurrentShowTime() <= adInfo.getTotalshowCount()
                            && adInfo.getCurrentClickTime() <= adInfo.getMaxPressAmount()) {
                        disabled = false;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("middleRepository");
                    throw null;
                }
            }
        }
        if (disabled) {
            StringBuilder sb = new StringBuilder("getAdLocation: ");
            sb.append(adInfo != null ? adInfo.getDefinition() : null);
            sb.append(" is disable");
            f.a("ConfigManager", sb.toString());
            return null;
        }
        f.a("ConfigManager", "getAdLocation", adInfo);
        return adInfo;
    }

    public final void onAdClicked(AdInfo adInfo) {
        Intrinsics.checkNotNullParameter(adInfo, "adLocation");
        adInfo.setCurrentClickTime(adInfo.getCurrentClickTime() + 1);
        if (adInfo.getCurrentClickTime() == adInfo.getMaxPressAmount()) {
            Log.d("ConfigManager", "onAdClicked: " + adInfo.getDefinition() + " is last click");
            ConfigRepository configRepository = this.middleRepository;
            if (configRepository != null) {
                int adsPlace = adInfo.getAdsPlace();
                try {
                    configRepository.cache.addTodayHideLocation(new TodayHideLocation(adsPlace, System.currentTimeMillis()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("middleRepository");
                throw null;
            }
        }
        f.a("ConfigManager", "onAdClicked", adInfo);
    }

    public final void onAdShowed(AdInfo adInfo) {
        Intrinsics.checkNotNullParameter(adInfo, "adLocation");
        adInfo.setCurrentShowTime(adInfo.getCurrentShowTime() + 1);
        if (adInfo.getCurrentShowTime() == adInfo.getTotalshowCount()) {
            ConfigRepository configRepository = this.middleRepository;
            if (configRepository != null) {
                int adsPlace = adInfo.getAdsPlace();
                try {
                    configRepository.cache.addTodayHideLocation(new TodayHideLocation(adsPlace, System.currentTimeMillis()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("middleRepository");
                throw null;
            }
        }
        f.a("ConfigManager", "onAdShowed", adInfo);
    }

    public final void reportAdEventWithMessage(String eventName, AdInfo ad, String msg) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Intrinsics.checkNotNullParameter(msg, "msg");
        @me.e_2(c = "com.ixtedex.video.middle.MiddleManager$reportAdEvent$1", f = "MiddleManager.kt", l = {}, m = "invokeSuspend")
        final class ReportAdEventTask extends me.g_2 implements p {
            ReportAdEventTask(ke.d_2<? super ReportAdEventTask> completion) {
                super(completion);
            }

            @Override
            public final ke.d_2 a(ke.d_2 completion) {
                return new ReportAdEventTask(completion);
            }

            @Override
            public final Object g(Object result) {
                d1.a_2.J(result);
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
                if (msg.length() > 0) {
                    map.put("loseCause", msg);
                }
                repository.reportEvent(eventName, map);
                return ge.l_2.a;
            }

            @Override
            public final Object n(Object scope, Object completion) {
                return ((ReportAdEventTask) a((ke.d_2) completion)).g(ge.l_2.a);
            }
        }
        d1.a_2.z(p0_2.t, g0_2.b, new ReportAdEventTask(null), 2);
    }
}
