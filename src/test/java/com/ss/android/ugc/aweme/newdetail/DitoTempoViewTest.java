/*
 * Tests how a Dito tempo card loads its template through the page's tempo engine.
 * RecordingDelegate implements ILoaderDelegate and keeps the config the card builds, the listener,
 * a count of load calls and a plain View created in initialize. card() builds a node with a
 * template URL and raw JSON and attaches the card to the activity's content view. It then binds
 * the same model twice, so a second load would show in the count. The test opens one page with no
 * engine params and one whose shared data holds EngineInitParams that supply the recorder.
 */
package com.ss.android.ugc.aweme.newdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import X.ConfigBuilder;
import X.DitoTempoModel;
import X.EngineInitParams;
import X.Listener;
import X.LoadStatus3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;
import com.bytedance.ies.ugc.aweme.dito.data.DitoNode;
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode;
import com.bytedance.ies.ugc.aweme.tempo.api.ILoaderDelegate;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.dito.plugin.DitoTempoPlugin;
import com.ss.android.ugc.aweme.newdetail.component.DitoTempoView;

import java.util.Collections;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * A Dito tempo card on a POI page: it loads its template with its node's data through the page's
 * tempo engine, once per distinct data, and stays empty on a page without an engine.
 */
@RunWith(AppTestRunner.class)
public class DitoTempoViewTest {
    /** A card loader that records what it is asked to load. */
    static final class RecordingDelegate implements ILoaderDelegate {
        /**
         * Filled by running the card's config block on a fresh ConfigBuilder; the test reads its
         * resId and props.
         */
        ConfigBuilder config;
        Listener listener;
        /**
         * With the double bind in card(), a value of 1 shows the same data is not loaded twice.
         */
        int loads;
        /**
         * Created in initialize from the params' context; the test expects the card to add it as
         * its first child.
         */
        View view;

        /**
         * The status is fixed at INIT, whatever has been called.
         */
        @Override public LoadStatus3 getStatus() { return LoadStatus3.INIT; }
        @Override public void initialize(EngineInitParams params) { view = new View(params.getContext()); }
        /**
         * Each call replaces config, so it reflects only the latest block the card sent.
         */
        @Override public void setConfig(Function1<? super ConfigBuilder, Unit> block) {
            config = new ConfigBuilder();
            block.invoke(config);
        }
        @Override public void setListener(Listener listener) { this.listener = listener; }
        @Override public View realView() { return view; }
        @Override public void load() { loads++; }
        @Override public void show() { }
        @Override public void hide() { }
        @Override public void completeShow() { }
        @Override public void offload() { }
        @Override public boolean isLoadFromCache() { return false; }
        @Override public void sendEvent(String name, Map<String, ?> params) { }
    }

    private static DitoTempoView<Object> card(FragmentActivity activity, DitoViewModel viewModel, String tag) {
        DitoNode node = new DitoNode();
        // The URL's query carries bundle=poi_card and presetHeight=120.5, which the test expects
        // as the shared-data key, the queryItems entry and the card's preset height.
        node.setTemplate(Collections.singletonMap("url", "https://tempo.test/card?bundle=poi_card&presetHeight=120.5"));
        node.setRawData("{\"title\":\"Hot pot\"}");
        DitoTempoView<Object> card = new DitoTempoView<>(activity, null, 0);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(card);
        DitoTempoModel<Object> model = new DitoTempoModel<>(viewModel, new DitoTreeNode(node, tag, null, null));
        card.bindModel2(model, 0);
        // The same model is bound again on purpose; the assertions expect still one load.
        card.bindModel2(model, 0);
        return card;
    }

    @Test
    public void cardLoadsItsTemplateOncePerDataAndOnlyWithAnEngine() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DitoViewModel bare = PoiDetailCardsTest.openPage(activity, "poi_page");
        DitoTempoView<Object> noEngine = card(activity, bare, "tempo_a");
        // Without engine params in shared data, the card gets no delegate and adds no child view.
        assertNull(noEngine.getDelegate());
        assertEquals(0, noEngine.getChildCount());

        DitoViewModel viewModel = PoiDetailCardsTest.openPage(activity, "poi_page");
        RecordingDelegate delegate = new RecordingDelegate();
        // The supplier returns the same recorder on every call, so the test can inspect whatever
        // the card received.
        viewModel.getSharedData().put(DitoTempoPlugin.tempoKey,
                new EngineInitParams((Context) activity, new Object(), () -> delegate));
        DitoTempoView<Object> card = card(activity, viewModel, "tempo_b");

        // A delta of 0.0 demands the exact value 120.5 from the URL.
        assertEquals(120.5, card.getPresetHeight(), 0.0);
        assertTrue(viewModel.getSharedData().containsKey("poi_card"));
        assertEquals(1, delegate.loads);
        assertEquals("https://tempo.test/card?bundle=poi_card&presetHeight=120.5", delegate.config.getResId());
        // The raw JSON's fields become props, so "title" is "Hot pot".
        assertEquals("Hot pot", delegate.config.getProps().get("title"));
        Map<?, ?> extra = (Map<?, ?>) delegate.config.getProps().get("__extraData");
        // __extraData holds the bound position, 0, and the URL's query as a JSONObject.
        assertEquals(0, extra.get("position"));
        assertEquals("poi_card", ((JSONObject) extra.get("queryItems")).optString("bundle"));
        assertSame(delegate.view, card.getChildAt(0));
    }
}
