/*
 * Result model that returns the current server time under two keys, currentServerTime and
 * currentServerTimeMills, both marked required = true.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel;

@XBridgeResultModel
public interface ServerTimeResult extends XBaseResultModel {

    @XBridgeParamField(
            keyPath = "currentServerTime",
            isGetter = true,
            required = true
    )
    Number getCurrentServerTime();

    @XBridgeParamField(
            keyPath = "currentServerTime",
            isGetter = false,
            required = true
    )
    void  setCurrentServerTime(Number v);


    /**
     * A separate key from currentServerTime; both are typed Number, so the shown code fixes
     * neither unit nor integral type, and each must be filled because both are required.
     */
    @XBridgeParamField(
            keyPath = "currentServerTimeMills",
            isGetter = true,
            required = true
    )
    Number getCurrentServerTimeMills();

    @XBridgeParamField(
            keyPath = "currentServerTimeMills",
            isGetter = false,
            required = true
    )
    void  setCurrentServerTimeMills(Number v);
}
