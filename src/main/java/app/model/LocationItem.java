/*
 * Nested model for one entry of PackItem.dataLists, holding an optional numeric type, latitude,
 * longitude and path.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseModel;

public interface LocationItem extends XBaseModel {

    @XBridgeParamField(keyPath = "type", isGetter = true, required = false)
    Number getType();

    @XBridgeParamField(keyPath = "type", isGetter = false, required = false)
    void setType(Number type);

    /**
     * Latitude and longitude are carried as String, not as numbers, so any parsing or range check
     * falls to the code that reads them; all four fields are optional.
     */
    @XBridgeParamField(keyPath = "latitude", isGetter = true, required = false)
    String getLatitude();

    @XBridgeParamField(keyPath = "latitude", isGetter = false, required = false)
    void setLatitude(String latitude);

    @XBridgeParamField(keyPath = "longitude", isGetter = true, required = false)
    String getLongitude();

    @XBridgeParamField(keyPath = "longitude", isGetter = false, required = false)
    void setLongitude(String longitude);

    @XBridgeParamField(keyPath = "path", isGetter = true, required = false)
    String getPath();

    @XBridgeParamField(keyPath = "path", isGetter = false, required = false)
    void setPath(String path);

}
