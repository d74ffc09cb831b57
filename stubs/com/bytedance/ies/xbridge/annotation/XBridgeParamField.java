// Stand-in for the older XBridge SDK (com.bytedance.ies.xbridge; outside code no registry serves): a model field, read or written under keyPath.
package com.bytedance.ies.xbridge.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface XBridgeParamField {
    String keyPath();

    boolean isGetter() default true;

    boolean required() default false;

    boolean isEnum() default false;

    /** Model interface of a nested map, or of each map in a list; Object when there is none. */
    Class<?> nestedClassType() default Object.class;

    /** Element type of a list of plain values; Object when there is none. */
    Class<?> primitiveClassType() default Object.class;
}
