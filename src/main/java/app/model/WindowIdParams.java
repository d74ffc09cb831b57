/*
 * Parameter model with a single required windowId string, exposed only through a getter, naming
 * the window a bridge call acts on.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

@XBridgeParamModel
public interface WindowIdParams extends XBaseParamModel {

    @XBridgeParamField(
            keyPath = "windowId",
            isGetter = true,
            required = true
    )
    String getWindowId();
}
