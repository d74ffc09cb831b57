package X

import com.bytedance.ies.ugc.aweme.dito.log.error.API_REQUEST_ERROR
import com.bytedance.ies.ugc.aweme.dito.plugin.AbsDitoLifeCyclePlugin

/**
 * Run on the main thread when a rate list's request fails ("API_REQUEST_ERROR"): the failure is
 * reported as the page's API request error, with the event's error.
 */
class ApiErrorHandler(private val event: DitoStateEvent, private val plugin: AbsDitoLifeCyclePlugin) : Runnable {
    override fun run() {
        DitoPageUtils.reportError(plugin.requireViewModel(), API_REQUEST_ERROR.DEFAULT, event.eventName, error = event.error)
    }
}
