/*
 * Declares the parameters for a document item call: a required document id and container id, plus
 * three optional payloads of unspecified type.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

@XBridgeParamModel
public interface DocItemParamModel extends XBaseParamModel {
    @XBridgeParamField(isGetter = true, keyPath = "docId", required = true)
    String getDocId();
    @XBridgeParamField(isGetter = true, keyPath = "containerId", required = true)
    String getContainerId();
    /**
     * This and the next two getters return Object, so callers must check the runtime type before
     * using the value.
     */
    @XBridgeParamField(isGetter = true, keyPath = "rawData", required = false)
    Object getRawData();
    @XBridgeParamField(isGetter = true, keyPath = "itemStatus", required = false)
    Object getItemStatus();
    @XBridgeParamField(isGetter = true, keyPath = "updateLogData", required = false)
    Object getUpdateLogData();
}
