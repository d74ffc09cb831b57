/*
 * Result model that declares no fields of its own, only what the base result carries.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel;

@XBridgeResultModel
public interface EmptyResultModel extends XBaseResultModel {
}
