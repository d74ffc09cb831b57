/*
 * Parameter model naming a window by required windowId and supplying a required stateConfig map of
 * keys to untyped values.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

import java.util.Map;

@XBridgeParamModel
public interface WindowStateParams extends XBaseParamModel {

    @XBridgeParamField(
            keyPath = "windowId",
            isGetter = true,
            required = true
    )
    String getWindowId();

    /**
     * stateConfig is a raw Map<String, Object>, so whoever reads it must check each entry's type.
     */
    @XBridgeParamField(
            keyPath = "stateConfig",
            isGetter = true,
            required = true
    )
    Map<String, Object> getStateConfig();
}
