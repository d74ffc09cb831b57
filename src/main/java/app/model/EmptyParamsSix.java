/*
 * Parameter model with no declared keys, used for a bridge call without any arguments.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

@XBridgeParamModel
public interface EmptyParamsSix extends XBaseParamModel {
}
