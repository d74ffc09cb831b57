/*
 * Read-only parameter model for a publish call. hasDraft, supportRecoverDraft and toCommentId are
 * required, and needEXIF and useOpenCreation are optional.
 */
package app.model;

import com.bytedance.ies.xbridge.annotation.XBridgeParamField;
import com.bytedance.ies.xbridge.annotation.XBridgeParamModel;
import com.bytedance.ies.xbridge.model.idl.XBaseParamModel;

@XBridgeParamModel
public interface PublishParams extends XBaseParamModel {
    /**
     * hasDraft and supportRecoverDraft are primitive booleans, so their getters cannot yield null.
     */
    @XBridgeParamField(required = true, keyPath = "hasDraft", isGetter = true)
    boolean getHasDraft();
    @XBridgeParamField(required = false, keyPath = "needEXIF", isGetter = true)
    Boolean getNeedEXIF();
    @XBridgeParamField(required = true, keyPath = "supportRecoverDraft", isGetter = true)
    boolean getSupportRecoverDraft();
    @XBridgeParamField(required = true, keyPath = "toCommentId", isGetter = true)
    String getToCommentId();
    @XBridgeParamField(required = false, keyPath = "useOpenCreation", isGetter = true)
    Boolean getUseOpenCreation();
}
