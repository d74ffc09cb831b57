/*
 * Reply model for a resource request. It pairs a required numeric result with a required list of
 * MediaResourceItem entries under resource, each exposed as a setter and getter on the same key.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel;

import java.util.List;

@XBridgeResultModel
public interface ResourceResult extends XBaseResultModel {
    /**
     * Declared as Number; readers should convert it with intValue rather than casting it to one
     * boxed type.
     */
    @XBridgeParamField(
            isGetter = false,
            keyPath = "result",
            required = true
    )
    void setResult(Number number);

    @XBridgeParamField(
            isGetter = true,
            keyPath = "result",
            required = true
    )
    Number getResult();

    /**
     * nestedClassType makes the bridge build each list element as a MediaResourceItem. The
     * wildcard setter accepts lists of any subtype.
     */
    @XBridgeParamField(
            isGetter = false,
            keyPath = "resource",
            required = true,
            nestedClassType = MediaResourceItem.class
    )
    void setResource(List<? extends MediaResourceItem> list);

    @XBridgeParamField(
            isGetter = true,
            keyPath = "resource",
            required = true,
            nestedClassType = MediaResourceItem.class
    )
    List<MediaResourceItem> getResource();
}
