package com.bytedance.locallife.dito.performance

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoDataCenter
import com.bytedance.locallife.dito.core.viewmodel.DitoViewModel

/**
 * Base of the local-life Dito page's performance plug-ins: the page's performance plug-in base
 * (com.ss.android.ugc.aweme.dito.performance), under the names these plug-ins use. A plug-in set up
 * on the page is attached to its view model ([attachModel]).
 */
abstract class AbsPerformancePlugin : com.ss.android.ugc.aweme.dito.performance.AbsPerformancePlugin() {

    override fun onBind(ditoViewModel: DitoViewModel) {
        attachModel(ditoViewModel)
    }

    /** Called once the plug-in is attached to the page's view model. */
    open fun attachModel(model: DitoViewModel) {
    }

    /** The page's data center (its chain and FMP events). */
    fun host(): DitoDataCenter = dataCenter

    /** The tags that every report of the page's chain carries. */
    fun baseStats(): Map<String, Any> = chainRoot
}
