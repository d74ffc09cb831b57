/*
 * Result model that returns assets grouped by city. location is an optional list of CityLocation
 * entries, written through setLocation and read back by key.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel;

@XBridgeResultModel
public interface LocationQueryResult extends XBaseResultModel {
    @XBridgeParamField(isGetter = true, keyPath = "location", nestedClassType = CityLocation.class, required = false)
    java.util.List<CityLocation> getLocation();

    /**
     * The wildcard lets a list of any CityLocation subtype be passed without re-typing it as
     * List<CityLocation>.
     */
    @XBridgeParamField(isGetter = false, keyPath = "location", nestedClassType = CityLocation.class, required = false)
    void setLocation(java.util.List<? extends CityLocation> list);
}
