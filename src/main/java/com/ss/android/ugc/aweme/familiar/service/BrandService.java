/*
 * Fills "{key}" placeholders in a text with names taken from a map. By default that is an
 * unmodifiable map giving Moments and Friends. The resource form first reads its text from the
 * application context.
 */
package com.ss.android.ugc.aweme.familiar.service;

import com.bytedance.ies.ugc.appcontext.AppContextManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Texts that name the social features' brand: "{key}" placeholders are replaced by the brand's names
 * (the moment feature's names by default).
 */
public final class BrandService {
    public static final Map<String, String> DEFAULT_MAP_FOR_MOMENT;

    static {
        Map<String, String> m = new HashMap<>();
        m.put("social_brand", "Moments");
        m.put("friend_brand", "Friends");
        // Wrapped as unmodifiable, so no caller can change the shared defaults.
        DEFAULT_MAP_FOR_MOMENT = Collections.unmodifiableMap(m);
    }

    private BrandService() {
    }

    public static String getString(String template) {
        return getString(template, DEFAULT_MAP_FOR_MOMENT);
    }

    /**
     * Each entry replaces every "{key}" occurrence, so "Join {social_brand}" becomes "Join
     * Moments". A null template gives an empty string, and a null map returns the text unchanged.
     */
    public static String getString(String template, Map<String, String> names) {
        if (template == null) {
            return "";
        }
        String s = template;
        if (names != null) {
            for (Map.Entry<String, String> e : names.entrySet()) {
                s = s.replace("{" + e.getKey() + "}", e.getValue());
            }
        }
        return s;
    }

    public static String getString(int resId) {
        return getString(AppContextManager.INSTANCE.getApplicationContext().getString(resId));
    }
}
