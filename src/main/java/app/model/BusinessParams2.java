/*
 * Typed business options for CommentPanelParams2: an optional channel object ID string, a numeric
 * channel ID, and a boxed flag whose null value stays distinct from an explicit false.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseModel;

public interface BusinessParams2 extends XBaseModel {
    @XBridgeParamField(isGetter = true, keyPath = "channelObjID", required = false)
    String getChannelObjID();

    @XBridgeParamField(isGetter = true, keyPath = "channelID", required = false)
    Number getChannelID();

    @XBridgeParamField(isGetter = true, keyPath = "needForcedShowKeyboardToReply", required = false)
    Boolean getNeedForcedShowKeyboardToReply();
}
