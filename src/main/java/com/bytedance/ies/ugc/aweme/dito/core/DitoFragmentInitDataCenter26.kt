/*
 * Tracks request states for the fragment. A start sets the completion timestamp to -1, and a
 * completion or an error records the current time. Only a completion notifies listeners for the
 * config's scene id and may refresh data.
 */
package com.bytedance.ies.ugc.aweme.dito.core

import X.DitoListenerHolder
import X.DitoLogger
import X.DitoPageUtils
import X.DitoStateEvent
import androidx.lifecycle.Observer

class DitoFragmentInitDataCenter26<T>(val fragment: DitoFragment, callback: DitoListenerHolder): Observer<Any?> {
    val callback: Function0<Unit> = callback

    override fun onChanged(t: Any?) {
        (t as DitoStateEvent).let { event ->
            when (event.state) {
                "REQUEST_COMPLETE" -> {
                    DitoLogger.log("REQUEST_COMPLETE", "Dito")
                    fragment.lastRequestCompleteTime = System.currentTimeMillis()
                    DitoPageUtils.notifyComplete(fragment.ditoViewModel, fragment.ditoParams.config.sceneId, callback)
                    // Refresh is skipped while page data is still null, so a completion that comes
                    // before any page only records the time and notifies.
                    if (fragment.dataCenter.pageLiveData.value != null) {
                        fragment.refreshData()
                    }
                }
                "REQUEST_ERROR" -> {
                    DitoLogger.log("REQUEST_ERROR", "Dito")
                    fragment.lastRequestCompleteTime = System.currentTimeMillis()
                }
                "API_REQUEST_START" -> {
                    fragment.lastRequestCompleteTime = -1
                    DitoLogger.log("API_REQUEST_START", "Dito")
                }
            }
        }
    }
}
