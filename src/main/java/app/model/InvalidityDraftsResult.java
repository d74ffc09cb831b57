/*
 * Reply model listing the drafts found to be invalid, as an optional list of strings under
 * invalidityDrafts, with a matching setter and getter.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel;

import java.util.List;

@XBridgeResultModel
public interface InvalidityDraftsResult extends XBaseResultModel {
    /**
     * primitiveClassType declares String as the element type, which the generic List type cannot
     * carry at runtime because of erasure.
     */
    @XBridgeParamField(
            isGetter = false,
            keyPath = "invalidityDrafts",
            required = false,
            primitiveClassType = String.class
    )
    void setInvalidityDrafts(List<String> list);

    @XBridgeParamField(
            isGetter = true,
            keyPath = "invalidityDrafts",
            required = false,
            primitiveClassType = String.class
    )
    List<String> getInvalidityDrafts();
}
