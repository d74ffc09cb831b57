/*
 * XBridge result model with two optional string fields, carrier and phone. Each key has a getter
 * and a setter that name the same keyPath, and isGetter marks which of the pair reads and which
 * writes.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel;

@XBridgeResultModel
public interface CJPayXBridgeResultModel extends XBaseResultModel
{
    /**
     * Both accessors of a field must carry the identical keyPath string; changing one without the
     * other separates them.
     */
    @XBridgeParamField(
            keyPath = "carrier",
            required = false,
            isGetter = true
    )
    String getCarrier();

    @XBridgeParamField(
            keyPath = "carrier",
            required = false,
            isGetter = false
    )
    void setCarrier(String value);

    @XBridgeParamField(
            keyPath = "phone",
            required = false,
            isGetter = true
    )
    String getPhone();

    @XBridgeParamField(
            keyPath = "phone",
            required = false,
            isGetter = false
    )
    void setPhone(String value);
}
