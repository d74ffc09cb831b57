/*
 * Checks CubeInstance cards as ICubeService.createCube makes them: loading a schema, the rules the
 * load status keeps, delivery of bound events, and tap detection. loadSchema calls its config
 * callback, then the ready callbacks, and then reports SUCCESS. A second load, or a load after
 * destroy, leaves the status alone. Events reported without a target reach the cards bound to that
 * event name. A touch sent through dispatchTouch to a selector counts as a tap only if it never
 * moved farther than the touch slop.
 */
package com.bytedance.ies.ugc.aweme.cube.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import X.CubeLoadState;

import android.app.Activity;
import android.net.Uri;
import android.view.MotionEvent;

import com.bytedance.ies.ugc.aweme.cube.api.config.CubeConfig;
import com.bytedance.ies.ugc.aweme.cube.api.config.CubeInitConfig;
import com.bytedance.ies.ugc.aweme.cube.api.config.LynxInitConfig;
import com.bytedance.ies.ugc.aweme.cube.api.config.LynxLoadConfig;
import com.bytedance.ies.ugc.aweme.cube.api.i.ICubeService;
import com.bytedance.ies.ugc.aweme.cube.api.model.CubeInternalSchemaModel;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.framework.services.ServiceManager;
import com.zenlafen.tasm.behavior.ui.LynxBaseUI;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** A cube (Lynx) card made as the cube service makes it: its load, its status rule and its taps. */
@RunWith(AppTestRunner.class)
public class CubeInstanceTest {
    /**
     * Public and static so other tests can build a card the same way. The service returns the
     * interface type, and the cast relies on it building a CubeInstance.
     */
    public static CubeInstance newCube(Activity activity) {
        CubeConfig config = new CubeConfig(activity, "test_scene", new CubeInitConfig(), new LynxInitConfig(),
                new LynxLoadConfig());
        // made as the screens get their cards: by the cube service that ServiceManager serves
        return (CubeInstance) ServiceManager.get().getService(ICubeService.class).createCube(config);
    }

    @Test
    public void loadShowsTheTemplateAndASecondLoadIsRejected() {
        CubeInstance cube = newCube(Robolectric.buildActivity(Activity.class).setup().get());
        List<String> seen = new ArrayList<>();
        // The callback returns Unit.INSTANCE because it is a Kotlin function type seen from Java.
        cube.addReadyCallback(() -> {
            seen.add("ready");
            return Unit.INSTANCE;
        });
        String url = "https://example.com/card?x=1";
        CubeInternalSchemaModel model = new CubeInternalSchemaModel(Uri.parse(url), url, 0L);
        // The config callback runs before the ready callback, which gives the "[config, ready]"
        // order asserted below.
        cube.loadSchema(model, config -> {
            seen.add("config");
            return Unit.INSTANCE;
        });
        assertEquals("[config, ready]", seen.toString());
        assertEquals(CubeLoadState.SUCCESS, cube.getCubeContext().currentStatus());
        assertTrue(cube.isLoaded());
        assertEquals(url, cube.realView().getTemplateUrl());
        // The URL's query "x=1" is expected in the global props as a queryItems map, printed as
        // {x=1}.
        assertEquals("{x=1}", cube.getGlobalProps().get("queryItems").toString());

        // a card loads once: a second load keeps the status it found and leaves the card alone
        cube.loadSchema(model, null);
        // lastStatus stays SUCCESS after the second load, and ready fired only once in total.
        assertEquals(CubeLoadState.SUCCESS, cube.getCubeContext().getLastStatus());
        assertEquals(1, seen.stream().filter("ready"::equals).count());
    }

    @Test
    public void aLoadAfterDestroyLeavesTheCardDestroyed() {
        CubeInstance cube = newCube(Robolectric.buildActivity(Activity.class).setup().get());
        // Destroyed before any load. The later load changes neither the last nor the current
        // status from DESTROYED.
        cube.destroy();
        String url = "https://example.com/card";
        cube.loadSchema(new CubeInternalSchemaModel(Uri.parse(url), url, 0L), null);
        assertEquals(CubeLoadState.DESTROYED, cube.getCubeContext().getLastStatus());
        assertEquals(CubeLoadState.DESTROYED, cube.getCubeContext().currentStatus());
    }

    @Test
    public void eventsReachOnlyTheCardsBoundToThemWithoutATarget() throws Exception {
        ICubeService service = ServiceManager.get().getService(ICubeService.class);
        CubeInstance cube = newCube(Robolectric.buildActivity(Activity.class).setup().get());
        // Bound with a null target. Reports with a null target reach the card, and a report naming
        // another target does not.
        service.bindDelegate(cube, "test_event", null);
        service.reportJsonEventWithTarget("test_event", null, new JSONObject().put("id", 7));
        service.reportJsonEventWithTarget("test_event", "other_card", new JSONObject());
        // After unbinding, the third report reaches nothing, which leaves exactly one sent event.
        service.unbindDelegate(cube, "test_event", null);
        service.reportJsonEventWithTarget("test_event", null, new JSONObject());
        List<Object[]> sent = cube.getKitView().getSentEvents();
        assertEquals(1, sent.size());
        assertEquals("test_event", sent.get(0)[0]);
        // The JSON params {"id":7} arrive at the kit view as a map and print as {id=7}.
        assertEquals("{id=7}", sent.get(0)[1].toString());
    }

    @Test
    public void touchIsATapOnlyWhenItDidNotMovePastTheSlop() {
        CubeInstance cube = newCube(Robolectric.buildActivity(Activity.class).setup().get());
        // A 200x200 child at the origin with test id "btn", placed at index 0 of the root so that
        // the selector "#btn" used by touch finds it and the touch points at (50,50) fall inside
        // it.
        LynxBaseUI button = new LynxBaseUI(cube.realView().getLynxContext(), "view");
        button.setTestID("btn");
        button.updateLayout(0, 0, 200, 200);
        cube.realView().getLynxUIRoot().insertChild(button, 0);
        // Read from the card's lazily created touch state, so the move below is always one pixel
        // past whatever slop the card uses.
        int slop = cube.getTouchStateLazy().getValue().getTouchSlop();

        touch(cube, MotionEvent.ACTION_DOWN, 50, 50);
        touch(cube, MotionEvent.ACTION_UP, 50, 50);
        assertEquals("[tap]", button.getDispatchedEvents().toString());

        touch(cube, MotionEvent.ACTION_DOWN, 50, 50);
        // For example, with a slop of 8 the finger moves from y=50 to y=59, which is 9 pixels and
        // past the slop. The gesture is therefore not a tap, and the event list stays at the
        // single earlier tap.
        touch(cube, MotionEvent.ACTION_MOVE, 50, 50 + slop + 1);
        touch(cube, MotionEvent.ACTION_UP, 50, 50 + slop + 1);
        assertEquals("[tap]", button.getDispatchedEvents().toString());
    }

    private static void touch(CubeInstance cube, int action, float x, float y) {
        // Down time, event time and meta state are 0. The event is recycled after dispatch because
        // obtain takes it from a shared pool.
        MotionEvent event = MotionEvent.obtain(0L, 0L, action, x, y, 0);
        cube.dispatchTouch(event, "#btn");
        event.recycle();
    }
}
