/*
 * Time window nested under timeRange in MediaSearchParams; once the window is given, start and end
 * are both marked required.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseModel;

public interface TimeRange2 extends XBaseModel {
  @XBridgeParamField(keyPath = "start", required = true, isGetter = true)
  public Number getStart();

  @XBridgeParamField(keyPath = "end", required = true, isGetter = true)
  public Number getEnd();
}
