/*
 * Reply model reporting a login outcome through one required status string. The string is
 * restricted to the enum options cancelled and loggedOut.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeStringEnum;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel;

@XBridgeResultModel
public interface LoginStatusResult extends XBaseResultModel {
    /**
     * The setter and getter both carry the same XBridgeStringEnum list. Adding an outcome means
     * updating both, or they will disagree on the valid values.
     */
    @XBridgeParamField(
            isEnum = true,
            isGetter = false,
            keyPath = "status",
            required = true
    )
    @XBridgeStringEnum(
            option = {"cancelled", "loggedOut"}
    )
    void setStatus(String string);

    @XBridgeParamField(
            isEnum = true,
            isGetter = true,
            keyPath = "status",
            required = true
    )
    @XBridgeStringEnum(
            option = {"cancelled", "loggedOut"}
    )
    String getStatus();
}
