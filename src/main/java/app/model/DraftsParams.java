/*
 * Input model carrying a required list of draft strings under drafts. The element type is declared
 * in primitiveClassType because erasure drops it from List<String>.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

import java.util.List;

@XBridgeParamModel
public interface DraftsParams extends XBaseParamModel {
    @XBridgeParamField(
            isGetter = true,
            keyPath = "drafts",
            required = true,
            primitiveClassType = String.class
    )
    List<String> getDrafts();
}
