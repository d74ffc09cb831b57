/*
 * Nested model that groups assets under a city name for LocationQueryResult.location. It holds a
 * required cityName and a required list of AssetCreateInfo entries.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseModel;

public interface CityLocation extends XBaseModel {
    @XBridgeParamField(isGetter = true, keyPath = "cityName", required = true)
    String getCityName();

    @XBridgeParamField(isGetter = false, keyPath = "cityName", required = true)
    void setCityName(String str);

    /**
     * Elements are AssetCreateInfo objects, not MediaAssetItem, so each asset carries only a
     * localId and a creatTime.
     */
    @XBridgeParamField(isGetter = true, keyPath = "localIds", nestedClassType = AssetCreateInfo.class, required = true)
    java.util.List<AssetCreateInfo> getLocalIds();

    @XBridgeParamField(isGetter = false, keyPath = "localIds", nestedClassType = AssetCreateInfo.class, required = true)
    void setLocalIds(java.util.List<? extends AssetCreateInfo> list);
}
