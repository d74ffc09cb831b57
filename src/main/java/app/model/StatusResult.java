/*
 * Result holding one required numeric status, written by setStatus and read by getStatus under the
 * same key.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel;

/**
 * Number lets the producer store any numeric type, and readers pick the conversion they need.
 */
@XBridgeResultModel
public interface StatusResult extends XBaseResultModel {
  @XBridgeParamField(keyPath = "status", required = true, isGetter = true)
  public Number getStatus();

  @XBridgeParamField(keyPath = "status", required = true, isGetter = false)
  public void setStatus(Number value);
}
