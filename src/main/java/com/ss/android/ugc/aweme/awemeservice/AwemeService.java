/*
 * Keeps one copy of each loaded item in memory by id, in a map capped at 500 entries that drops
 * the least recently accessed item first. Every read and write is synchronized on the single
 * shared instance, and the four static getters all return that instance. Finding an item by its
 * ad's creative id scans every cached item.
 */
package com.ss.android.ugc.aweme.awemeservice;

import android.text.TextUtils;

import com.ss.android.ugc.aweme.awemeservice.api.IAwemeService;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.AwemeRawAd;

import java.util.LinkedHashMap;
import java.util.Map;

/** The item cache: the latest copy of each loaded item by id (the most recent 500). */
public final class AwemeService implements IAwemeService {
    private static final int MAX = 500;
    private static final AwemeService INSTANCE = new AwemeService();

    /**
     * The third constructor argument, true, orders entries by access, so each put or get moves the
     * item to the newest end. When a put makes the size 501, the oldest entry is removed.
     */
    private final Map<String, Aweme> items = new LinkedHashMap<String, Aweme>(16, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, Aweme> eldest) {
            return size() > MAX;
        }
    };

    private AwemeService() {
    }

    public static IAwemeService getInstance() {
        return INSTANCE;
    }

    public static IAwemeService get() {
        return INSTANCE;
    }

    public static IAwemeService instance() {
        return INSTANCE;
    }

    public static IAwemeService getService() {
        return INSTANCE;
    }

    @Override
    public synchronized Aweme updateAweme(Aweme aweme) {
        // An item that is null or has an empty id is handed back without being stored.
        if (aweme == null || TextUtils.isEmpty(aweme.getAid())) {
            return aweme;
        }
        items.put(aweme.getAid(), aweme);
        return aweme;
    }

    @Override
    public synchronized Aweme getAwemeById(String aid) {
        return aid == null ? null : items.get(aid);
    }

    @Override
    public synchronized Aweme getRawAdAwemeByAdId(String creativeId) {
        if (TextUtils.isEmpty(creativeId)) {
            return null;
        }
        // Returns the first match in access order, from the least recently used item onward; the
        // scan does not reorder entries.
        for (Aweme a : items.values()) {
            AwemeRawAd ad = a.getAwemeRawAd();
            if (ad != null && creativeId.equals(ad.getCreativeIdStr())) {
                return a;
            }
        }
        return null;
    }

    @Override
    public synchronized Aweme updateProfileSelfSeeAweme(Aweme aweme, int position) {
        // The position is ignored here, so the item is stored like any other.
        return updateAweme(aweme);
    }
}
