/*
 * Result shape with no declared fields, used when nothing is returned beyond the call.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel;

@XBridgeResultModel
public interface EmptyResultModelF extends XBaseResultModel {
}
