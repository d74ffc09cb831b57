/*
 * Bridge result model holding one optional windowId, with a reader and a writer on the same key so
 * a handler can set the id before returning the result.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel;

@XBridgeResultModel
public interface WindowIdResult2 extends XBaseResultModel {

    @XBridgeParamField(keyPath = "windowId", required = false, isGetter = true)
    String getWindowId();

    @XBridgeParamField(keyPath = "windowId", required = false, isGetter = false)
    void setWindowId(String windowId);
}
