/*
 * Checks the performance plug-in in two ways. Its SPI provider is listed by PluginManager but
 * yields no components without a performance config. Once installed through DitoPluginsTest.open,
 * the plug-in counts observer costs by target and node name. It sends one chain report through the
 * statistics reporter and then stops observing the chain.
 */
package com.ss.android.ugc.aweme.dito.performance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import X.PluginManager;

import com.bytedance.ies.ugc.aweme.dito.core.AbsDitoPlugin;
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoDataCenter;
import com.bytedance.ies.ugc.aweme.dito.event.DitoDataObserver;
import com.bytedance.ies.ugc.aweme.dito.plugin.DitoPluginsTest;
import com.bytedance.ies.ugc.aweme.dito.provider.IDitoSpiComponentProvider;
import com.ss.android.ugc.aweme.AppTestRunner;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The plug-in performance statistics of a Dito page, installed through the page's plug-in providers. */
@RunWith(AppTestRunner.class)
public class DitoPluginPerformancePluginTest {

    @Test
    public void providerIsListedButInstallsNothingWithoutAPerformanceConfig() {
        boolean listed = false;
        // Every matching provider in the list is checked, not only the first.
        for (IDitoSpiComponentProvider provider : PluginManager.getSpiProviders().getValue()) {
            if (provider instanceof DitoPerformanceSpiComponentProvider) {
                listed = true;
                assertTrue(provider.getSpiComponents().isEmpty());
            }
        }
        // Fails if no provider of this type is listed.
        assertTrue(listed);
    }

    @Test
    public void sumsObserverCostsPerTargetAndNodeAndReportsTheChainOnce() throws Exception {
        DitoPluginPerformancePlugin plugin = new DitoPluginPerformancePlugin();
        DitoDataCenter dataCenter = DitoPluginsTest.open(plugin);
        // Installing the plug-in must make it the data center's data-observe listener.
        assertEquals(plugin, dataCenter.getDataObserveListener());

        DitoDataObserver<Object> observer = new DitoDataObserver<>(value -> { }, "card_a");
        plugin.recordObserverCost(observer);
        plugin.recordObserverCost(observer);
        // An observer with a null name must not add to card_a's count, which stays at 2.
        plugin.recordObserverCost(new DitoDataObserver<>(value -> { }, null));
        // chainCosts is keyed by target name first and then by node name.
        assertEquals(2, plugin.chainCosts.get(observer.targetName).nodes.get("card_a").getCount());

        // REPORTS is a static list shared by all tests, so it is cleared before counting.
        RecordingStatisticsReporter.REPORTS.clear();
        dataCenter.getChainLiveData().setValue(1);
        // A second chain value must not produce a second report.
        dataCenter.getChainLiveData().setValue(2);
        assertEquals(1, RecordingStatisticsReporter.REPORTS.size());
        assertEquals("dito_plugin_performance_chain_statics", RecordingStatisticsReporter.REPORTS.get(0)[0]);
        // The report's tags are JSON keyed by target name, holding per-node counts and a
        // total_cost.
        JSONObject chain = new JSONObject(RecordingStatisticsReporter.REPORTS.get(0)[1]).getJSONObject(observer.targetName);
        assertEquals(2, chain.getJSONObject("card_a").getInt("count"));
        assertTrue(chain.has("total_cost"));
        // After reporting, the plug-in no longer observes the chain LiveData.
        assertFalse(dataCenter.getChainLiveData().hasObservers());
    }
}
