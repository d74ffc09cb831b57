/*
 * Parameter model whose only input is a required creationID string, exposed through a getter with
 * no setter declared.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

@XBridgeParamModel
public interface CreationParams extends XBaseParamModel {

    @XBridgeParamField(
            keyPath = "creationID",
            isGetter = true,
            required = true
    )
    String getCreationID();
}
