/*
 * Parameter shape with no fields, for bridge methods that take no arguments.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

@XBridgeParamModel
public interface EmptyParamModel2 extends XBaseParamModel {
}
