/*
 * Carries a string-to-string map of custom cache settings that stays null until assigned.
 */
package com.ss.android.ugc.playerkit.exp.model;

import java.util.Map;

public class CustomCacheDirConfigExp {

    public Map<String, String> customCacheConfig;

    public final Map<String, String> getCustomCacheConfig() {
        return customCacheConfig;
    }
}
