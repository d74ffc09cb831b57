/*
 * Reply model with one required canShow flag. Because it is a boxed Boolean, the getter can return
 * null when the setter was never called.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel;

@XBridgeResultModel
public interface CanShowResult extends XBaseResultModel {
    @XBridgeParamField(
            isGetter = false,
            keyPath = "canShow",
            required = true
    )
    void setCanShow(Boolean b);

    @XBridgeParamField(
            isGetter = true,
            keyPath = "canShow",
            required = true
    )
    Boolean getCanShow();
}
