/*
 * Result model returning a required windowId string through a getter and setter pair bound to one
 * key, letting a handler fill the id and a reader take it back.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel;

@XBridgeResultModel
public interface WindowIdResultD extends XBaseResultModel {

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
