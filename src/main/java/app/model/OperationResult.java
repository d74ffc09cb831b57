/*
 * Result holding one required numeric result, set and read under the single key result.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel;

@XBridgeResultModel
public interface OperationResult extends XBaseResultModel {
  /**
   * ImageScanResult uses the same result key, adding an optional localIds list.
   */
  @XBridgeParamField(keyPath = "result", required = true, isGetter = true)
  public Number getResult();

  @XBridgeParamField(keyPath = "result", required = true, isGetter = false)
  public void setResult(Number value);
}
