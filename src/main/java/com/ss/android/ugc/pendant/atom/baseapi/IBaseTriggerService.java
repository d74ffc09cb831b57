/*
 * Declares a trigger service: events are fired by name, EventListener callbacks receive a
 * TriggerEvent, and the most recent event can be read back.
 */
package com.ss.android.ugc.pendant.atom.baseapi;

import common.TriggerEvent;

public interface IBaseTriggerService {

    public interface EventListener {
        void onEvent(TriggerEvent event);
    }

    void trigger(String eventName);

    void addListener(IBaseTriggerService.EventListener callback);


    TriggerEvent getLastEvent();

}
