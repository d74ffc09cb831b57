/*
 * Result model with no fields, for calls that return nothing beyond the base result.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel;

@XBridgeResultModel
public interface EmptyResult extends XBaseResultModel {
}
