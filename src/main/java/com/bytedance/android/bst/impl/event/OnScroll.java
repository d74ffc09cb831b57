/*
 * Declares a BaseEvent subtype marked with an EventConfig cycle of 2.
 */
package com.bytedance.android.bst.impl.event;

@EventConfig(cycle = 2)
public final class OnScroll extends BaseEvent {
}
