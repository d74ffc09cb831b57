/*
 * Drives the shared event center singleton with subscribers that record "container:event" strings.
 * It checks which subscribers a posted event reaches, based on its scene and its two flags, and
 * how unregister with a predicate changes the next delivery.
 */
package com.bytedance.android.ec;

import static org.junit.Assert.assertEquals;

import com.bytedance.android.ec.hybrid.card.event.ECEventCenter;
import com.bytedance.android.ec.hybrid.card.event.ECSubscriber;
import com.bytedance.android.ec.hybrid.service.IECEventCenterService;

import common.ECEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The EC event center: which subscribers an event reaches. */
public class ECEventCenterTest {
    private final List<String> got = new ArrayList<>();

    private ECSubscriber page(String scene, String container) {
        return new ECSubscriber(scene, container, 1L, (name, params) -> got.add(container + ":" + name));
    }

    @Test
    public void eventsReachTheirSceneGlobalOnesAllAndStickyOnesLaterPages() {
        IECEventCenterService center = ECEventCenter.INSTANCE.getService();
        center.subscribe(page("mall", "a"), "cart", false);
        center.subscribe(page("live", "b"), "cart", false);
        // With both flags false, the mall event reaches only the mall subscriber a.
        center.postEvent(new ECEvent(2L, "cart", "mall", null, false, false));
        center.postEvent(new ECEvent(3L, "cart", "live", null, true, true));
        // The live event has both flags set and reaches a as well as b, so the list reads a, a, b.
        assertEquals("[a:cart, a:cart, b:cart]", got.toString());

        // The center is a singleton and still holds a and b, so the list is cleared to see only
        // this round's deliveries. The pdp event below reaches neither of them.
        got.clear();
        center.subscribe(page("pdp", "c"), "cart", false);
        center.subscribe(page("pdp", "d"), "cart", true);
        center.subscribe(page("pdp", "e"), "cart", false);
        center.unregister(s -> !s.getContainerId().equals("e"));
        center.postEvent(new ECEvent(4L, "cart", "pdp", null, false, false));
        assertEquals("[c:cart, e:cart]", got.toString());
    }
}
