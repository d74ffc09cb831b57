/*
 * Opens a Dito page whose own plug-in list holds a single given plug-in. It checks that the POI
 * tempo preload plug-in does nothing until the page's data center reports true for the
 * poi_detail_fmp_complete event.
 */
package com.bytedance.locallife.host;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import X.DitoPageContext;
import X.PluginKeys;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.ugc.aweme.dito.core.AbsDitoPlugin;
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoDataCenter;
import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment;
import com.bytedance.locallife.host.tempo.plugin.PoiTempoPreloadPlugin;
import com.ss.android.ugc.aweme.AppTestRunner;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The local-life host's plug-ins on a Dito page that sets them up, as the POI page sets up its own. */
@RunWith(AppTestRunner.class)
public class LocalLifeDitoPluginsTest {

    /** A page whose own plug-in list holds the given plug-in. */
    public static class PluginPage extends DitoFragment {
        /**
         * Set by open before the page is committed.
         */
        AbsDitoPlugin plugin;

        @Override
        public List<AbsDitoPlugin> getDitoPlugins() {
            return Collections.singletonList(plugin);
        }
    }

    static DitoDataCenter open(AbsDitoPlugin plugin) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PluginPage page = new PluginPage();
        page.plugin = plugin;
        // The page is given a poi_detail context before it is added.
        page.setDitoParams(new DitoPageContext("poi_detail"));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page.getDataCenter();
    }

    @Test
    public void tempoPreloadRunsOnceThePageReportsItsFirstMeaningfulPaint() {
        // The preloaded flag is static, so it is reset before the page opens.
        PoiTempoPreloadPlugin.preloaded = false;
        PluginKeys.register("https://cdn.invalid/tempo/poi_shelf");
        DitoDataCenter dataCenter = open(new PoiTempoPreloadPlugin());
        assertFalse(PoiTempoPreloadPlugin.preloaded);
        // Event data is read under id 1 and this key; setting it to true is what the plug-in waits
        // for.
        dataCenter.getEventData(1, "poi_detail_fmp_complete").setValue(true);
        assertTrue(PoiTempoPreloadPlugin.preloaded);
    }
}
