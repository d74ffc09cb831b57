/*
 * Result model declaring no keys, so this call's result holds no fields of its own.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel;

@XBridgeResultModel
public interface EmptyResultNine extends XBaseResultModel {
}
