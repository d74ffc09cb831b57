/*
 * Result model with a single required windowId string; both accessors name the key windowId, so
 * setting it on a result fixes what a later read of that result returns.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel;

@XBridgeResultModel
public interface WindowIdResultE extends XBaseResultModel {

    @XBridgeParamField(
            keyPath = "windowId",
            isGetter = true,
            required = true
    )
    String getWindowId();

    @XBridgeParamField(
            keyPath = "windowId",
            isGetter = false,
            required = true
    )
    void setWindowId(String v);
}
