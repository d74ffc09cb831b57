/*
 * Parameter model with the same four string keys as MiniAppSchemaParams, differing only in which
 * one is required.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

@XBridgeParamModel
public interface MiniAppUrlParams extends XBaseParamModel {
    /**
     * Required here, whereas MiniAppSchemaParams makes schema optional and requires mini_app_url,
     * so choosing the model changes which key a call must supply.
     */
    @XBridgeParamField(isGetter = true, required = true, keyPath = "schema")
    String getSchema();

    @XBridgeParamField(isGetter = true, required = false, keyPath = "mini_app_url")
    String getMiniAppUrl();

    @XBridgeParamField(isGetter = true, required = false, keyPath = "miniapp_schema")
    String getMiniappSchema();

    @XBridgeParamField(isGetter = true, required = false, keyPath = "degrade_reason")
    String getDegradeReason();
}
