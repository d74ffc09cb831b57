/*
 * Turns a UuidError into a failed bridge call on the stored CompletionBlock, attaching a
 * UuidResult with the current guide's uuid. It follows the same steps as GuideFailureReporter,
 * with a different error type and result type.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel;
import com.bytedance.sdk.xbridge.cn.registry.core.utils.XBridgeKTXKt;

public final class UuidFailureReporter {
    public final CompletionBlock block;

    public UuidFailureReporter(CompletionBlock block) {
        this.block = block;
    }

    // Fails the bridge call with the uuid of the current guide, or "" when there is none.
    public final void reportFailure(UuidError error) {
        CompletionBlock block = this.block;
        int code = error.code;
        String message = error.message;
        XBaseModel model = XBridgeKTXKt.createXModel(UuidResult.class);
        UuidResult result = (UuidResult) model;

        // The uuid is read from GuideStateHolder.currentConfig when reportFailure runs, not when
        // the reporter is built, so a guide that changed in between is reflected in the result.
        KefuCurrentGuideConnectConfig currentConfig = GuideStateHolder.currentConfig;
        String currentUuid = currentConfig != null
                ? currentConfig.uuid
                : null;
        result.setUuid(currentUuid != null ? currentUuid : "");
        block.onFailure(code, message, (XBaseResultModel) model);
    }
}
