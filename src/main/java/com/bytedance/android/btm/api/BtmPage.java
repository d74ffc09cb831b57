/*
 * Runtime-retained annotation for classes or value parameters, deprecated in favour of
 * registerPageClass/registerPageInstance. Defaults are auto true, singleton false and value empty.
 */
package com.bytedance.android.btm.api;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;
import kotlin.annotation.Retention;
import kotlin.annotation.Target;

@kotlin.Deprecated(message = "use registerPageClass/registerPageInstance instead.")
@Target(allowedTargets = {AnnotationTarget.CLASS, AnnotationTarget.VALUE_PARAMETER})
@Retention(AnnotationRetention.RUNTIME)
public @interface BtmPage {
    boolean auto() default true;

    boolean singleton() default false;

    String value() default "";
}
