/*
 * Result model returning one required windowId string, with a getter and setter bound to the same
 * key so the id can be set while building the result and read back later.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel;

@XBridgeResultModel
public interface WindowIdResult extends XBaseResultModel {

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
