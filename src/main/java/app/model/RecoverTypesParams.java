/*
 * Parameter model naming a window by required windowId plus an optional list of type strings under
 * iOSRecoverTypes.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

import java.util.List;

@XBridgeParamModel
public interface RecoverTypesParams extends XBaseParamModel {

    @XBridgeParamField(
            keyPath = "windowId",
            isGetter = true,
            required = true
    )
    String getWindowId();

    /**
     * primitiveClassType = String.class records the list element type, which List<String> alone
     * does not keep at runtime because of erasure.
     */
    @XBridgeParamField(
            keyPath = "iOSRecoverTypes",
            isGetter = true,
            required = false,
            primitiveClassType = String.class
    )
    List<String> getIOSRecoverTypes();
}
