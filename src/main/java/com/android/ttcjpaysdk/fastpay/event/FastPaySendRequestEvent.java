/*
 * Event object that carries a string-to-string parameter map as an immutable reference published
 * through the event bus.
 */
package com.android.ttcjpaysdk.fastpay.event;

import com.android.ttcjpaysdk.base.eventbus.BaseEvent;

import java.util.Map;

public final class FastPaySendRequestEvent extends BaseEvent {
    public final Map<String, String> params;

    public FastPaySendRequestEvent(Map<String, String> map) {
        this.params = map;
    }
}
