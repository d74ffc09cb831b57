/*
 * Writable nested model holding two required strings, info and signalSource, through paired
 * accessors; it is the value of the signalInfo key in ConsumerSignalItem.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseModel;

public interface ConsumerSignalInfo extends XBaseModel {
    @XBridgeParamField(isGetter = true, required = true, keyPath = "info")
    String getInfo();

    @XBridgeParamField(isGetter = false, required = true, keyPath = "info")
    void setInfo(String val);

    /**
     * Required, like info, so both must be set on every signal info.
     */
    @XBridgeParamField(isGetter = true, required = true, keyPath = "signalSource")
    String getSignalSource();

    @XBridgeParamField(isGetter = false, required = true, keyPath = "signalSource")
    void setSignalSource(String val);
}
