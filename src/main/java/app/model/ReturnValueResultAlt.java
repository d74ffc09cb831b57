/*
 * Result model with the same shape as ReturnValueResult: a required Number under key result, with
 * getter and setter on one key.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel;

@XBridgeResultModel
public interface ReturnValueResultAlt extends XBaseResultModel {
    @XBridgeParamField(
        isGetter = true,
        required = true,
        keyPath = "result"
    )
    Number getResult();

    /**
     * The setter is required as well, matching the getter above.
     */
    @XBridgeParamField(
        isGetter = false,
        required = true,
        keyPath = "result"
    )
    void setResult(Number val);
}
