/*
 * Arguments pairing a required cacheKey with a required schema string, both read through getters
 * only.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

@XBridgeParamModel
public interface SchemaCacheParams extends XBaseParamModel {
  /**
   * Uses the same cacheKey key name as PreCacheParams, though the two models are separate types.
   */
  @XBridgeParamField(keyPath = "cacheKey", isGetter = true, required = true)
  public String getCacheKey();

  @XBridgeParamField(keyPath = "schema", isGetter = true, required = true)
  public String getSchema();
}
