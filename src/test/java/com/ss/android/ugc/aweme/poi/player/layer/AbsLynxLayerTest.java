/*
 * Tests AbsLynxLayer through a small subclass that counts onBindContainer calls, leaves the other
 * change callbacks empty and asks for 300-px-tall layout params. The trace id is put into the
 * activity-scoped TrackSessionViewModel before the layer exists. The test then checks attaching,
 * view creation, binding container data with a blank and with a real "lynx_url", and building
 * track params from the extra params and sync data.
 */
package com.ss.android.ugc.aweme.poi.player.layer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import X.ContainerData;

import android.net.Uri;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.poi.track.TrackSessionViewModel;

import java.util.Map;

import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * A POI player Lynx layer (no first-commit file subclasses or makes one): attaching binds its
 * container, and container data with a "lynx_url" loads that page with the activity's trace session
 * and the track params.
 */
@RunWith(AppTestRunner.class)
public class AbsLynxLayerTest {

    /**
     * A minimal concrete layer: binds records how many times the base class binds its container.
     */
    static class Layer extends AbsLynxLayer {
        int binds;

        Layer(FragmentActivity activity) {
            super(activity);
        }

        @Override public void onBindContainer() { binds++; }
        @Override public void onTrackDataChanged() { }
        @Override public void onSyncDataChanged() { }
        @Override public void onExtraParamsChanged() { }
        @Override public void onAuthorInfoChanged() { }

        @Override
        public ViewGroup.LayoutParams createLayoutParams() {
            return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300);
        }
    }

    /**
     * Wraps a JsonObject as ContainerData, the input of bindContainerData.
     */
    static ContainerData data(JsonObject json) {
        return new ContainerData() {
            @Override
            public JsonObject getData() {
                return json;
            }
        };
    }

    @Test
    public void containerDataWithALynxUrlLoadsThePageWithTheTrackParams() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The trace id goes into the activity's TrackSessionViewModel, the one the layer is
        // created with, so loads and track params can carry "t1".
        new ViewModelProvider(activity).get(TrackSessionViewModel.class).setTraceId("t1");
        Layer layer = new Layer(activity);
        layer.onLayerAttached();
        assertEquals(1, layer.binds);
        // onCreateView hands back the layer's own container view, laid out with the subclass's
        // 300-px params.
        assertSame(layer.getContainerView(), layer.onCreateView(new FrameLayout(activity)));
        assertEquals(300, layer.getContainerView().getLayoutParams().height);

        JsonObject noUrl = new JsonObject();
        // A lynx_url of only whitespace is treated as absent, and nothing is loaded.
        noUrl.addProperty("lynx_url", " ");
        layer.bindContainerData(data(noUrl));
        assertNull(layer.getContainerView().getLoadedUri());

        JsonObject extra = new JsonObject();
        extra.addProperty("poi_id", "42");
        layer.setExtraParams(extra);
        JsonObject json = new JsonObject();
        json.addProperty("lynx_url", "https://example.invalid/card?a=1");
        json.addProperty("raw_data", "{}");
        layer.bindContainerData(data(json));
        Uri loaded = layer.getContainerView().getLoadedUri();
        assertEquals("t1", loaded.getQueryParameter("trace_session_id"));

        Map<String, Object> params = layer.buildTrackParams("{}");
        // poi_id comes from the extra params in its JSON form, with quotes, while the trace id
        // stays a plain string.
        assertEquals("\"42\"", params.get("poi_id"));
        assertEquals("t1", params.get("trace_session_id"));
        // After sync data is set, the track params built no longer carry poi_id from the extra
        // params.
        layer.setSyncData("s");
        assertNull(layer.buildTrackParams(null).get("poi_id"));
    }
}
