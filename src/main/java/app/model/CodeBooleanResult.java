/*
 * Result model pairing a required enumerated code with a required Boolean result, each reachable
 * through a getter and setter on one key.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeIntEnum;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel;

@XBridgeResultModel
public interface CodeBooleanResult extends XBaseResultModel {
    /**
     * Allowed code values are 1, 0, -1 and -2, the same set that CodeFoldStateResult and
     * CodeItemListResult use.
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

    @XBridgeParamField(
        isGetter = true,
        required = true,
        keyPath = "result"
    )
    Boolean getResult();

    /**
     * Required, so the handler must set result alongside code.
     */
    @XBridgeParamField(
        isGetter = false,
        required = true,
        keyPath = "result"
    )
    void setResult(Boolean val);
}
