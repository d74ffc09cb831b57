/*
 * Empty parameter model, used where a bridge call needs no input fields.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

@XBridgeParamModel
public interface EmptyParamsB extends XBaseParamModel {


}
