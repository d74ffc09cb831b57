/*
 * Holds a timestamp and three string lists, plus a helper that joins a key and value with an
 * underscore.
 */
package com.ss.android.sdk.webview;

import android.text.TextUtils;

import com.bytedance.memoryx.StringBuilderCache;

import java.util.ArrayList;
import java.util.List;

public class JsConfigItem {
    public long timestamp;
    public final List<String> entries = new ArrayList<>();
    public final List<String> keys = new ArrayList<>();
    public final List<String> values = new ArrayList<>();

    /**
     * Returns "" when either part is null or empty; for example, "a" and "b" give "a_b", built in
     * a cached StringBuilder.
     */
    public static String joinWithUnderscore(String key, String value) {
        return (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) ? "" : StringBuilderCache.release(StringBuilderCache.get().append(key).append("_").append(value));
    }
}
