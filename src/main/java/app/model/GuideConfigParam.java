/*
 * Bridge parameter model made of three required nested models: guideConfig read as UuidModel,
 * actionConfig as ActionConfig and protectConfig as ProtectConfig. Each nestedClassType must name
 * the same type as its reader's return type.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

@XBridgeParamModel
public interface GuideConfigParam extends XBaseParamModel {

    @XBridgeParamField(keyPath = "guideConfig", nestedClassType = UuidModel.class, required = true, isGetter = true)
    UuidModel getGuideConfig();

    @XBridgeParamField(keyPath = "actionConfig", nestedClassType = ActionConfig.class, required = true, isGetter = true)
    ActionConfig getActionConfig();

    @XBridgeParamField(keyPath = "protectConfig", nestedClassType = ProtectConfig.class, required = true, isGetter = true)
    ProtectConfig getProtectConfig();
}
