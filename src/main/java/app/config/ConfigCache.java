package app.config;

import com.ixtedex.video.middle.bean.TodayHideLocation;

import json.i_2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;

import pb.a_2;

import se.h_2;

public final class ConfigCache {
    public final String adConfigKey;
    public final String firstOpenKey;
    public final String gaidKey;
    public final i_2 gson;
    public final String installReferrerKey;
    public final t3.i_2 prefs;
    public final String todayBlacklistKey;
    public final String tokenDateKey;
    public final String tokenKey = "token";

    public ConfigCache(i_2 gson) {
        h_2.f("gson", gson);
        this.gson = gson;
        this.tokenDateKey = "token_date";
        this.adConfigKey = "ad_config";
        this.todayBlacklistKey = "today_blacklist";
        this.gaidKey = "gaid";
        this.firstOpenKey = "first_open";
        this.installReferrerKey = "install_referrer";
        this.prefs = t3.i_2.a("config_cache");
    }

    public static final class AddListType extends a_2<ArrayList<TodayHideLocation>> {
    }

    public static final class GetListType extends a_2<ArrayList<TodayHideLocation>> {
    }

    public static final class RemoveListType extends a_2<ArrayList<TodayHideLocation>> {
    }

    public final void addTodayHideLocation(TodayHideLocation todayHideLocation) {
        String json = this.prefs.b(this.todayBlacklistKey, "");
        h_2.e("json", json);
        if (json.length() == 0 || h_2.a(json, "[]") || h_2.a(json, "{}")) {
            ArrayList newList = new ArrayList();
            newList.add(todayHideLocation);
            this.prefs.c(this.todayBlacklistKey, this.gson.g(newList));
            return;
        }
        try {
            i_2 gson = this.gson;
            Type type = new AddListType().b;
            gson.getClass();
            ArrayList cacheList = (ArrayList) gson.c(json, new a_2(type));
            h_2.e("cacheList", cacheList);
            Iterator it = cacheList.iterator();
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
                this.prefs.c(this.todayBlacklistKey, this.gson.g(cacheList));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final TodayHideLocation getTodayHideLocation(int location) {
        String json = this.prefs.b(this.todayBlacklistKey, "");
        h_2.e("json", json);
        if (json.length() == 0) {
            return null;
        }
        try {
            i_2 gson = this.gson;
            Type type = new GetListType().b;
            gson.getClass();
            ArrayList cacheList = (ArrayList) gson.c(json, new a_2(type));
            h_2.e("cacheList", cacheList);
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
        if (this.prefs.a.getLong(this.tokenDateKey, -1L) - System.currentTimeMillis() < 0) {
            return "";
        }
        String token = this.prefs.b(this.tokenKey, "");
        h_2.e("instance.getString(tokenKey, \"\")", token);
        return token;
    }

    public final void removeTodayHideLocation(int location) {
        String json = this.prefs.b(this.todayBlacklistKey, "");
        h_2.e("json", json);
        if (json.length() == 0) {
            return;
        }
        try {
            i_2 gson = this.gson;
            Type type = new RemoveListType().b;
            gson.getClass();
            ArrayList cacheList = (ArrayList) gson.c(json, new a_2(type));
            h_2.e("cacheList", cacheList);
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
                cacheList.remove(index);
                this.prefs.c(this.todayBlacklistKey, this.gson.g(cacheList));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setTokenDate(long time) {
        t3.i_2 prefs = this.prefs;
        String key = this.tokenDateKey;
        prefs.a.edit().putLong(key, time).apply();
    }
}
