/*
 * Result model wrapping one required windowInfo object of type FloatWindowStateModel.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel;

@XBridgeResultModel
public interface WindowInfoResult extends XBaseResultModel {

    /**
     * Getter and setter carry matching keyPath, nestedClassType and required values, so both
     * describe the same nested FloatWindowStateModel field.
     */
    @XBridgeParamField(
            keyPath = "windowInfo",
            isGetter = true,
            nestedClassType = FloatWindowStateModel.class,
            required = true
    )
    FloatWindowStateModel getWindowInfo();

    @XBridgeParamField(
            keyPath = "windowInfo",
            isGetter = false,
            nestedClassType = FloatWindowStateModel.class,
            required = true
    )
    void setWindowInfo(FloatWindowStateModel info);

}
