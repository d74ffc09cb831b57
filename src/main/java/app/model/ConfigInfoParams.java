/*
 * Input model with one required configInfo string, delivered as raw text rather than as parsed
 * fields.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

@XBridgeParamModel
public interface ConfigInfoParams extends XBaseParamModel {
    @XBridgeParamField(
        isGetter = true,
        keyPath = "configInfo",
        required = true
    )
    String getConfigInfo();
}
