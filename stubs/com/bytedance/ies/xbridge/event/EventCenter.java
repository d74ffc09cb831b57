package com.bytedance.ies.xbridge.event;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the XBridge SDK's event center. Native code enqueues events for the pages (kept in
 * order, for the JS containers to take; no JS engine runs here), and subscribes by event name to
 * the events that pages send from JS.
 */
public final class EventCenter {
    private static final Map<String, List<JsEventSubscriber>> SUBSCRIBERS = new ConcurrentHashMap<>();
    private static final List<Event> PENDING = new CopyOnWriteArrayList<>();

    private EventCenter() {
    }

    public static void enqueueEvent(Event event) {
        if (event != null) {
            PENDING.add(event);
        }
    }

    /** Takes the events enqueued for the pages, oldest first. */
    public static List<Event> takePendingEvents() {
        List<Event> out = new ArrayList<>(PENDING);
        PENDING.removeAll(out);
        return out;
    }

    public static void registerJsEventSubscriber(String eventName, JsEventSubscriber subscriber) {
        if (eventName != null && subscriber != null) {
            List<JsEventSubscriber> list = SUBSCRIBERS.computeIfAbsent(eventName, k -> new CopyOnWriteArrayList<>());
            if (!list.contains(subscriber)) {
                list.add(subscriber);
            }
        }
    }

    public static void unregisterJsEventSubscriber(String eventName, JsEventSubscriber subscriber) {
        List<JsEventSubscriber> list = eventName == null ? null : SUBSCRIBERS.get(eventName);
        if (list != null) {
            list.remove(subscriber);
        }
    }

    /** Hands an event sent from JS to the native subscribers of its name. */
    public static void onJsEvent(Js2NativeEvent event) {
        List<JsEventSubscriber> list = SUBSCRIBERS.get(event.getEventName());
        if (list != null) {
            for (JsEventSubscriber s : list) {
                s.onReceiveJsEvent(event);
            }
        }
    }
}
