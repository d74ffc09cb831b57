/*
 * A test layer counts addViews calls, records every event type it handles and supports types 100
 * and 200. The test marks 200 as the event that starts late initialization and checks four things:
 * a supported event before it waits, an unsupported one is refused, the trigger adds views once
 * and replays the waiting event first, and later events are handled at once.
 */
package com.ss.android.videoshop.layer.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ss.android.videoshop.event.IVideoLayerEvent;
import com.ss.android.videoshop.layer.ILayerHost;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A late-init player layer adds its views on the first triggering event and then replays what waited. */
public class BaseVideoLateInitLayerTest {
    static final class Layer extends BaseVideoLateInitLayer {
        int viewsAdded;
        final List<Integer> handled = new ArrayList<>();

        @Override
        public void addViews() {
            viewsAdded++;
        }

        @Override
        public ArrayList<Integer> getSupportEvents() {
            return new ArrayList<>(Arrays.asList(100, 200));
        }

        @Override
        public boolean handleVideoEvent(IVideoLayerEvent event) {
            handled.add(event.getType());
            return true;
        }
    }

    private static IVideoLayerEvent event(int type) {
        return () -> type;
    }

    @Test
    public void viewsWaitForTriggeringEvent() {
        Layer layer = new Layer();
        // 200 becomes the triggering type; 100 is supported but doesn't trigger.
        layer.supportedEventTypes.add(200);
        layer.onRegister(new ILayerHost() { });
        assertEquals(0, layer.viewsAdded);
        // Before views exist, 100 is held, not handled, and dispatch returns false; 300 isn't
        // supported and also returns false.
        assertFalse(layer.dispatchEvent(event(100)));
        assertFalse(layer.dispatchEvent(event(300)));
        // 200 adds views once, then the held 100 and 200 itself are handled in that order, and
        // dispatch returns true.
        assertTrue(layer.dispatchEvent(event(200)));
        assertEquals(1, layer.viewsAdded);
        assertEquals(Arrays.asList(100, 200), layer.handled);
        // Once initialized, 100 is handled directly and addViews isn't called again.
        assertTrue(layer.dispatchEvent(event(100)));
        assertEquals(1, layer.viewsAdded);
    }
}
