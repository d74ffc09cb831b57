/*
 * Result reporting whether a binding holds, as a required Boolean under the key isBind.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel;

@XBridgeResultModel
public interface BindResult extends XBaseResultModel {
  /**
   * The getter is named isBind and the setter setBind, yet both map to the same isBind key.
   */
  @XBridgeParamField(keyPath = "isBind", required = true, isGetter = true)
  public Boolean isBind();

  @XBridgeParamField(keyPath = "isBind", required = true, isGetter = false)
  public void setBind(Boolean value);
}
