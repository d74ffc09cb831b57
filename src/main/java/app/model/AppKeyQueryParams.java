/*
 * Input model with the same shape as AppKeyParams: a required key string and a required appId,
 * each read from its own payload key.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

@XBridgeParamModel
public interface AppKeyQueryParams extends XBaseParamModel {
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
