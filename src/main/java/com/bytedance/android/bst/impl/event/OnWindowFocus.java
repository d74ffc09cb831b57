/*
 * BaseEvent subtype with EventConfig cycle 2; its constructor discards the boolean argument.
 */
package com.bytedance.android.bst.impl.event;

@EventConfig(cycle = 2)
public final class OnWindowFocus extends BaseEvent {
    public OnWindowFocus(boolean z) {
    }
}
