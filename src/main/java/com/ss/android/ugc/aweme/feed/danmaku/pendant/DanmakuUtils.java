package com.ss.android.ugc.aweme.feed.danmaku.pendant;

import X.DanmakuItem3;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Reads the activity danmakus that an item carries as a raw JSON list.
 */
public final class DanmakuUtils {
    private DanmakuUtils() {
    }

    /**
     * The item's activity danmakus; an empty list when the item has none or its list is not valid
     * JSON. Entries that are null are left out.
     */
    public static List<DanmakuItem3> getActivityDanmakuByRawStr(String raw, String aid) {
        if (raw == null || raw.trim().isEmpty()) {
            return Collections.emptyList();
        }
        try {
            DanmakuItem3[] items = new Gson().fromJson(raw, DanmakuItem3[].class);
            List<DanmakuItem3> list = new ArrayList<>();
            if (items != null) {
                for (DanmakuItem3 item : Arrays.asList(items)) {
                    if (item != null) {
                        list.add(item);
                    }
                }
            }
            return list;
        } catch (JsonParseException e) {
            return Collections.emptyList();
        }
    }
}
