package com.bytedance.ies.popviewmanager;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * When a registry's pop view may run; each kind (such as Never) gives its type.
 */
public abstract class Condition {
    public Condition(DefaultConstructorMarker marker) {
    }

    public abstract int getType();
}
