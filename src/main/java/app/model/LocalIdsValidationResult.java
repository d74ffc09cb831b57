/*
 * Reply model for checking a set of local ids. A required allValid flag gives the overall verdict,
 * and an optional localIds string list travels with it. Both are exposed as setter and getter
 * pairs on the same keys.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel;

import java.util.List;

@XBridgeResultModel
public interface LocalIdsValidationResult extends XBaseResultModel {
    /**
     * Boxed Boolean, so the value reads as null if the handler never sets it, even though the key
     * is marked required.
     */
    @XBridgeParamField(
            isGetter = false,
            keyPath = "allValid",
            required = true
    )
    void setAllValid(Boolean b);

    @XBridgeParamField(
            isGetter = true,
            keyPath = "allValid",
            required = true
    )
    Boolean getAllValid();

    /**
     * Optional, so a reply may carry only allValid. The element type comes from
     * primitiveClassType.
     */
    @XBridgeParamField(
            isGetter = false,
            keyPath = "localIds",
            required = false,
            primitiveClassType = String.class
    )
    void setLocalIds(List<String> list);

    @XBridgeParamField(
            isGetter = true,
            keyPath = "localIds",
            required = false,
            primitiveClassType = String.class
    )
    List<String> getLocalIds();
}
