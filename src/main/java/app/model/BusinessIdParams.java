/*
 * Parameter shape carrying a single required string under the key businessId.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

@XBridgeParamModel
public interface BusinessIdParams extends XBaseParamModel {
    /**
     * Marked required, so a call without businessId does not meet this model.
     */
    @XBridgeParamField(isGetter = true, keyPath = "businessId", required = true)
    String getBusinessId();
}
