/*
 * Rewrite payload carrying one optional target string; both constructors leave target null, so
 * callers assign the public field.
 */
package com.bytedance.ies.argus.api.params;

import com.bytedance.ies.argus.strategy.BaseRewritePayload;

public final class ArgusMotionEventRewritePayload extends BaseRewritePayload {
    public String target = null;

    public ArgusMotionEventRewritePayload(int i) {
    }

    public ArgusMotionEventRewritePayload() {
        this(0);
    }
}
