/*
 * Optional extra switches nested under extraConfig in MediaSearchParams. Both are Boolean objects,
 * so each may be unset rather than false.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseModel;

public interface ExtraConfig2 extends XBaseModel {
  @XBridgeParamField(keyPath = "unique", required = false, isGetter = true)
  public Boolean getUnique();

  @XBridgeParamField(keyPath = "asyncJudgeLive", required = false, isGetter = true)
  public Boolean getAsyncJudgeLive();
}
