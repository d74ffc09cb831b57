/*
 * Writable nested model for one entry of a signal list: a required consumerScene string and a
 * required ConsumerSignalInfo, each with a getter and setter on the same key.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseModel;

public interface ConsumerSignalItem extends XBaseModel {
    @XBridgeParamField(isGetter = true, required = true, keyPath = "consumerScene")
    String getConsumerScene();

    @XBridgeParamField(isGetter = false, required = true, keyPath = "consumerScene")
    void setConsumerScene(String val);

    /**
     * nestedClassType tells the bridge to build a ConsumerSignalInfo model for the signalInfo key.
     */
    @XBridgeParamField(
        isGetter = true,
        required = true,
        keyPath = "signalInfo",
        nestedClassType = ConsumerSignalInfo.class
    )
    ConsumerSignalInfo getSignalInfo();

    @XBridgeParamField(
        isGetter = false,
        required = true,
        keyPath = "signalInfo",
        nestedClassType = ConsumerSignalInfo.class
    )
    void setSignalInfo(ConsumerSignalInfo val);
}
