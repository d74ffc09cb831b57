package shared;

import org.greenrobot.eventbus.EventBus;

/** Registers a subscriber on the default EventBus once, and takes it off again. */
public final class EventBusHelper {
    private EventBusHelper() {
    }

    /** A subscriber that is already registered is left as it is. */
    public static void register(Object subscriber) {
        EventBus bus = EventBus.getDefault();
        if (!bus.isRegistered(subscriber)) {
            bus.register(subscriber);
        }
    }

    /** A subscriber that is not registered is left as it is. */
    public static void unregister(Object subscriber) {
        EventBus bus = EventBus.getDefault();
        if (bus.isRegistered(subscriber)) {
            bus.unregister(subscriber);
        }
    }
}
