/*
 * Collects string parameters in a LinkedHashMap, so iteration and toString follow insertion order.
 * Both appendParams forms return this for chaining. Values that are null or empty are dropped, so
 * an existing key is overwritten only by a non-empty value.
 */
package com.ss.android.ugc.aweme.im.service.model.group.join;

import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ParamsMap {
    public final Map<String, String> params = new LinkedHashMap<>();

    public final Map<String, String> getParams() {
        return this.params;
    }

    public final String toString() {
        return StringBuilderCache.release(StringBuilderCache.get().append("ParamsMap(map=").append(this.params).append(')'));
    }

    /**
     * Returns null for an absent key; since stored values are never null or empty, null here means
     * the key was not added.
     */
    public final String getValue(String str) {
        CheckNpeV2.throwNpe1(str, 0);
        return this.params.get(str);
    }

    /**
     * A null map is ignored. Each entry goes through the two-argument form, so {a="1", b=""} adds
     * only a.
     */
    public final ParamsMap appendParams(Map<String, String> map) {
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                appendParams(entry.getKey(), entry.getValue());
            }
        }
        return this;
    }

    public final ParamsMap appendParams(String str, String str2) {
        CheckNpeV2.throwNpe1(str, 0);
        if (!(str2 == null || str2.length() == 0)) {
            this.params.put(str, str2);
        }
        return this;
    }
}
