package app.config;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import analytics.EventSender;

import ge.l_2;

import java.util.LinkedHashMap;

import org.json.JSONObject;

import re.p;


@me.e_2(c = "com.ixtedex.video.middle.MiddleManager$init$1$1$1", f = "MiddleManager.kt", l = {}, m = "invokeSuspend")
public final class ConfigInitTask extends me.g_2 implements p {
    public final MiddleManager manager;
    public final ConfigRepository repository;

    public ConfigInitTask(ConfigRepository configRepository, MiddleManager middleManager, ke.d_2<? super ConfigInitTask> completion) {
        super(completion);
        this.repository = configRepository;
        this.manager = middleManager;
    }

    @Override
    public final ke.d_2 a(ke.d_2 completion) {
        return new ConfigInitTask(this.repository, this.manager, completion);
    }

    @Override
    public final Object n(Object scope, Object completion) {
        return ((ConfigInitTask) a((ke.d_2) completion)).g(l_2.a);
    }

    @Override
    public final Object g(Object result) {
        d1.a_2.J(result);
        ConfigRepository repository = this.repository;
        try {
            a1.d_2.w(null, "adlist_load");
            ge.f[] params = new ge.f[4];
            params[0] = new ge.f<>("applyKey", "YOUR_APPLY_KEY");
            String machineId = CryptoUtils.getDeviceId(repository.context);
            params[1] = new ge.f<>("machineId", machineId);
            params[2] = new ge.f<>("adPallet", "0");
            params[3] = new ge.f<>("handleType", "value2");
            String response = repository.fetchAdConfig(he.r.L(params));
            JSONObject object = new JSONObject(response);
            if (object.optInt("ment") == 200) {
                ConfigCache cache = repository.cache;
                cache.prefs.c(cache.adConfigKey, response);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("errorMSG", object.optString("notes"));
                a1.d_2.w(bundle, "adlist_failed");
            }
            Log.d("getAdConfigFromRemote", response);
        } catch (Exception e) {
            t3.f.a("ConfigRepository", "getAdConfigFromRemote: error", e);
            Bundle bundle = new Bundle();
            bundle.putString("errorMSG", e.getMessage());
            a1.d_2.w(bundle, "adlist_failed");
        }
        this.manager.adList = he.k_2.G(this.repository.getAdConfig());

        ConfigRepository gaidRepository = this.repository;
        ConfigCache gaidCache = gaidRepository.cache;
        String storedGaid = gaidCache.prefs.b(gaidCache.gaidKey, "");
        Intrinsics.checkNotNullExpressionValue(storedGaid, "instance.getString(gaidKey, \"\")");
        if (storedGaid.length() == 0) {
            ConfigCache cache = gaidRepository.cache;
            Context context = gaidRepository.context;
            Intrinsics.checkNotNullParameter(context, "context");
            String gaid = "";
            try {
                String advertisingId = w6.a_2.a(context).a;
                if (advertisingId != null) {
                    gaid = advertisingId;
                }
            } catch (Exception e) {
                // advertising id unavailable, an empty value is stored
            }
            cache.prefs.c(cache.gaidKey, gaid);
        }

        ConfigRepository startRepository = this.repository;
        ConfigCache startCache = startRepository.cache;
        boolean firstOpen = startCache.prefs.a.getBoolean(startCache.firstOpenKey, true);
        if (firstOpen) {
            startCache.prefs.a.edit().putBoolean(startCache.firstOpenKey, false).apply();
        }
        if (firstOpen) {
            LinkedHashMap map = new LinkedHashMap();
            map.put("mountDate", String.valueOf(System.currentTimeMillis()));
            startRepository.reportEvent("install_user", map);
            EventSender eventSender = startRepository.eventSender;
            Bundle bundle = new Bundle();
            bundle.putLong("mountDate", System.currentTimeMillis());
            eventSender.sendEvent(bundle, "app_first_open");
        } else {
            startRepository.eventSender.sendEvent(null, "app_start");
        }
        return l_2.a;
    }
}
