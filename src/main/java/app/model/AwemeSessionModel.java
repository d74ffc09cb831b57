/*
 * Describes one element of the sync list: an optional aweme string paired with an optional session
 * id.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseModel;

public interface AwemeSessionModel extends XBaseModel {

    @XBridgeParamField(isGetter = true, keyPath = "aweme",required = false)
    String getAweme();

    @XBridgeParamField(isGetter = true, keyPath = "sessionId",required = false)
    String getSessionId();
}
