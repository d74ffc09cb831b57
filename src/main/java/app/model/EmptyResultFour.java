/*
 * Result model declaring no keys; this call's result carries no fields of its own.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel;

@XBridgeResultModel
public interface EmptyResultFour extends XBaseResultModel {
}
