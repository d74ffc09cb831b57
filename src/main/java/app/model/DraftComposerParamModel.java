/*
 * Declares the parameters for a draft composer call, built from a required composer configuration
 * string and up to three optional draft values.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

@XBridgeParamModel
public interface DraftComposerParamModel extends XBaseParamModel {
    /**
     * This is the only required key; a call may carry just this field.
     */
    @XBridgeParamField(isGetter = true, keyPath = "composerConfig", required = true)
    String getComposerConfig();

    @XBridgeParamField(isGetter = true, keyPath = "draftComposerBizData", required = false)
    String getDraftComposerBizData();

    @XBridgeParamField(isGetter = true, keyPath = "draftComposerPublish", required = false)
    String getDraftComposerPublish();

    /**
     * Optional like the two fields above, so callers should allow for a null draft id.
     */
    @XBridgeParamField(isGetter = true, keyPath = "draftId", required = false)
    String getDraftId();
}
