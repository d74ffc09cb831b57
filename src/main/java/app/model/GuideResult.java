/*
 * Bridge result model carrying one required uuid. GuideFailureReporter creates it and fills in the
 * uuid before passing it to the failure callback.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel;

@XBridgeResultModel
public interface GuideResult extends XBaseResultModel {

    @XBridgeParamField(keyPath = "uuid", required = true, isGetter = false)
    void setUuid(String uuid);

    @XBridgeParamField(keyPath = "uuid", required = true, isGetter = true)
    String getUuid();
}
