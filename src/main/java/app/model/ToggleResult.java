/*
 * Result model reporting whether a feature is enabled. enable is required, while errorCode and
 * errorMsg are optional fields a handler can set alongside it.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel;

@XBridgeResultModel
public interface ToggleResult extends XBaseResultModel {
    @XBridgeParamField(isGetter = true, keyPath = "enable", required = true)
    Boolean getEnable();

    @XBridgeParamField(isGetter = false, keyPath = "enable", required = true)
    void setEnable(Boolean bool);

    /**
     * errorCode and errorMsg are independent optional keys. Nothing here ties them to enable, so a
     * handler must set them itself when it reports a failure.
     */
    @XBridgeParamField(isGetter = true, keyPath = "errorCode", required = false)
    Number getErrorCode();

    @XBridgeParamField(isGetter = false, keyPath = "errorCode", required = false)
    void setErrorCode(Number num);

    @XBridgeParamField(isGetter = true, keyPath = "errorMsg", required = false)
    String getErrorMsg();

    @XBridgeParamField(isGetter = false, keyPath = "errorMsg", required = false)
    void setErrorMsg(String str);
}
