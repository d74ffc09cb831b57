/*
 * Defines the base parameter set for opening a comment panel. Compared with CommentPanelParams2,
 * it has no comment model, takes the stricter group data, uses basic tracking params and the
 * simpler PanelConfig, and holds business params as an untyped map. CommentBridgeMethod.handle
 * receives this type, so its required keys are what every such call must send.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeIntEnum;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

import java.util.List;
import java.util.Map;

@XBridgeParamModel
public interface CommentPanelBaseParams extends XBaseParamModel {
    @XBridgeParamField(isGetter = true, keyPath = "serviceID", required = true)
    Number getServiceID();

    @XBridgeParamField(isGetter = true, keyPath = "commentGroupData", nestedClassType = CommentGroupDataStrict.class, required = true)
    CommentGroupDataStrict getCommentGroupData();

    @XBridgeParamField(isGetter = true, keyPath = "trackParams", nestedClassType = TrackParamsBasic.class, required = true)
    TrackParamsBasic getTrackParams();

    @XBridgeParamField(isGetter = true, keyPath = "generalCommentScene", isEnum = true, required = true)
    @XBridgeIntEnum(option = {0, 1})
    Number getGeneralCommentScene();

    /**
     * This is kept as a raw map rather than a nested model, so no interface here declares its
     * contents.
     */
    @XBridgeParamField(isGetter = true, keyPath = "businessParams", required = false)
    Map<String, Object> getBusinessParams();

    @XBridgeParamField(isGetter = true, keyPath = "configItem", nestedClassType = PanelConfig.class, required = false)
    PanelConfig getConfigItem();

    @XBridgeParamField(isGetter = true, keyPath = "insertCommentIDs", primitiveClassType = String.class, required = false)
    List<String> getInsertCommentIDs();
}
