// Stand-in for the older XBridge SDK (com.bytedance.ies.xbridge; outside code no registry serves): the values a string field may take.
package com.bytedance.ies.xbridge.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface XBridgeStringEnum {
    String[] option();
}
