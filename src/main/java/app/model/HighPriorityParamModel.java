/*
 * Declares a bridge parameter shape carrying one optional flag, read from the "highPriority" key
 * of the incoming call.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

@XBridgeParamModel
public interface HighPriorityParamModel extends XBaseParamModel {

    /**
     * The return type is boxed, so callers should allow for a null result when the key is not
     * sent.
     */
    @XBridgeParamField(isGetter = true, keyPath = "highPriority", required = false)
    Boolean getHighPriority();
}
