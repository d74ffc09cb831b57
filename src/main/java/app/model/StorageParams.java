/*
 * Parameter shape for storing a value: key and value are required, and domain is optional.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

@XBridgeParamModel
public interface StorageParams extends XBaseParamModel {
    @XBridgeParamField(isGetter = true, keyPath = "domain", required = false)
    String getDomain();
    @XBridgeParamField(isGetter = true, keyPath = "key", required = true)
    String getKey();
    /**
     * Typed as Object, so the value may be of any type and readers must check it before casting.
     */
    @XBridgeParamField(isGetter = true, keyPath = "value", required = true)
    Object getValue();

}
