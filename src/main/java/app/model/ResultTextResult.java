/*
 * Reply model holding one required string under result. It has a setter for the handler to fill
 * and a getter for reading it back, and both must name the same key.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel;

@XBridgeResultModel
public interface ResultTextResult extends XBaseResultModel {
    @XBridgeParamField(
        isGetter = false,
        keyPath = "result",
        required = true
    )
    void setResult(String result);

    @XBridgeParamField(
        isGetter = true,
        keyPath = "result",
        required = true
    )
    String getResult();
}
