/*
 * Parameter model for a mini app link: mini_app_url is the one required key, while schema,
 * miniapp_schema and degrade_reason are optional strings.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

@XBridgeParamModel
public interface MiniAppSchemaParams extends XBaseParamModel {
    /**
     * mini_app_url is required here; MiniAppUrlParams has the same four keys but requires schema
     * instead.
     */
    @XBridgeParamField(isGetter = true, required = true, keyPath = "mini_app_url")
    String getMiniAppUrl();

    @XBridgeParamField(isGetter = true, required = false, keyPath = "schema")
    String getSchema();

    @XBridgeParamField(isGetter = true, required = false, keyPath = "miniapp_schema")
    String getMiniappSchema();

    @XBridgeParamField(isGetter = true, required = false, keyPath = "degrade_reason")
    String getDegradeReason();
}
