package com.bytedance.ies.xbridge.event;

/** Stand-in for the XBridge SDK's native subscriber to events that pages send from JS. */
public interface JsEventSubscriber {
    void onReceiveJsEvent(Js2NativeEvent event);
}
