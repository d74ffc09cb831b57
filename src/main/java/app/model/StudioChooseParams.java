/*
 * Params of studio.chooseAndExtractPicLocation: how many pictures the user may choose, and the
 * scene that asks.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

@XBridgeParamModel
public interface StudioChooseParams extends XBaseParamModel {
    @XBridgeParamField(isGetter = true, keyPath = "maxNum", required = false)
    Number getMaxNum();

    @XBridgeParamField(isGetter = true, keyPath = "scene", required = false)
    String getScene();
}
