/*
 * Checks three commercial pieces: a JS bridge call to starAtlasMissionPage reaching the EventBus
 * as a JsBridgeEvent, the AdModelService lookup and its playtime label request, and
 * DislikeReportVM building its report API. The test instance is itself the EventBus subscriber, so
 * onEvent only fills the events list while the instance is registered.
 */
package com.ss.android.ugc.aweme.commercialize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.webkit.WebView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.ies.web.jsbridge.IESJsBridge;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.ad.c2.report.DislikeReportVM;
import com.ss.android.ugc.aweme.commercialize.event.JsBridgeEvent;
import com.ss.android.ugc.aweme.commercialize.pitaya.service.AdModelServiceImpl;
import com.ss.android.ugc.aweme.framework.services.ServiceManager;
import com.ss.android.ugc.aweme.utils.EventBusWrapper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import shared.AdModelService;

@RunWith(AppTestRunner.class)
public class AdBridgeAndModelTest {
    /**
     * Filled by onEvent; JUnit makes a new test instance for each test, so the list starts empty
     * every time.
     */
    public final List<JsBridgeEvent> events = new ArrayList<>();

    @Subscribe
    public void onEvent(JsBridgeEvent event) {
        events.add(event);
    }

    @Test
    public void starAtlasPageCallIsPostedToTheEventBus() throws Exception {
        IESJsBridge bridge = new IESJsBridge(new WebView(Robolectric.buildActivity(Activity.class).get()));
        EventBusWrapper.register(this);
        try {
            // The checks run after the finally block has unregistered, so the event has to be
            // delivered synchronously inside call; the empty answer lambda still ends up as the
            // event's callback.
            bridge.call("starAtlasMissionPage", new JSONObject("{\"task_id\":\"7\"}"), answer -> { });
        } finally {
            EventBusWrapper.unregister(this);
        }
        assertEquals(1, events.size());
        assertEquals("starAtlasMissionPage", events.get(0).jsName);
        assertEquals("7", events.get(0).params.getString("task_id"));
        assertNotNull(events.get(0).callback);
    }

    @Test
    public void playtimeModelIsTheServiceAndGivesNoLabelWithoutItsPackage() {
        AdModelService service = ServiceManager.get().getService(AdModelService.class);
        assertSame(AdModelServiceImpl.INSTANCE, service);
        List<String> labels = new ArrayList<>();
        // The callback returns kotlin.Unit because the service takes a Kotlin function; without
        // the model package no label is delivered, so the list stays empty.
        service.requestPlaytimeLabel(1, "6900", label -> {
            labels.add(label);
            return kotlin.Unit.INSTANCE;
        });
        assertTrue(labels.isEmpty());
        // The request also leaves nothing in the result cache under the 6900 key.
        assertNull(AdModelServiceImpl.INSTANCE.getResultCache().getValue().getCachedResult("6900"));
    }

    @Test
    public void dislikeReportModelMakesItsApi() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // ViewModelProvider builds the view model with its default factory, and the report API is
        // expected to exist right after construction.
        assertNotNull(new ViewModelProvider(activity).get(DislikeReportVM.class).getFeedReportApi());
    }
}
