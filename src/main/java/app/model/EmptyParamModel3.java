/*
 * Declares a parameter model with no fields, for bridge calls that take no arguments.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

@XBridgeParamModel
public interface EmptyParamModel3 extends XBaseParamModel {
}
