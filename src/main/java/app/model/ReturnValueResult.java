/*
 * Result model whose required numeric result key is written through setResult and read back
 * through getResult.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel;

@XBridgeResultModel
public interface ReturnValueResult extends XBaseResultModel {
    @XBridgeParamField(
        isGetter = true,
        required = true,
        keyPath = "result"
    )
    Number getResult();

    /**
     * Declared required, so leaving result unset conflicts with the model's contract.
     */
    @XBridgeParamField(
        isGetter = false,
        required = true,
        keyPath = "result"
    )
    void setResult(Number val);
}
