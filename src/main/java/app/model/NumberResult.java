/*
 * Result model with one optional numeric field under key result; the getter and setter share that
 * key, so a value set by the handler is the one read back.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel;

@XBridgeResultModel
public interface NumberResult extends XBaseResultModel {
    @XBridgeParamField(isGetter = true, required = false, keyPath = "result")
    Number getResult();

    @XBridgeParamField(isGetter = false, required = false, keyPath = "result")
    void setResult(Number val);
}
