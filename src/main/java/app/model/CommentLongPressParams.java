/*
 * Defines the parameters for opening the long-press panel on one comment. Despite its key name,
 * commentGroupData is bound to CommentItemInfo, and trackParams is bound to TrackGroupParams.
 * commentModel carries the pressed comment as a map. CommentLongPressDeleteAction reads the item
 * ID through getCommentGroupData for every event it sends.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeIntEnum;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

import java.util.List;
import java.util.Map;

@XBridgeParamModel
public interface CommentLongPressParams extends XBaseParamModel {
    @XBridgeParamField(isGetter = true, keyPath = "serviceID", required = true)
    Number getServiceID();

    @XBridgeParamField(isGetter = true, keyPath = "commentGroupData", nestedClassType = CommentItemInfo.class, required = true)
    CommentItemInfo getCommentGroupData();

    @XBridgeParamField(isGetter = true, keyPath = "commentModel", required = true)
    Map<String, Object> getCommentModel();

    @XBridgeParamField(isGetter = true, keyPath = "trackParams", nestedClassType = TrackGroupParams.class, required = true)
    TrackGroupParams getTrackParams();

    @XBridgeParamField(isGetter = true, keyPath = "generalCommentScene", isEnum = true, required = true)
    @XBridgeIntEnum(option = {0, 1})
    Number getGeneralCommentScene();

    @XBridgeParamField(isGetter = true, keyPath = "businessParams", required = false)
    Map<String, Object> getBusinessParams();

    @XBridgeParamField(isGetter = true, keyPath = "customItem", required = false)
    String getCustomItem();

    /**
     * Here configItem is a flat string list, not a nested config object as in the panel parameter
     * types.
     */
    @XBridgeParamField(isGetter = true, keyPath = "configItem", primitiveClassType = String.class, required = false)
    List<String> getConfigItem();
}
