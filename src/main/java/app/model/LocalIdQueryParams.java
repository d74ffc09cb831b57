/*
 * Incoming parameters for a lookup by page or by explicit localIds. count is the only required
 * field; timeRange (a TimeSlice), page, noTrans and the localIds list may all be omitted.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

@XBridgeParamModel
public interface LocalIdQueryParams extends XBaseParamModel {
    @XBridgeParamField(isGetter = true, keyPath = "timeRange", nestedClassType = TimeSlice.class, required = false)
    TimeSlice getTimeRange();

    @XBridgeParamField(isGetter = true, keyPath = "page", required = false)
    Number getPage();

    @XBridgeParamField(isGetter = true, keyPath = "count", required = true)
    Number getCount();

    @XBridgeParamField(isGetter = true, keyPath = "noTrans", required = false)
    Boolean getNoTrans();

    /**
     * localIds here is a list of plain strings declared with primitiveClassType, unlike the
     * nested-object localIds lists in the result models.
     */
    @XBridgeParamField(isGetter = true, keyPath = "localIds", primitiveClassType = String.class, required = false)
    java.util.List<String> getLocalIds();
}
