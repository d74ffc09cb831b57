/*
 * Nested model that pairs an asset's localId and fileType with a required url and an optional
 * assetTempPath. Setters let one side fill each key, and getters read it back.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseModel;

public interface AssetUrlInfo extends XBaseModel {
    @XBridgeParamField(isGetter = true, keyPath = "localId", required = true)
    String getLocalId();

    @XBridgeParamField(isGetter = false, keyPath = "localId", required = true)
    void setLocalId(String str);

    @XBridgeParamField(isGetter = true, keyPath = "fileType", required = true)
    Number getFileType();

    @XBridgeParamField(isGetter = false, keyPath = "fileType", required = true)
    void setFileType(Number num);

    /**
     * assetTempPath is the only optional field, so a filled instance may carry a url but no temp
     * path.
     */
    @XBridgeParamField(isGetter = true, keyPath = "assetTempPath", required = false)
    String getAssetTempPath();

    @XBridgeParamField(isGetter = false, keyPath = "assetTempPath", required = false)
    void setAssetTempPath(String str);

    @XBridgeParamField(isGetter = true, keyPath = "url", required = true)
    String getUrl();

    @XBridgeParamField(isGetter = false, keyPath = "url", required = true)
    void setUrl(String str);
}
