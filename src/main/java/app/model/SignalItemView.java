/*
 * Read-only counterpart of ConsumerSignalItem with the same consumerScene and signalInfo keys, but
 * with getters only and signalInfo typed as SignalInfoView.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseModel;

public interface SignalItemView extends XBaseModel {
    @XBridgeParamField(isGetter = true, required = true, keyPath = "consumerScene")
    String getConsumerScene();

    /**
     * The nested value is built as a SignalInfoView.
     */
    @XBridgeParamField(
        isGetter = true,
        required = true,
        keyPath = "signalInfo",
        nestedClassType = SignalInfoView.class
    )
    SignalInfoView getSignalInfo();
}
