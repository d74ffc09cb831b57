package com.ss.android.ugc.aweme.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's one door to its event bus: subscribers register here and events are posted here.
 */
public final class EventBusWrapper {

    private EventBusWrapper() {
    }

    /**
     * Registers the subscriber once. A subscriber with no @Subscribe method (a view that registers
     * but hears nothing, like the two-column COI card) is left unregistered.
     */
    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            try {
                EventBus.getDefault().register(subscriber);
            } catch (org.greenrobot.eventbus.EventBusException e) {
                if (String.valueOf(e.getMessage()).contains("no public methods with the @Subscribe annotation")) {
                    return;
                }
                throw e;
            }
        }
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static boolean isRegistered(Object subscriber) {
        return EventBus.getDefault().isRegistered(subscriber);
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }

    public static void postSticky(Object event) {
        EventBus.getDefault().postSticky(event);
    }
}
