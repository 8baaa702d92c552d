/*
 * Persists app config in a SharedPreferences store named config_cache: a token with an expiry
 * time, and a JSON list of ad places hidden for the day, keyed by location. Each hide-list method
 * reads the whole JSON string, parses it with Gson into a list, changes it and writes the whole
 * list back, so no parsed copy is kept between calls. The other keys (ad config, advertising ID,
 * first-open flag, install referrer) are exposed as fields and written directly through prefs by
 * callers.
 */
package app.config;

import com.ixtedex.video.middle.bean.TodayHideLocation;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigCache {
    public final String adConfigKey;
    public final String firstOpenKey;
    public final String gaidKey;
    public final Gson gson;
    public final String installReferrerKey;
    public final SPUtils prefs;
    public final String todayBlacklistKey;
    public final String tokenDateKey;
    public final String tokenKey = "token";

    public ConfigCache(Gson gson) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.gson = gson;
        this.tokenDateKey = "token_date";
        this.adConfigKey = "ad_config";
        this.todayBlacklistKey = "today_blacklist";
        this.gaidKey = "gaid";
        this.firstOpenKey = "first_open";
        this.installReferrerKey = "install_referrer";
        this.prefs = SPUtils.getInstance("config_cache");
    }

    /**
     * These three identical TypeToken subclasses capture ArrayList<TodayHideLocation>, so Gson
     * rebuilds elements as TodayHideLocation rather than generic maps.
     */
    public static final class AddListType extends TypeToken<ArrayList<TodayHideLocation>> {
    }

    public static final class GetListType extends TypeToken<ArrayList<TodayHideLocation>> {
    }

    public static final class RemoveListType extends TypeToken<ArrayList<TodayHideLocation>> {
    }

    /**
     * Adds an entry unless one with the same location already exists. An existing entry keeps its
     * original date and is not replaced.
     */
    public final void addTodayHideLocation(TodayHideLocation todayHideLocation) {
        String json = this.prefs.getString(this.todayBlacklistKey, "");
        Intrinsics.checkNotNullExpressionValue(json, "json");
        // An empty, "[]" or "{}" value starts a fresh one-element list instead of being parsed, so
        // a stored "{}" never reaches the list parser.
        if (json.length() == 0 || Intrinsics.areEqual(json, "[]") || Intrinsics.areEqual(json, "{}")) {
            ArrayList newList = new ArrayList();
            newList.add(todayHideLocation);
            this.prefs.put(this.todayBlacklistKey, this.gson.toJson(newList));
            return;
        }
        try {
            Gson gson = this.gson;
            Type type = new AddListType().getType();
            gson.getClass();
            // A parse failure throws and is caught below, which leaves the stored string
            // unchanged.
            ArrayList cacheList = (ArrayList) gson.fromJson(json, TypeToken.get(type));
            Intrinsics.checkNotNullExpressionValue(cacheList, "cacheList");
            Iterator it = cacheList.iterator();
            // index ends at the first matching position, or -1 when nothing matches. For example,
            // stored locations [3, 7] and a new location 7 give index 1, so nothing is written.
            int index = 0;
            boolean found = false;
            while (true) {
                if (it.hasNext()) {
                    if (((TodayHideLocation) it.next()).getLocation() == todayHideLocation.getLocation()) {
                        found = true;
                        break;
                    }
                    index++;
                } else {
                    break;
                }
            }
            if (!found) {
                index = -1;
            }
            if (index == -1) {
                cacheList.add(todayHideLocation);
                this.prefs.put(this.todayBlacklistKey, this.gson.toJson(cacheList));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the first entry with this location. It returns null when nothing is stored, when no
     * entry matches (including a stored "[]") or when the JSON cannot be parsed.
     */
    public final TodayHideLocation getTodayHideLocation(int location) {
        String json = this.prefs.getString(this.todayBlacklistKey, "");
        Intrinsics.checkNotNullExpressionValue(json, "json");
        if (json.length() == 0) {
            return null;
        }
        try {
            Gson gson = this.gson;
            Type type = new GetListType().getType();
            gson.getClass();
            ArrayList cacheList = (ArrayList) gson.fromJson(json, TypeToken.get(type));
            Intrinsics.checkNotNullExpressionValue(cacheList, "cacheList");
            for (Object item : cacheList) {
                if (((TodayHideLocation) item).getLocation() == location) {
                    return (TodayHideLocation) item;
                }
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public final String getToken() {
        // the token is only valid until the stored expiry time
        if (this.prefs.getLong(this.tokenDateKey, -1L) - System.currentTimeMillis() < 0) {
            // A missing expiry reads as -1, which is always earlier than the current time, so an
            // unset date also yields an empty token.
            return "";
        }
        String token = this.prefs.getString(this.tokenKey, "");
        Intrinsics.checkNotNullExpressionValue(token, "instance.getString(tokenKey, \"\")");
        return token;
    }

    /**
     * Deletes only the first entry with this location and rewrites the list. Nothing is written
     * when the store is empty or unparsable, or when no entry matches.
     */
    public final void removeTodayHideLocation(int location) {
        String json = this.prefs.getString(this.todayBlacklistKey, "");
        Intrinsics.checkNotNullExpressionValue(json, "json");
        if (json.length() == 0) {
            return;
        }
        try {
            Gson gson = this.gson;
            Type type = new RemoveListType().getType();
            gson.getClass();
            ArrayList cacheList = (ArrayList) gson.fromJson(json, TypeToken.get(type));
            Intrinsics.checkNotNullExpressionValue(cacheList, "cacheList");
            Iterator it = cacheList.iterator();
            int index = 0;
            boolean found = false;
            while (true) {
                if (it.hasNext()) {
                    if (((TodayHideLocation) it.next()).getLocation() == location) {
                        found = true;
                        break;
                    }
                    index++;
                } else {
                    break;
                }
            }
            if (!found) {
                index = -1;
            }
            if (index != -1) {
                // remove(int) removes by position, using the index found above.
                cacheList.remove(index);
                this.prefs.put(this.todayBlacklistKey, this.gson.toJson(cacheList));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * time is the expiry instant in epoch milliseconds that getToken compares with the current
     * clock.
     */
    public final void setTokenDate(long time) {
        SPUtils prefs = this.prefs;
        String key = this.tokenDateKey;
        prefs.put(key, time);
    }
}
