/*
 * Declares a BaseEvent subtype marked with an EventConfig cycle of 10.
 */
package com.bytedance.android.bst.impl.event;

@EventConfig(cycle = 10)
public final class OnNodeAddEvent extends BaseEvent {
}
