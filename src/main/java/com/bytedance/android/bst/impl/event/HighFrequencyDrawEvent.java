/*
 * Declares a BaseEvent subtype marked with an EventConfig cycle of 30.
 */
package com.bytedance.android.bst.impl.event;

@EventConfig(cycle = 30)
public final class HighFrequencyDrawEvent extends BaseEvent {
}
