package com.android.ttcjpaysdk.base.eventbus;

/**
 * A subscriber of the payment SDK's event bus: it names the event classes it listens to and hears
 * each one posted.
 */
public interface Observer {
    Class<? extends BaseEvent>[] listEvents();

    void onEvent(BaseEvent event);
}
