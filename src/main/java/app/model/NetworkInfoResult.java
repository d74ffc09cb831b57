/*
 * Result shape reporting network state as two required numbers, networkQuality and networkType,
 * each with a getter and a setter bound to the same key.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel;

@XBridgeResultModel
public interface NetworkInfoResult extends XBaseResultModel {
    @XBridgeParamField(isGetter = true, keyPath = "networkQuality", required = true)
    Number getNetworkQuality();
    /**
     * No range or code table is declared for either number here.
     */
    @XBridgeParamField(isGetter = true, keyPath = "networkType", required = true)
    Number getNetworkType();

    @XBridgeParamField(isGetter = false, keyPath = "networkQuality", required = true)
    void setNetworkQuality(Number networkQuality);
    @XBridgeParamField(isGetter = false, keyPath = "networkType", required = true)
    void setNetworkType(Number networkType);

}
