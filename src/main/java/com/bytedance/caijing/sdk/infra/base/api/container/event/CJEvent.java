package com.bytedance.caijing.sdk.infra.base.api.container.event;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import org.json.JSONObject;

/**
 * Immutable event record. The two constructors differ only in how params and timestamp are chosen.
 */
public final class CJEvent {
    public final String name;
    public final JSONObject params;
    public final long timestamp;

    public CJEvent(String name, JSONObject params, long timestamp) {
        CheckNpeV2.throwNpe2(name, params, 0, 0);
        this.name = name;
        this.params = params;
        this.timestamp = timestamp;
    }

    // Bit 2 of the mask replaces params with an empty object, bit 4 stamps the current time.
    public CJEvent(int mask, String name, JSONObject params) {
        // Other mask bits are ignored. Mask 0 keeps params and leaves timestamp at 0. Mask 6 gives
        // empty params stamped with the current time.
        this(name, (mask & 2) != 0 ? new JSONObject() : params, (mask & 4) != 0 ? System.currentTimeMillis() : 0L);
    }
}
