/*
 * Result model with an optional resource list of ImageScoreInfo entries. It uses the same resource
 * key as ResourceListResult2 but maps to a different element type.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel;

@XBridgeResultModel
public interface ResourceBatchResult extends XBaseResultModel {
    @XBridgeParamField(isGetter = true, keyPath = "resource", nestedClassType = ImageScoreInfo.class, required = false)
    java.util.List<ImageScoreInfo> getResource();

    /**
     * The wildcard lets a list of any ImageScoreInfo subtype be passed to the setter.
     */
    @XBridgeParamField(isGetter = false, keyPath = "resource", nestedClassType = ImageScoreInfo.class, required = false)
    void setResource(java.util.List<? extends ImageScoreInfo> list);
}
