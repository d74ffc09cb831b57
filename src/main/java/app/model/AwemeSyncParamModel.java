/*
 * Declares the parameters for a session sync call: an optional list of aweme/session pairs, plus a
 * container id, a numeric sync type and a cache key, all optional.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

import java.util.List;

@XBridgeParamModel
public interface AwemeSyncParamModel extends XBaseParamModel {

    /**
     * nestedClassType makes the bridge build each list element as an AwemeSessionModel.
     */
    @XBridgeParamField(isGetter = true, keyPath = "awemeList",nestedClassType = AwemeSessionModel.class,required = false)
    List<AwemeSessionModel> getAwemeList();

    @XBridgeParamField(isGetter = true, keyPath = "containerId",required = false)
    String getContainerId();

    /**
     * Typed as Number, so callers pick the integral view they need.
     */
    @XBridgeParamField(isGetter = true, keyPath = "syncType",required = false)
    Number getSyncType();

    @XBridgeParamField(isGetter = true, keyPath = "cacheKey",required = false)
    String getCacheKey();
}
