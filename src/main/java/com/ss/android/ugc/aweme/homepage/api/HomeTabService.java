package com.ss.android.ugc.aweme.homepage.api;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The home page's tabs' status, by tab name: whether the tab shows its red dot and whether it has loaded. */
public final class HomeTabService {
    public static final HomeTabService INSTANCE = new HomeTabService();

    private final Map<String, boolean[]> statuses = new ConcurrentHashMap<>();

    public void updateTabStatus(String tab, boolean showDot, boolean loaded) {
        statuses.put(tab, new boolean[]{showDot, loaded});
    }
}
