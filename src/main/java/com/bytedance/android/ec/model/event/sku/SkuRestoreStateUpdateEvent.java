/*
 * Immutable event object that keeps only the SKU session id passed to its constructor.
 */
package com.bytedance.android.ec.model.event.sku;

import X.SkuRestoreSource;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class SkuRestoreStateUpdateEvent {
    /**
     * The field is public and final, so readers can use it or the getter, and it cannot change
     * after construction.
     */
    public final String skuSessionId;
    
    public final String getSkuSessionId() {
        return this.skuSessionId;
    }
    
    public SkuRestoreStateUpdateEvent(final String s, final SkuRestoreSource skuRestoreSource, final String skuSessionId) {
        CheckNpeV2.throwNpe2(s, skuSessionId, 0, 0);
        this.skuSessionId = skuSessionId;
    }
}
