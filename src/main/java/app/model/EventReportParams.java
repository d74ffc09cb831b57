/*
 * Arguments for reporting an event: a required event name and a required params value.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

@XBridgeParamModel
public interface EventReportParams extends XBaseParamModel {
  @XBridgeParamField(keyPath = "event", isGetter = true, required = true)
  public String getEvent();

  /**
   * params is typed Object, so its shape is not fixed here, and a caller must check its type
   * before casting.
   */
  @XBridgeParamField(keyPath = "params", isGetter = true, required = true)
  public Object getParams();
}
