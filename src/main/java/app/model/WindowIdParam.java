/*
 * Bridge parameter model, marked with XBridgeParamModel, that exposes two required readers,
 * windowId and dragDeleteText, and declares no writers.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

@XBridgeParamModel
public interface WindowIdParam extends XBaseParamModel {

        @XBridgeParamField(keyPath = "windowId", required = true, isGetter = true)
        String getWindowId();
        @XBridgeParamField(keyPath = "dragDeleteText", required = true, isGetter = true)
        String getDragDeleteText();
}
