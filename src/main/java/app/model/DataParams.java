/*
 * Input model carrying one required string under the data key, which the bridge hands to the
 * getter.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

@XBridgeParamModel
public interface DataParams extends XBaseParamModel {
    @XBridgeParamField(
        isGetter = true,
        keyPath = "data",
        required = true
    )
    String getData();
}
