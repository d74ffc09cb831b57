/*
 * Result model holding one required windowId string; getter and setter share the windowId key and
 * required flag, so the id set on a result is the one later read.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel;

@XBridgeResultModel
public interface WindowIdResultC extends XBaseResultModel {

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
