/*
 * Parameter model with no declared keys, for a bridge call that reads no arguments.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

@XBridgeParamModel
public interface EmptyParamsSeven extends XBaseParamModel {
}
