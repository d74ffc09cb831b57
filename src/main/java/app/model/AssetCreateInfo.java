/*
 * Nested per-asset entry inside CityLocation.localIds, holding a required localId and a required
 * creation time.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseModel;

public interface AssetCreateInfo extends XBaseModel {
    @XBridgeParamField(isGetter = true, keyPath = "localId", required = true)
    String getLocalId();

    @XBridgeParamField(isGetter = false, keyPath = "localId", required = true)
    void setLocalId(String str);

    /**
     * The key is spelled creatTime, unlike createTime in MediaAssetItem. The keyPath string, not
     * the method name, sets the serialized key, so it must stay as written to match.
     */
    @XBridgeParamField(isGetter = true, keyPath = "creatTime", required = true)
    Number getCreatTime();

    @XBridgeParamField(isGetter = false, keyPath = "creatTime", required = true)
    void setCreatTime(Number num);
}
