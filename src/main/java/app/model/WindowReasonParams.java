/*
 * Parameter model naming a window by its required windowId together with a required free-text
 * reason string, both read through getters only.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

@XBridgeParamModel
public interface WindowReasonParams extends XBaseParamModel {

    @XBridgeParamField(
            keyPath = "windowId",
            isGetter = true,
            required = true
    )
    String getWindowId();

    /**
     * reason is a plain String with no fixed set of values in the shown code.
     */
    @XBridgeParamField(
            keyPath = "reason",
            isGetter = true,
            required = true
    )
    String getReason();
}
