/*
 * Stand-in for the experiment SDK's annotation (outside code, not served by a registry): names the
 * experiment key that a config class reads.
 */
package com.bytedance.ies.abmock.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ABKey {
    String value();

    boolean preciseExperiment() default false;
}
