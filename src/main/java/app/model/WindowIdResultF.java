/*
 * Result model returning one required windowId string, with getter and setter on the same key so
 * an id written while building the result is the id read from it.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel;

@XBridgeResultModel
public interface WindowIdResultF extends XBaseResultModel {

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
