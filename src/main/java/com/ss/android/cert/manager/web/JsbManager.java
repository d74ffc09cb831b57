/*
 * Keeps a static, process-wide registry of IJsbHelper objects in a plain HashMap keyed by string.
 * Adding under an existing key replaces the earlier helper, and getting an unknown or removed key
 * returns null.
 */
package com.ss.android.cert.manager.web;

import java.util.HashMap;
import java.util.Map;

public class JsbManager {
    public static final Map<String, IJsbHelper> helpers = new HashMap<>();

    public static void removeJsbHelper(String key) {
        helpers.remove(key);
    }

    public static IJsbHelper getJsbHelper(String key) {
        return (IJsbHelper)helpers.get(key);
    }

    public static void addJsbHelper(String key, IJsbHelper helper) {
        helpers.put(key, helper);
    }
}
