// Stand-in for the XBridge SDK (outside code no registry serves): the values an int field may take.
package com.bytedance.sdk.xbridge.cn.registry.core.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface XBridgeIntEnum {
    int[] option();
}
