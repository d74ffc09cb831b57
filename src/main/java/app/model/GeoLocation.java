/*
 * Nested coordinate pair used as ResourceItem.location. latitude and longitude are both required
 * and typed Number, so integer or fractional values fit, and setters let a handler fill them.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseModel;

public interface GeoLocation extends XBaseModel {
    @XBridgeParamField(isGetter = true, keyPath = "latitude", required = true)
    Number getLatitude();

    @XBridgeParamField(isGetter = false, keyPath = "latitude", required = true)
    void setLatitude(Number num);

    @XBridgeParamField(isGetter = true, keyPath = "longitude", required = true)
    Number getLongitude();

    @XBridgeParamField(isGetter = false, keyPath = "longitude", required = true)
    void setLongitude(Number num);
}
