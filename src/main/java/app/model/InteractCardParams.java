/*
 * Parameters of a bridge call carrying interact card context; each getter is bound by its
 * annotation to a key of the incoming parameter object.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

import java.util.Map;

@XBridgeParamModel
public interface InteractCardParams extends XBaseParamModel {
    @XBridgeParamField(
        isGetter = true,
        required = true,
        keyPath = "interactCardContext"
    )
    Map<String, Object> getInteractCardContext();

    /**
     * Not required, so a call may leave the version key out.
     */
    @XBridgeParamField(isGetter = true, required = false, keyPath = "version")
    Number getVersion();
}
