// Stand-in for the XBridge SDK (outside code no registry serves): a map-backed model of a bridge call.
package com.bytedance.sdk.xbridge.cn.registry.core.model.idl;

public interface XBaseParamModel extends XBaseModel {
}
