/*
 * Result model with a required enumerated code and an optional msg string, both readable and
 * writable through paired accessors.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeIntEnum;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel;

@XBridgeResultModel
public interface CodeMsgResult extends XBaseResultModel {
    /**
     * This code allows one more value, -3, than the other code results, whose options stop at -2.
     */
    @XBridgeIntEnum(option = {1, 0, -1, -2, -3})
    @XBridgeParamField(
        isEnum = true,
        isGetter = true,
        required = true,
        keyPath = "code"
    )
    Number getCode();

    @XBridgeIntEnum(option = {1, 0, -1, -2, -3})
    @XBridgeParamField(
        isEnum = true,
        isGetter = false,
        required = true,
        keyPath = "code"
    )
    void setCode(Number val);

    @XBridgeParamField(isGetter = true, required = false, keyPath = "msg")
    String getMsg();

    /**
     * Optional, so a result can be returned with only code set.
     */
    @XBridgeParamField(isGetter = false, required = false, keyPath = "msg")
    void setMsg(String val);
}
