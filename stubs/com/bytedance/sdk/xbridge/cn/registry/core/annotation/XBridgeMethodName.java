// Stand-in for the XBridge SDK (outside code no registry serves): the bridge name of a method, with its param and result keys.
package com.bytedance.sdk.xbridge.cn.registry.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface XBridgeMethodName {
    String name();

    String[] params() default {};

    String[] results() default {};
}
