/*
 * Feeds events into a DitoDataCenter created on its own and watches the live data it derives.
 * Request-stage events become ready, error and refresh lifecycle contexts. The show state is gated
 * on the render state, and named event live data is shared by name.
 */
package com.bytedance.ies.ugc.aweme.dito.core.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import X.DitoLifeCycleContext;
import X.DitoStateEvent;

import com.ss.android.ugc.aweme.AppTestRunner;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The page stages and show state that the data center derives from the request's stages. */
@RunWith(AppTestRunner.class)
public class DitoDataCenterTest {

    @Test
    public void requestStagesBecomeLifecycleStages() {
        DitoDataCenter dataCenter = new DitoDataCenter();
        List<String> stages = new ArrayList<>();
        // All three observers append to one list, so the final order shows which event produced
        // which stage.
        dataCenter.getStateReadyLiveData().observeForever(c -> stages.add(c.getState()));
        dataCenter.getStateErrorLiveData().observeForever(c -> stages.add(c.getState() + ":" + c.getError().getMessage()));
        dataCenter.getStateRefreshLiveData().observeForever(c -> stages.add(c.getState()));
        // Of the four events, API_REQUEST_START yields refresh, REQUEST_COMPLETE yields ready,
        // REQUEST_ERROR yields error with the exception's message, and DATA_UPDATE adds nothing.
        dataCenter.getStateEvents().setValue(new DitoStateEvent("API_REQUEST_START"));
        dataCenter.getStateEvents().setValue(new DitoStateEvent("DATA_UPDATE"));
        dataCenter.getStateEvents().setValue(new DitoStateEvent("REQUEST_COMPLETE"));
        dataCenter.getStateEvents().setValue(
                new DitoStateEvent("REQUEST_ERROR", null, null, new RuntimeException("offline")));
        assertEquals("[refresh, ready, error:offline]", stages.toString());
    }

    @Test
    public void pageIsShownOnceItRenderedOrFailed() {
        DitoDataCenter dataCenter = new DitoDataCenter();
        List<Object> shown = new ArrayList<>();
        dataCenter.getShowState().observeForever(shown::add);
        // The pair (0, 0) leaves the show state unchanged; the pair (2, 0) makes it emit exactly
        // one value.
        dataCenter.getPageRenderStateLiveData().setValue(new Pair<>(0, 0));
        assertEquals(0, shown.size());
        dataCenter.getPageRenderStateLiveData().setValue(new Pair<>(2, 0));
        assertEquals(1, shown.size());
    }

    @Test
    public void namedEventsShareOneLiveDataPerName() {
        DitoDataCenter dataCenter = new DitoDataCenter();
        // The first arguments differ, 1 and 2, yet both calls reach the same live data, so only
        // the name selects it. clearAll then leaves that name with a null value.
        dataCenter.getEventData(1, "dito_fps_update_property").setValue("a");
        assertEquals("a", dataCenter.getLiveData(2, "dito_fps_update_property").getValue());
        dataCenter.clearAll();
        assertNull(dataCenter.getEventData(1, "dito_fps_update_property").getValue());
    }
}
