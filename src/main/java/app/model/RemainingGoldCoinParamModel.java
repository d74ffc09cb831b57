/*
 * Declares the parameters for a gold-coin call: a required remaining count under
 * "remainingGoldCoinNum" and a required scene string under "taskScene".
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

@XBridgeParamModel
public interface RemainingGoldCoinParamModel extends XBaseParamModel {
    /**
     * Typed as Number, so callers choose the integral or floating view they need.
     */
    @XBridgeParamField(isGetter = true, keyPath = "remainingGoldCoinNum", required = true)
    Number getRemainingGoldCoinNum();

    @XBridgeParamField(isGetter = true, keyPath = "taskScene", required = true)
    String getTaskScene();
}
