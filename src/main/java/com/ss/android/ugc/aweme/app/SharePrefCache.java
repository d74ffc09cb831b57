package com.ss.android.ugc.aweme.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.ies.ugc.appcontext.AppContextManager;

/**
 * The app's small preference cache: values the server handed out once (the ad click-log script's
 * url, the star-atlas entry) kept in the "aweme-app" preferences, each read and written through its
 * {@link SharePrefCacheItem}.
 */
public final class SharePrefCache {
    static final String PREFS = "aweme-app";

    private static volatile SharePrefCache sInstance;

    private final SharePrefCacheItem<String> jsActlogUrl = new SharePrefCacheItem<>("js_actlog_url", "");
    private final SharePrefCacheItem<String> starAtlasCache = new SharePrefCacheItem<>("star_atlas_cache", "");

    private SharePrefCache() {
    }

    public static SharePrefCache inst() {
        if (sInstance == null) {
            synchronized (SharePrefCache.class) {
                if (sInstance == null) {
                    sInstance = new SharePrefCache();
                }
            }
        }
        return sInstance;
    }

    /** The url of the script that an ad's web page loads to log its actions. */
    public SharePrefCacheItem<String> getJsActlogUrl() {
        return jsActlogUrl;
    }

    public SharePrefCacheItem<String> getStarAtlasCache() {
        return starAtlasCache;
    }

    static SharedPreferences prefs() {
        return AppContextManager.INSTANCE.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
