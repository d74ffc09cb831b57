/*
 * Stand-in for the experiment SDK's annotation (outside code, not served by a registry): marks an
 * experiment whose value is read afresh each time rather than cached.
 */
package com.bytedance.ies.abmock.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NoCache {
}
