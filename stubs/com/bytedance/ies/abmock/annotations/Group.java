/*
 * Stand-in for the experiment SDK's annotation (outside code, not served by a registry): marks a
 * field as one group of an experiment, with its description and whether it is the default group.
 */
package com.bytedance.ies.abmock.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Group {
    String value() default "";

    String english() default "";

    boolean isDefault() default false;
}
