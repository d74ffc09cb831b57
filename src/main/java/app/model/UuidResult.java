/*
 * Bridge result model with one required uuid. UuidFailureReporter creates it and fills in the uuid
 * before failing a call.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel;

@XBridgeResultModel
public interface UuidResult extends XBaseResultModel {

    @XBridgeParamField(keyPath = "uuid", required = true, isGetter = false)
    void setUuid(String uuid);

    @XBridgeParamField(keyPath = "uuid", required = true, isGetter = true)
    String getUuid();
}
