/*
 * Checks that the FMP observer turns a DitoLoadState into exactly one pending "lf_lynx_fmp_event"
 * xbridge event carrying its time under "fmp", and that any other payload throws
 * ClassCastException with nothing queued. Each test first drains EventCenter's pending queue so
 * that leftovers from earlier tests cannot skew the counts.
 */
package com.bytedance.ies.ugc.aweme.dito.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import X.DitoLoadState;

import com.bytedance.ies.xbridge.ReadableMapImpl;
import com.bytedance.ies.xbridge.event.Event;
import com.bytedance.ies.xbridge.event.EventCenter;

import java.util.List;

import org.junit.Test;

public class FmpEventObserverTest {

    @Test
    public void fmpTimeGoesToThePagesAsAnEvent() {
        EventCenter.takePendingEvents();
        FmpEventObserver.INSTANCE.onChanged(new DitoLoadState(1234L));
        List<Event> events = EventCenter.takePendingEvents();
        assertEquals(1, events.size());
        assertEquals("lf_lynx_fmp_event", events.get(0).getEventName());
        assertEquals(1234L, ((ReadableMapImpl) events.get(0).getParams()).getJsonObject().optLong("fmp"));
    }

    @Test
    public void anotherPayloadIsRefused() {
        EventCenter.takePendingEvents();
        try {
            FmpEventObserver.INSTANCE.onChanged("not a load state");
        } catch (ClassCastException expected) {
            assertTrue(EventCenter.takePendingEvents().isEmpty());
            return;
        }
        // Reached only if onChanged accepted the string without throwing.
        throw new AssertionError("a payload other than DitoLoadState must be refused");
    }
}
