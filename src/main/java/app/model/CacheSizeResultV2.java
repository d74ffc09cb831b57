/*
 * Result shape for reporting a cache size: a single required Number under the key cacheSize, with
 * matching getter and setter.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel;

@XBridgeResultModel
public interface CacheSizeResultV2 extends XBaseResultModel {
    @XBridgeParamField(isGetter = true, keyPath = "cacheSize", required = true)
    Number getCacheSize();
    /**
     * The setter shares keyPath with the getter, so both touch one slot.
     */
    @XBridgeParamField(isGetter = false, keyPath = "cacheSize", required = true)
    void setCacheSize(Number cacheSize);

}
