/*
 * Runs startup work on a background coroutine in three steps. First it fetches the ad list, caches
 * the raw response when its ment code is 200 (otherwise logging adlist_failed), then loads the
 * manager's adList from the repository. Next it stores the advertising ID if none is stored yet.
 * Finally it reports either first-open install events or an app_start event, depending on a
 * persisted flag.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import analytics.Analytics;
import analytics.EventSender;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

@DebugMetadata(c = "com.ixtedex.video.middle.MiddleManager$init$1$1$1", f = "MiddleManager.kt", l = {}, m = "invokeSuspend")
public final class ConfigInitTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MiddleManager manager;
    public final ConfigRepository repository;

    public ConfigInitTask(ConfigRepository configRepository, MiddleManager middleManager, Continuation completion) {
        super(2, completion);
        this.repository = configRepository;
        this.manager = middleManager;
    }

    // Each start builds a fresh task carrying the same repository and manager; invoke then runs
    // invokeSuspend directly.
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ConfigInitTask(this.repository, this.manager, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ConfigInitTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any work starts.
        ResultKt.throwOnFailure(result);
        ConfigRepository repository = this.repository;
        try {
            Analytics.logEvent(null, "adlist_load");
            Pair[] params = new Pair[4];
            params[0] = new Pair<>("applyKey", "YOUR_APPLY_KEY");
            String machineId = CryptoUtils.getDeviceId(repository.getContext());
            params[1] = new Pair<>("machineId", machineId);
            params[2] = new Pair<>("adPallet", "0");
            params[3] = new Pair<>("handleType", "value2");
            String response = repository.fetchPosterList(MapsKt.mapOf(params));
            JSONObject object = new JSONObject(response);
            // Only a ment value of 200 is cached. A missing field reads as 0 through optInt,
            // counts as a failure and is reported with the notes field as errorMSG.
            if (object.optInt("ment") == 200) {
                ConfigCache cache = repository.getCache();
                cache.prefs.put(cache.adConfigKey, response);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("errorMSG", object.optString("notes"));
                Analytics.logEvent(bundle, "adlist_failed");
            }
            Log.d("getAdConfigFromRemote", response);
        } catch (Exception e) {
            LogUtils.e("ConfigRepository", "getAdConfigFromRemote: error", e);
            Bundle bundle = new Bundle();
            bundle.putString("errorMSG", e.getMessage());
            Analytics.logEvent(bundle, "adlist_failed");
        }
        // This runs whether or not the fetch succeeded, so adList is refreshed from whatever
        // repository.getAdConfig returns even after a failure.
        this.manager.adList = CollectionsKt.toMutableList(this.repository.getAdConfig());

        ConfigRepository gaidRepository = this.repository;
        ConfigCache gaidCache = gaidRepository.getCache();
        String storedGaid = gaidCache.prefs.getString(gaidCache.gaidKey, "");
        Intrinsics.checkNotNullExpressionValue(storedGaid, "instance.getString(gaidKey, \"\")");
        // The lookup runs only while the stored ID is empty. A failed lookup stores an empty
        // string, so a later run tries again.
        if (storedGaid.length() == 0) {
            ConfigCache cache = gaidRepository.getCache();
            Context context = gaidRepository.getContext();
            Intrinsics.checkNotNullParameter(context, "context");
            String gaid = "";
            try {
                String advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
                if (advertisingId != null) {
                    gaid = advertisingId;
                }
            } catch (Exception e) {
                // advertising id unavailable, an empty value is stored
            }
            cache.prefs.put(cache.gaidKey, gaid);
        }

        ConfigRepository startRepository = this.repository;
        ConfigCache startCache = startRepository.getCache();
        // The flag defaults to true and is cleared before reporting, so install_user and
        // app_first_open are sent only on the first run that reaches this point.
        boolean firstOpen = startCache.prefs.getBoolean(startCache.firstOpenKey, true);
        if (firstOpen) {
            startCache.prefs.put(startCache.firstOpenKey, false);
        }
        if (firstOpen) {
            LinkedHashMap map = new LinkedHashMap();
            map.put("mountDate", String.valueOf(System.currentTimeMillis()));
            startRepository.reportEvent("install_user", map);
            EventSender eventSender = startRepository.getEventSender();
            Bundle bundle = new Bundle();
            bundle.putLong("mountDate", System.currentTimeMillis());
            eventSender.sendEvent(bundle, "app_first_open");
        } else {
            startRepository.getEventSender().sendEvent(null, "app_start");
        }
        return Unit.INSTANCE;
    }
}
