/*
 * Declares the result returned by a Lynx view check: a checked flag and an effective percentage,
 * each with a getter and setter on the same key.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel;

@XBridgeResultModel
public interface CheckResultModel extends XBaseResultModel {
    /**
     * This getter and setChecked share the key "is_checked", so a value set by
     * CompletionBlockCallback is read back under that name.
     */
    @XBridgeParamField(
            isGetter = true,
            keyPath = "is_checked",
            required = true)
    Boolean isChecked();

    @XBridgeParamField(
            isGetter = false,
            keyPath = "is_checked",
            required = true)
    void setChecked(Boolean is_checked);

    /**
     * Paired with setEffectivePercentage on "effective_percentage"; both are declared required.
     */
    @XBridgeParamField(
            isGetter = true,
            keyPath = "effective_percentage",
            required = true)
    Number getEffectivePercentage();

    @XBridgeParamField(
            isGetter = false,
            keyPath = "effective_percentage",
            required = true)
    void setEffectivePercentage(Number number);

}
