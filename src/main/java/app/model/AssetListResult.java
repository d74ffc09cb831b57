/*
 * Result model that carries one page of album assets back across the bridge. Each getter and
 * setter pair names the same keyPath, so a handler fills the model through the setters and the
 * framework serializes it by key. The required flag makes result, hasMore and localIds mandatory,
 * while lastAssetCreateTime may be left unset.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel;

@XBridgeResultModel
public interface AssetListResult extends XBaseResultModel {
    @XBridgeParamField(isGetter = true, keyPath = "result", required = true)
    Number getResult();

    @XBridgeParamField(isGetter = false, keyPath = "result", required = true)
    void setResult(Number num);

    /**
     * Optional create time of the last returned asset. AssetQueryParams reads a request field
     * under the same key name.
     */
    @XBridgeParamField(isGetter = true, keyPath = "lastAssetCreateTime", required = false)
    Number getLastAssetCreateTime();

    @XBridgeParamField(isGetter = false, keyPath = "lastAssetCreateTime", required = false)
    void setLastAssetCreateTime(Number num);

    @XBridgeParamField(isGetter = true, keyPath = "hasMore", required = true)
    Boolean getHasMore();

    @XBridgeParamField(isGetter = false, keyPath = "hasMore", required = true)
    void setHasMore(Boolean bool);

    /**
     * Despite the key name, each list element is a full MediaAssetItem object rather than a bare
     * id string.
     */
    @XBridgeParamField(isGetter = true, keyPath = "localIds", nestedClassType = MediaAssetItem.class, required = true)
    java.util.List<MediaAssetItem> getLocalIds();

    @XBridgeParamField(isGetter = false, keyPath = "localIds", nestedClassType = MediaAssetItem.class, required = true)
    void setLocalIds(java.util.List<? extends MediaAssetItem> list);
}
