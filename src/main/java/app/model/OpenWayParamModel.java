/*
 * Declares the bridge parameter shape for a call whose single required string argument is read
 * from the "openWay" key.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

@XBridgeParamModel
public interface OpenWayParamModel extends XBaseParamModel {
    @XBridgeParamField(isGetter = true, keyPath = "openWay", required = true)
    String getOpenWay();
}
