/*
 * Result model pairing a required enumerated code with a required fold-state flag, each exposed
 * through a getter and setter that share one key.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeIntEnum;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel;

@XBridgeResultModel
public interface CodeFoldStateResult extends XBaseResultModel {
    /**
     * XBridgeIntEnum lists 1, 0, -1 and -2 as the allowed values, and isEnum marks the field for
     * that check.
     */
    @XBridgeIntEnum(option = {1, 0, -1, -2})
    @XBridgeParamField(
        isEnum = true,
        isGetter = true,
        required = true,
        keyPath = "code"
    )
    Number getCode();

    @XBridgeIntEnum(option = {1, 0, -1, -2})
    @XBridgeParamField(
        isEnum = true,
        isGetter = false,
        required = true,
        keyPath = "code"
    )
    void setCode(Number val);

    /**
     * The getter is named isInFoldedState and the setter setInFoldedState, yet both bind to the
     * same key isInFoldedState.
     */
    @XBridgeParamField(
        isGetter = true,
        required = true,
        keyPath = "isInFoldedState"
    )
    Boolean isInFoldedState();

    @XBridgeParamField(
        isGetter = false,
        required = true,
        keyPath = "isInFoldedState"
    )
    void setInFoldedState(Boolean val);
}
