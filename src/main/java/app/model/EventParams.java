/*
 * Input model for a named event with a required params map. Unlike the other models here, its
 * annotations leave out isGetter and rely on that attribute's default.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

import java.util.Map;

@XBridgeParamModel
public interface EventParams extends XBaseParamModel {
    @XBridgeParamField(
            keyPath = "eventName",
            required = true
    )
    String getEventName();

    @XBridgeParamField(
            keyPath = "params",
            required = true
    )
    Map<String, Object> getParams();
}
