/*
 * Arguments for an account authorization call: one numeric accountAuthType, marked required and
 * declared with an integer default of 1.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.DefaultType;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeDefaultValue;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField;
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

@XBridgeParamModel
public interface AccountAuthParams extends XBaseParamModel {
  /**
   * The default's type and value both sit in the nested annotation and must be changed together.
   */
  @XBridgeParamField(keyPath = "accountAuthType", isGetter = true, required = true, defaultValue = @XBridgeDefaultValue(type = DefaultType.INT, intValue = 1))
  public Number getAccountAuthType();
}
