// Stand-in for the older XBridge SDK (com.bytedance.ies.xbridge; outside code no registry serves): marks a model interface.
package com.bytedance.ies.xbridge.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface XBridgeParamModel {
}
