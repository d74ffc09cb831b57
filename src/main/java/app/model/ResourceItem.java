/*
 * Nested entry for ResourceListResult2.resource that ties an asset's localId and fileType to a
 * GeoLocation. All three fields are required, so every entry carries coordinates.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseModel;

public interface ResourceItem extends XBaseModel {
    @XBridgeParamField(isGetter = true, keyPath = "localId", required = true)
    String getLocalId();

    @XBridgeParamField(isGetter = false, keyPath = "localId", required = true)
    void setLocalId(String str);

    @XBridgeParamField(isGetter = true, keyPath = "fileType", required = true)
    Number getFileType();

    @XBridgeParamField(isGetter = false, keyPath = "fileType", required = true)
    void setFileType(Number num);

    /**
     * location is a nested GeoLocation object mapped through nestedClassType. It has its own
     * required latitude and longitude keys.
     */
    @XBridgeParamField(isGetter = true, keyPath = "location", nestedClassType = GeoLocation.class, required = true)
    GeoLocation getLocation();

    @XBridgeParamField(isGetter = false, keyPath = "location", nestedClassType = GeoLocation.class, required = true)
    void setLocation(GeoLocation geoLocation);
}
