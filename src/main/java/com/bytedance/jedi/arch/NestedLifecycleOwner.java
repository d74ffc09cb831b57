/*
 * LifecycleOwner that also answers isNestedActive, a boolean check on top of its lifecycle.
 */
package com.bytedance.jedi.arch;

import androidx.lifecycle.LifecycleOwner;

public interface NestedLifecycleOwner extends LifecycleOwner {
    boolean isNestedActive();
}
