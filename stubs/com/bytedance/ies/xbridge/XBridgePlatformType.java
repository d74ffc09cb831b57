// Stand-in for the older XBridge SDK (com.bytedance.ies.xbridge; outside code no registry serves): the kind of page
// a call comes from.
package com.bytedance.ies.xbridge;

public enum XBridgePlatformType {
    ALL,
    WEB,
    LYNX,
    RN,
    NONE
}
