/*
 * Parameter model for a consume task call. componentId, businessId, title and the numeric
 * consumeType are required; login and sidebar flags, two icon URLs, enterFrom and schema are
 * optional.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

@XBridgeParamModel
public interface ConsumeTaskParams extends XBaseParamModel {
    /**
     * A boxed Boolean and not required, so it can hold no value at all when the key is left out,
     * rather than false.
     */
    @XBridgeParamField(isGetter = true, keyPath = "needLogin", required = false)
    Boolean getNeedLogin();

    @XBridgeParamField(isGetter = true, keyPath = "componentId", required = true)
    String getComponentId();

    @XBridgeParamField(isGetter = true, keyPath = "businessId", required = true)
    String getBusinessId();

    @XBridgeParamField(isGetter = true, keyPath = "title", required = true)
    String getTitle();

    /**
     * The dark and light icon URLs are separate optional keys; either can be sent without the
     * other.
     */
    @XBridgeParamField(isGetter = true, keyPath = "strengthenIconUrlDark", required = false)
    String getStrengthenIconUrlDark();

    @XBridgeParamField(isGetter = true, keyPath = "strengthenIconUrlLight", required = false)
    String getStrengthenIconUrlLight();

    @XBridgeParamField(isGetter = true, keyPath = "enterFrom", required = false)
    String getEnterFrom();

    @XBridgeParamField(isGetter = true, keyPath = "needOpenSidebar", required = false)
    Boolean getNeedOpenSidebar();

    /**
     * The only numeric field here, and the only required one that is not a string.
     */
    @XBridgeParamField(isGetter = true, required = true, keyPath = "consumeType")
    Number getConsumeType();

    @XBridgeParamField(isGetter = true, keyPath = "schema", required = false)
    String getSchema();
}
