/*
 * Parameter shape with no declared fields, for bridge calls taking no input.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

@XBridgeParamModel
public interface EmptyParamModelB extends XBaseParamModel {
}
