/*
 * Declares a BaseEvent subtype marked with an EventConfig cycle of 100.
 */
package com.bytedance.android.bst.impl.event;

@EventConfig(cycle = 100)
public final class LowFrequencyDrawEvent extends BaseEvent {
}
