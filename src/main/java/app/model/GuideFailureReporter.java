/*
 * Turns a GuideError into a failed bridge call on the stored CompletionBlock, attaching a
 * GuideResult that names the current guide's uuid.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel;
import com.bytedance.sdk.xbridge.cn.registry.core.utils.XBridgeKTXKt;

public final class GuideFailureReporter {
    public final CompletionBlock block;

    public GuideFailureReporter(CompletionBlock block) {
        this.block = block;
    }

    // Fails the bridge call with the uuid of the current guide, or "" when there is none.
    public final void reportFailure(GuideError error) {
        CompletionBlock completionBlock = this.block;
        int code = error.code;
        String message = error.message;
        XBaseModel model = XBridgeKTXKt.createXModel(GuideResult.class);
        GuideResult result = (GuideResult) model;

        // The uuid is read from GuideStateHolder.currentConfig at the moment of failure. For
        // example, a current config with uuid abc and GuideIdMismatchError make onFailure receive
        // code 10002 and a result whose uuid is abc. setUuid must run before onFailure so that the
        // payload carries the uuid.
        KefuCurrentGuideConnectConfig currentConfig = GuideStateHolder.currentConfig;
        String currentUuid = currentConfig != null
                ? currentConfig.uuid
                : null;
        result.setUuid(currentUuid != null ? currentUuid : "");
        completionBlock.onFailure(code, message, (XBaseResultModel) model);
    }
}
