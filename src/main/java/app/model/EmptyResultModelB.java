/*
 * Result shape declaring no fields, used where a bridge result needs no payload.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel;

@XBridgeResultModel
public interface EmptyResultModelB extends XBaseResultModel {
}
