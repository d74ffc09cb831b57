/*
 * Read-only parameter model for a resource request, exposing only getters for appId, resourceId,
 * domain, path, appToken and a free-form requestParam map, every field marked required = false.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

import java.util.Map;

/**
 * 资源请求参数
 *
 */
@XBridgeParamModel
public interface ResourceRequestParams extends XBaseParamModel{

    @XBridgeParamField(
            keyPath = "appId",
            isGetter = true,
            required = false
    )
    String getAppId();

    @XBridgeParamField(
            keyPath = "resourceId",
            isGetter = true,
            required = false
    )
    String getResourceId();

    @XBridgeParamField(
            keyPath = "domain",
            isGetter = true,
            required = false
    )
    String getDomain();

    @XBridgeParamField(
            keyPath = "path",
            isGetter = true,
            required = false
    )
    String getPath();

    @XBridgeParamField(
            keyPath = "appToken",
            isGetter = true,
            required = false
    )
    String getAppToken();

    /**
     * requestParam is an untyped String-to-Object map, so each value must be type-checked by its
     * reader; being optional, check that the map is present before use.
     */
    @XBridgeParamField(
            keyPath = "requestParam",
            isGetter = true,
            required = false
    )
    Map<String, Object> getRequestParam();
}
