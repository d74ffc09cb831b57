/*
 * Stores a light and a dark theme resource id, fixes the current theme to SYSTEM and starts an
 * empty cache keyed by resource id and then by theme. In the code shown, only the tag and logging
 * methods act on this object.
 */
package com.android.ttcjpaysdk.base.framework.container.util;

import X.StdTheme;

import com.android.ttcjpaysdk.base.ktextension.ICJTag;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CJPayStdThemeResFetcher implements ICJTag, ICJPayStdThemeResFetcher {
    public final StdTheme currentTheme;
    public final int darkThemeRes;
    public final int lightThemeRes;
    /**
     * Maps a resource id to a per-theme map of resource ids; LinkedHashMap keeps insertion order
     * and is not synchronized.
     */
    public final Map<Integer, Map<StdTheme, Integer>> themeResCache;

    public CJPayStdThemeResFetcher(int lightThemeRes, int darkThemeRes) {
        super();
        this.lightThemeRes = lightThemeRes;
        this.darkThemeRes = darkThemeRes;
        // The theme does not come from the constructor, so every instance starts as SYSTEM.
        this.currentTheme = StdTheme.SYSTEM;
        this.themeResCache = new LinkedHashMap<>();
    }

    @Override
    public String CJTag() {
        return "CJPayStdThemeResFetcher";
    }

    @Override
    public void e(String msg, Throwable throwable) {
        ICJTag.DefaultImpls.e(((ICJTag) this), msg, throwable);
    }

    @Override
    public void i(String msg) {
        ICJTag.DefaultImpls.i(((ICJTag) this), msg);
    }
}
