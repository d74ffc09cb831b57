package com.bytedance.locallife.dito.performance

import X.DitoAction
import X.DitoActionEvent
import com.bytedance.ies.ugc.aweme.dito.event.action.IDitoActionHandler
import com.bytedance.ies.ugc.aweme.dito.plugin.DitoPluginsTest
import com.ss.android.ugc.aweme.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The local-life action performance plug-in (nothing in the first commit makes it) set up on a
 * Dito page as the page's plug-ins are: when the page's chain ends it reports, once, how many
 * actions each node sent and what they and their handlers cost.
 */
@RunWith(AppTestRunner::class)
class DitoActionPerformancePluginTest {
    @Test
    fun reportsThePageActionsPerNodeOnceWhenTheChainEnds() {
        val plugin = DitoActionPerformancePlugin()
        val dataCenter = DitoPluginsTest.open(plugin)
        val actions = plugin.requireViewModel().getActionCenter()
        val toast = IDitoActionHandler { _, _ -> true }
        actions.subscribe("show_toast", toast)
        for (tag in listOf("card_a", "card_a", null)) {
            actions.dispatch(DitoActionEvent(DitoAction("show_toast", tag?.let { mutableMapOf<String, Any?>("node_tag" to it) })))
        }

        RecordingStatsReporter.REPORTS.clear()
        dataCenter.chainLiveData.value = 1
        dataCenter.chainLiveData.value = 2

        assertEquals(1, RecordingStatsReporter.REPORTS.size)
        val (event, data) = RecordingStatsReporter.REPORTS[0]
        assertEquals("dito_action_performance_chain_statics", event)
        // an action sent from no node is left out of the summary
        assertEquals(1, data!!.length())
        val card = data.getJSONObject("card_a")
        assertEquals(2, card.getInt("count"))
        assertEquals(2, card.getJSONObject("handlers").getJSONObject(toast.name).getInt("count"))
        assertFalse(dataCenter.chainLiveData.hasObservers())
    }
}
