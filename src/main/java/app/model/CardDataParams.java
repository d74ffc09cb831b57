/*
 * Parameter model for a call that passes one card data map under key cardData, which the
 * annotation marks required.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

import java.util.Map;

@XBridgeParamModel
public interface CardDataParams extends XBaseParamModel {
    @XBridgeParamField(
        isGetter = true,
        required = true,
        keyPath = "cardData"
    )
    Map<String, Object> getCardData();
}
