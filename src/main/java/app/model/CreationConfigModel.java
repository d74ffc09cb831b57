/*
 * Describes an optional creation configuration: a free-form config map plus two optional switches
 * for custom config and the publish label.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseModel;

import java.util.Map;

public interface CreationConfigModel extends XBaseModel {
    /**
     * Left as an untyped map; every field here is optional, so each getter may return null.
     */
    @XBridgeParamField(isGetter = true, keyPath = "creationConfig", required = false)
    Map<String,Object> getCreationConfig();

    @XBridgeParamField(isGetter = true, keyPath = "enableCustomConfig", required = false)
    Boolean getEnableCustomConfig();

    @XBridgeParamField(isGetter = true, keyPath = "enablePublishLabel", required = false)
    Boolean getEnablePublishLabel();
}
