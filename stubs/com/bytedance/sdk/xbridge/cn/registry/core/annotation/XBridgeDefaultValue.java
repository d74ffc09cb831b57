// Stand-in for the XBridge SDK (outside code no registry serves): the value a getter gives when its key is absent.
package com.bytedance.sdk.xbridge.cn.registry.core.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface XBridgeDefaultValue {
    DefaultType type() default DefaultType.NONE;

    int intValue() default 0;

    String stringValue() default "";
}
