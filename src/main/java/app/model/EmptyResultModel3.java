/*
 * Declares a parameter model with no fields, so it has no keys to read.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

@XBridgeParamModel
public interface EmptyResultModel3 extends XBaseParamModel {
}
