// Stand-in for the older XBridge SDK (com.bytedance.ies.xbridge; outside code no registry serves): a map-backed model of a bridge call.
package com.bytedance.ies.xbridge.model.idl;

public interface XBaseResultModel extends XBaseModel {
}
