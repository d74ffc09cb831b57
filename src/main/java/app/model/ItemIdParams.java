/*
 * Arguments carrying one required string, read through a single getter on the key id.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

@XBridgeParamModel
public interface ItemIdParams extends XBaseParamModel {
  @XBridgeParamField(keyPath = "id", isGetter = true, required = true)
  public String getId();
}
