/*
 * Declares a BaseEvent subtype marked with an EventConfig cycle of 1.
 */
package com.bytedance.android.bst.impl.event;

@EventConfig(cycle = 1)
public final class OnCoverViewAddOrRemoveEvent extends BaseEvent {
}
