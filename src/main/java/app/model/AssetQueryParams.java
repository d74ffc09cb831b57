/*
 * Incoming parameters for an album asset query. Only count and assetType are required, and the
 * other fields may be omitted by the caller. The nested objects filterConfig, timeRanges and
 * extraConfig are mapped into DurationRange, TimeRange and ExtraConfig through nestedClassType.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

@XBridgeParamModel
public interface AssetQueryParams extends XBaseParamModel {
    @XBridgeParamField(isGetter = true, keyPath = "index", required = false)
    Number getIndex();

    @XBridgeParamField(isGetter = true, keyPath = "count", required = true)
    Number getCount();

    @XBridgeParamField(isGetter = true, keyPath = "lastAssetCreateTime", required = false)
    Number getLastAssetCreateTime();

    @XBridgeParamField(isGetter = true, keyPath = "onlyPicWithLocation", required = false)
    Boolean getOnlyPicWithLocation();

    @XBridgeParamField(isGetter = true, keyPath = "filterConfig", nestedClassType = DurationRange.class, required = false)
    DurationRange getFilterConfig();

    /**
     * assetType is a list of plain numbers declared with primitiveClassType, not nested models. It
     * is required even though index is not.
     */
    @XBridgeParamField(isGetter = true, keyPath = "assetType", primitiveClassType = Number.class, required = true)
    java.util.List<Number> getAssetType();

    /**
     * Several ranges can arrive at once as a list, unlike the single timeRange object in
     * LocalIdQueryParams and SearchParams.
     */
    @XBridgeParamField(isGetter = true, keyPath = "timeRanges", nestedClassType = TimeRange.class, required = false)
    java.util.List<TimeRange> getTimeRanges();

    @XBridgeParamField(isGetter = true, keyPath = "extraConfig", nestedClassType = ExtraConfig.class, required = false)
    ExtraConfig getExtraConfig();
}
