/*
 * Parameter model with a required windowConfig of nested type FloatWindowPositionModel and an
 * optional list of strings under iOSFindPageTypes.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

import java.util.List;

@XBridgeParamModel
public interface FindPageParams extends XBaseParamModel {

    @XBridgeParamField(
            keyPath = "windowConfig",
            isGetter = true,
            required = true,
            nestedClassType = FloatWindowPositionModel.class
    )
    FloatWindowPositionModel getWindowConfig();

    /**
     * As with other list fields, primitiveClassType = String.class records the element type that
     * List<String> loses to erasure; the list is optional.
     */
    @XBridgeParamField(
            keyPath = "iOSFindPageTypes",
            isGetter = true,
            required = false,
            primitiveClassType = String.class
    )
    List<String> getIOSFindPageTypes();
}
