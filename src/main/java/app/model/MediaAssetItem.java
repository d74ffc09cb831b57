/*
 * Nested model for one album asset inside AssetListResult.localIds. It carries no result or param
 * annotation of its own; the parent field builds it through nestedClassType. localId, createTime
 * and fileType are required, while width, height, duration and rotateDegree may be left unset.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseModel;

public interface MediaAssetItem extends XBaseModel {
    /**
     * AssetUrlInfo, ResourceItem and AssetCreateInfo use the same localId key name.
     */
    @XBridgeParamField(isGetter = true, keyPath = "localId", required = true)
    String getLocalId();

    @XBridgeParamField(isGetter = false, keyPath = "localId", required = true)
    void setLocalId(String str);

    @XBridgeParamField(isGetter = true, keyPath = "width", required = false)
    Number getWidth();

    @XBridgeParamField(isGetter = false, keyPath = "width", required = false)
    void setWidth(Number num);

    @XBridgeParamField(isGetter = true, keyPath = "height", required = false)
    Number getHeight();

    @XBridgeParamField(isGetter = false, keyPath = "height", required = false)
    void setHeight(Number num);

    /**
     * createTime is required here, unlike the optional lastAssetCreateTime on the page result.
     */
    @XBridgeParamField(isGetter = true, keyPath = "createTime", required = true)
    Number getCreateTime();

    @XBridgeParamField(isGetter = false, keyPath = "createTime", required = true)
    void setCreateTime(Number num);

    @XBridgeParamField(isGetter = true, keyPath = "fileType", required = true)
    Number getFileType();

    @XBridgeParamField(isGetter = false, keyPath = "fileType", required = true)
    void setFileType(Number num);

    /**
     * Duration and rotateDegree are typed Number, so readers must pick the conversion, such as
     * intValue or doubleValue, themselves.
     */
    @XBridgeParamField(isGetter = true, keyPath = "duration", required = false)
    Number getDuration();

    @XBridgeParamField(isGetter = false, keyPath = "duration", required = false)
    void setDuration(Number num);

    @XBridgeParamField(isGetter = true, keyPath = "rotateDegree", required = false)
    Number getRotateDegree();

    @XBridgeParamField(isGetter = false, keyPath = "rotateDegree", required = false)
    void setRotateDegree(Number num);
}
