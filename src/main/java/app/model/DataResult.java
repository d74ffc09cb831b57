/*
 * Reply model holding a single required string under data. The setter writes it and the getter
 * reads it, so both annotations must name the same key.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel;

@XBridgeResultModel
public interface DataResult extends XBaseResultModel {
    @XBridgeParamField(
        isGetter = false,
        keyPath = "data",
        required = true
    )
    void setData(String data);

    @XBridgeParamField(
        isGetter = true,
        keyPath = "data",
        required = true
    )
    String getData();
}
