// Stand-in for the older XBridge SDK (com.bytedance.ies.xbridge; outside code no registry serves): the name of a
// bridge method and the fields of its params and result, kept at run time.
package com.bytedance.ies.xbridge.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.TYPE})
public @interface XBridgeMethodName {
    String name();

    String[] params() default {};

    String[] results() default {};
}
