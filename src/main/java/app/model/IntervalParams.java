/*
 * Parameter shape with one required numeric interval and nothing else.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

@XBridgeParamModel
public interface IntervalParams extends XBaseParamModel {
    /**
     * Typed as Number with no unit, so the consumer decides rounding and unit.
     */
    @XBridgeParamField(isGetter = true, keyPath = "interval", required = true)
    Number getInterval();

}
