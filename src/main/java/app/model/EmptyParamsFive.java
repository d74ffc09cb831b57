/*
 * Parameter model with no declared keys, for a bridge call with no arguments at all.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel;

@XBridgeParamModel
public interface EmptyParamsFive extends XBaseParamModel {
}
