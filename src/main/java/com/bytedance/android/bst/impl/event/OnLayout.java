/*
 * Declares a BaseEvent subtype marked with an EventConfig cycle of 6.
 */
package com.bytedance.android.bst.impl.event;

@EventConfig(cycle = 6)
public final class OnLayout extends BaseEvent {
}
