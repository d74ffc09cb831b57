/*
 * Result model whose optional resource list carries ResourceItem entries. Each entry holds a
 * localId, a fileType and a GeoLocation, and a handler fills the list through setResource.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel;

@XBridgeResultModel
public interface ResourceListResult2 extends XBaseResultModel {
    @XBridgeParamField(isGetter = true, keyPath = "resource", nestedClassType = ResourceItem.class, required = false)
    java.util.List<ResourceItem> getResource();

    /**
     * Because resource is not required, a result can be produced without this setter ever being
     * called.
     */
    @XBridgeParamField(isGetter = false, keyPath = "resource", nestedClassType = ResourceItem.class, required = false)
    void setResource(java.util.List<? extends ResourceItem> list);
}
