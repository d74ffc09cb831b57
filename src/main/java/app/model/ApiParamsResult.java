/*
 * Reply model returning a required map of API parameters under apiParams. The setter accepts any
 * value type, and the getter exposes the same entries as Map<String, Object>.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel;

import java.util.Map;

@XBridgeResultModel
public interface ApiParamsResult extends XBaseResultModel {
    @XBridgeParamField(
            isGetter = false,
            keyPath = "apiParams",
            required = true
    )
    void setApiParams(Map<String, ?> map);

    @XBridgeParamField(
            isGetter = true,
            keyPath = "apiParams",
            required = true
    )
    Map<String, Object> getApiParams();
}
