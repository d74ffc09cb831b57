/*
 * Result model with no fields of its own beyond those XBaseResultModel declares.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel;

@XBridgeResultModel
public interface PanelCloseResult extends XBaseResultModel {
}
