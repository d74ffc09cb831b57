/*
 * Input model carrying a required list of local id strings under localIds. primitiveClassType
 * supplies the element type that erasure removes.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

import java.util.List;

@XBridgeParamModel
public interface LocalIdsQueryParams extends XBaseParamModel {
    @XBridgeParamField(
            isGetter = true,
            keyPath = "localIds",
            required = true,
            primitiveClassType = String.class
    )
    List<String> getLocalIds();
}
