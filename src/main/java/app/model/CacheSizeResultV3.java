/*
 * Result shape carrying one required cacheSize number, set by the bridge method and read through
 * the getter bound to the same key.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel;

@XBridgeResultModel
public interface CacheSizeResultV3 extends XBaseResultModel {
    @XBridgeParamField(isGetter = true, keyPath = "cacheSize", required = true)
    Number getCacheSize();

    /**
     * Writes the same cacheSize key that getCacheSize reads.
     */
    @XBridgeParamField(isGetter = false, keyPath = "cacheSize", required = true)
    void setCacheSize(Number cacheSize);


}
