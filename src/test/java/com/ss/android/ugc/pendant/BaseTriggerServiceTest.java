/*
 * Gets the trigger service from the service registry, registers a keyed trigger under "coin", and
 * checks that its emitted values reach listeners only after trigger(key) has started it, and that
 * starting it twice still gives one event per emission.
 */
package com.ss.android.ugc.pendant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ss.android.ugc.aweme.framework.services.ServiceManager;
import com.ss.android.ugc.pendant.atom.baseapi.IBaseTriggerService;
import com.ss.android.ugc.pendant.atom.impl.BaseTriggerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import X.KeyedTrigger;

/** The pendant's trigger service, found through the service registry: trigger(key) starts a registered trigger once. */
@RunWith(RobolectricTestRunner.class)
public class BaseTriggerServiceTest {
    @Test
    public void triggerStartsTheKeyedTriggerOnceAndHandsItsValuesToListeners() {
        IBaseTriggerService service = ServiceManager.get().getService(IBaseTriggerService.class);
        assertTrue(service instanceof BaseTriggerService);
        KeyedTrigger<Object> coin = new KeyedTrigger<Object>("coin") { };
        ((BaseTriggerService) service).registerTrigger(coin, false);
        List<String> heard = new ArrayList<>();
        // Each event is recorded as key=value, reading the value stored under the event's own key.
        service.addListener(event -> heard.add(event.key + "=" + event.values.get(event.key)));

        coin.emit(1);
        // Before trigger("coin"), an emission reaches no listener.
        assertTrue(heard.isEmpty());

        service.trigger("coin");
        service.trigger("coin");
        coin.emit(2);
        // Two trigger calls followed by one emission give a single "coin=2", and the service keeps
        // that event as its last one.
        assertEquals(List.of("coin=2"), heard);
        assertEquals("coin", service.getLastEvent().key);
    }
}
