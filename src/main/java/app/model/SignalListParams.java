/*
 * Parameter model carrying a required list of signal items, a required operationType string and an
 * optional source; each list element is read as a SignalItemView.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

import java.util.List;

@XBridgeParamModel
public interface SignalListParams extends XBaseParamModel {
    @XBridgeParamField(
        isGetter = true,
        required = true,
        keyPath = "signal",
        nestedClassType = SignalItemView.class
    )
    List<SignalItemView> getSignal();

    /**
     * A free-form string; the model places no enum restriction on it, unlike the code fields of
     * the result models.
     */
    @XBridgeParamField(isGetter = true, required = true, keyPath = "operationType")
    String getOperationType();

    @XBridgeParamField(isGetter = true, required = false, keyPath = "source")
    String getSource();
}
