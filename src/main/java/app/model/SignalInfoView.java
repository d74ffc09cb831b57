/*
 * Read-only form of ConsumerSignalInfo: the same required info and signalSource keys, exposed
 * through getters only, as used inside SignalItemView.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseModel;

public interface SignalInfoView extends XBaseModel {
    @XBridgeParamField(isGetter = true, required = true, keyPath = "info")
    String getInfo();

    @XBridgeParamField(isGetter = true, required = true, keyPath = "signalSource")
    String getSignalSource();
}
