/*
 * Result model with one numeric field under key result; unlike NumberResult, both accessors mark
 * it required.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel;

@XBridgeResultModel
public interface RequiredNumberResult extends XBaseResultModel {
    @XBridgeParamField(isGetter = true, required = true, keyPath = "result")
    Number getResult();

    /**
     * A handler returning this model must set result, since the key is declared required.
     */
    @XBridgeParamField(isGetter = false, required = true, keyPath = "result")
    void setResult(Number val);
}
