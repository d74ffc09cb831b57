package com.android.ttcjpaysdk.base.eventbus;

/**
 * An event that the payment SDK's pages post to one another through the SDK's event bus;
 * subscribers name the event classes they listen to.
 */
public abstract class BaseEvent {
}
