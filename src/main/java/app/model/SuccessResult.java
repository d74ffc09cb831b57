/*
 * Result model carrying a single required Boolean under key success, with a getter and setter
 * bound to the same key.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel;

@XBridgeResultModel
public interface SuccessResult extends XBaseResultModel {
    @XBridgeParamField(
        isGetter = true,
        required = true,
        keyPath = "success"
    )
    Boolean getSuccess();

    /**
     * Marked required like the getter, so a handler is expected to set success before returning
     * the result.
     */
    @XBridgeParamField(
        isGetter = false,
        required = true,
        keyPath = "success"
    )
    void setSuccess(Boolean val);
}
