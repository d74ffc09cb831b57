/*
 * Input model for a call identified by a key string and an appId, both required and read from
 * payload keys of the same names.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

@XBridgeParamModel
public interface AppKeyParams extends XBaseParamModel {
    @XBridgeParamField(
            isGetter = true,
            keyPath = "key",
            required = true
    )
    String getKey();

    @XBridgeParamField(
        isGetter = true,
        keyPath = "appId",
        required = true
    )
    String getAppId();
}
