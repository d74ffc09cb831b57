/*
 * Groups cached template view items into per-key lists, creating a key's list on its first add.
 * addItem is synchronized on the cache instance, so concurrent adds do not race on the map.
 */
package com.bytedance.android.ecom.slice.ext.template.gecko.loader;

import X.ViewUtils2;

import java.util.ArrayList;
import java.util.HashMap;

public final class SlcTemplateViewCache {
    public final HashMap<String, CacheData> dataByKey = new HashMap<>();

    public static final class CacheData {
        public final ArrayList<SlcTemplateViewCacheItem> items = new ArrayList<>();
    }

    public final synchronized void addItem(SlcTemplateViewCacheItem item, String key) {
        // A null lookup result means the key is new, so an empty CacheData is stored under it
        // before the item is appended.
        CacheData cacheData = (CacheData) ViewUtils2.getFromMap(this.dataByKey, key);
        if (cacheData == null) {
            cacheData = new CacheData();
            this.dataByKey.put(key, cacheData);
        }
        ViewUtils2.addToList(item, cacheData.items);
    }
}
