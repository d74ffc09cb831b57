/*
 * Result shape holding one required numeric value under the key cacheSize, written through the
 * setter and read back through the getter.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel;

@XBridgeResultModel
public interface CacheSizeResult extends XBaseResultModel{
    /**
     * Typed as Number, so any boxed numeric type can be stored here.
     */
    @XBridgeParamField(isGetter = true, keyPath = "cacheSize", required = true)
    Number getCacheSize();
    @XBridgeParamField(isGetter = false, keyPath = "cacheSize", required = true)
    void setCacheSize(Number cacheSize);

}
