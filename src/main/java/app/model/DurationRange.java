/*
 * Optional duration filter read from AssetQueryParams.filterConfig. minDuration and maxDuration
 * are each optional, so either bound, or both, may be missing.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseModel;

public interface DurationRange extends XBaseModel {
    @XBridgeParamField(isGetter = true, keyPath = "minDuration", required = false)
    Number getMinDuration();

    @XBridgeParamField(isGetter = true, keyPath = "maxDuration", required = false)
    Number getMaxDuration();
}
