/*
 * Parameter model identifying a component within a business: both componentId and businessId are
 * required strings.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

@XBridgeParamModel
public interface ComponentIdParams extends XBaseParamModel {
    @XBridgeParamField(
        isGetter = true,
        required = true,
        keyPath = "componentId"
    )
    String getComponentId();

    /**
     * Required together with componentId; ConsumeTaskParams declares the same two keys alongside
     * its other fields.
     */
    @XBridgeParamField(
        isGetter = true,
        required = true,
        keyPath = "businessId"
    )
    String getBusinessId();
}
