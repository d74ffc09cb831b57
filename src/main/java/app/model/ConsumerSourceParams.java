/*
 * Parameter model for a request scoped to a consumer scene: consumerScene is required and source
 * is optional.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

@XBridgeParamModel
public interface ConsumerSourceParams extends XBaseParamModel {
    @XBridgeParamField(isGetter = true, required = true, keyPath = "consumerScene")
    String getConsumerScene();

    /**
     * May be absent; SignalListParams declares the same optional source key.
     */
    @XBridgeParamField(isGetter = true, required = false, keyPath = "source")
    String getSource();
}
