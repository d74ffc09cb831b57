// Stand-in for the XBridge SDK (outside code no registry serves): a model interface, backed by a map (see XCoreIDLBridgeMethod.createModel).
package com.bytedance.sdk.xbridge.cn.registry.core.model.idl;

public interface XBaseModel {
}
