/*
 * Parameter model with a single required coverRate. It is typed Number, so it accepts integer or
 * fractional input and the reader picks the conversion.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

@XBridgeParamModel
public interface CoverRateParam extends XBaseParamModel {
    @XBridgeParamField(isGetter = true, keyPath = "coverRate", required = true)
    Number getCoverRate();
}
