// Stand-in for the XBridge SDK (outside code no registry serves): kinds of XBridgeDefaultValue.
package com.bytedance.sdk.xbridge.cn.registry.core.annotation;

public enum DefaultType {
    NONE,
    INT,
    STRING
}
