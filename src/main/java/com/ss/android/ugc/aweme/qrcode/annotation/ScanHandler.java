package com.ss.android.ugc.aweme.qrcode.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a scan-result handler: the scanned texts it claims (a regular expression over the whole
 * text), its rank among the handlers (higher first), what it does and who owns it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ScanHandler {
    String desc() default "";

    String owner() default "";

    int priority() default 0;

    String uri() default "";
}
