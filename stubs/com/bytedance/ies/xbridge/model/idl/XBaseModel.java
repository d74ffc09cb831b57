// Stand-in for the older XBridge SDK (com.bytedance.ies.xbridge; outside code no registry serves): a model interface, backed by a map.
package com.bytedance.ies.xbridge.model.idl;

public interface XBaseModel {
}
