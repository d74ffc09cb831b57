/*
 * Arguments for a pre-cache call: a required cacheKey, id list and containerId, plus an optional
 * params map and awemeIdForPreCache.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

import java.util.List;
import java.util.Map;

@XBridgeParamModel
public interface PreCacheParams extends XBaseParamModel {
  @XBridgeParamField(keyPath = "cacheKey", isGetter = true, required = true)
  public String getCacheKey();

  /**
   * params is an untyped map of strings to objects and may be absent, so read it with a null
   * check.
   */
  @XBridgeParamField(keyPath = "params", isGetter = true, required = false)
  public Map<String, Object> getParams();

  /**
   * primitiveClassType declares the ids elements as String.
   */
  @XBridgeParamField(keyPath = "ids", primitiveClassType = String.class, isGetter = true, required = true)
  public List<String> getIds();

  @XBridgeParamField(keyPath = "awemeIdForPreCache", isGetter = true, required = false)
  public String getAwemeIdForPreCache();

  @XBridgeParamField(keyPath = "containerId", isGetter = true, required = true)
  public String getContainerId();
}
