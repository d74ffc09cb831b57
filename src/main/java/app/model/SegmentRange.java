/*
 * Read-only nested start and end pair, used as SearchParams.timeRange. Both bounds are required,
 * and the model has no setters.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseModel;

public interface SegmentRange extends XBaseModel {
    @XBridgeParamField(isGetter = true, keyPath = "start", required = true)
    Number getStart();

    @XBridgeParamField(isGetter = true, keyPath = "end", required = true)
    Number getEnd();
}
