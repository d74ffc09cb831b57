/*
 * Wraps a CompletionBlock so it can be passed wherever a CompletionCarrier is expected. The field
 * is final and set once in the constructor.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock;

public final class CompletionHolder implements CompletionCarrier {
    public final CompletionBlock block;

    public CompletionHolder(CompletionBlock block) {
        this.block = block;
    }
}
