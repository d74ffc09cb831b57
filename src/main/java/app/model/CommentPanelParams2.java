/*
 * Defines the fuller parameter set a bridge call supplies to open a comment panel. It has a
 * required service ID, group data, comment model map, tracking params and scene, plus optional
 * typed business params, an ExtendedPanelConfig and IDs of comments to insert. Nested keys are
 * bound to the listed model interfaces, so a handler reaches every other model from this root.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeIntEnum;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

import java.util.List;
import java.util.Map;

@XBridgeParamModel
public interface CommentPanelParams2 extends XBaseParamModel {
    @XBridgeParamField(isGetter = true, keyPath = "serviceID", required = true)
    Number getServiceID();

    @XBridgeParamField(isGetter = true, keyPath = "commentGroupData", nestedClassType = CommentGroupData.class, required = true)
    CommentGroupData getCommentGroupData();

    @XBridgeParamField(isGetter = true, keyPath = "commentModel", required = true)
    Map<String,Object> getCommentModel();

    @XBridgeParamField(isGetter = true, keyPath = "trackParams", nestedClassType = TrackParamsFull.class, required = true)
    TrackParamsFull getTrackParams();

    @XBridgeParamField(isGetter = true, keyPath = "generalCommentScene", isEnum = true, required = true)
    @XBridgeIntEnum(option = {0,1})
    Number getGeneralCommentScene();

    @XBridgeParamField(isGetter = true, keyPath = "businessParams", nestedClassType = BusinessParams2.class, required = false)
    BusinessParams2 getBusinessParams();

    @XBridgeParamField(isGetter = true, keyPath = "configItem", nestedClassType = ExtendedPanelConfig.class, required = false)
    ExtendedPanelConfig getConfigItem();

    @XBridgeParamField(isGetter = true, keyPath = "insertCommentIDs", primitiveClassType = String.class, required = false)
    List<String> getInsertCommentIDs();
}
