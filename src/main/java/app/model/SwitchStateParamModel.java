/*
 * Declares a bridge parameter shape carrying one required on/off state, read from the "isOn" key.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

@XBridgeParamModel
public interface SwitchStateParamModel extends XBaseParamModel {
    /**
     * A primitive boolean return, matching that the key is required.
     */
    @XBridgeParamField(isGetter = true, keyPath = "isOn", required = true)
    boolean isOn();
}
