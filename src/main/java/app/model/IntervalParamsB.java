/*
 * Parameter shape holding a single required interval value.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

@XBridgeParamModel
public interface IntervalParamsB extends XBaseParamModel {

    /**
     * A plain Number with no declared unit; the caller and consumer must agree on scale.
     */
    @XBridgeParamField(isGetter = true, keyPath = "interval", required = true)
    Number getInterval();
}
