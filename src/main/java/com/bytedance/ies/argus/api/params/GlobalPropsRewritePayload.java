/*
 * Rewrite payload holding a set of props; neither constructor sets it, so it stays null until
 * callers assign the public field.
 */
package com.bytedance.ies.argus.api.params;

import com.bytedance.ies.argus.strategy.BaseRewritePayload;

import java.util.Set;

public final class GlobalPropsRewritePayload extends BaseRewritePayload {
    public Set<?> props = null;

    public GlobalPropsRewritePayload(Object o) {
    }

    public GlobalPropsRewritePayload() {
        this(null);
    }
}
