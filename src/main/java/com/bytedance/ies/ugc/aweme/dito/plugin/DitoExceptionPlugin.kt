/*
 * Filters error events and sends them to the DitoFragmentListener's reporting calls according to
 * severity. A state observer sets requestStarted when a request begins. The error observer lets a
 * request-related error through only while that flag is set, and it clears the flag as it does so.
 * As a result, each started request reports at most one such error, and such errors are dropped
 * when no request has started. Other error types skip this check. Before reporting, the page's mob
 * extra params are merged into the event.
 */
package com.bytedance.ies.ugc.aweme.dito.plugin

import X.DitoEvent2
import X.DitoFragmentListener
import X.DitoStateEvent
import X.ErrorCategory2
import X.ServiceLocator
import androidx.lifecycle.Observer
import com.bytedance.ies.ugc.aweme.dito.core.AbsDitoPlugin
import com.bytedance.ies.ugc.aweme.dito.log.error.API_REQUEST_CLIENT_ERROR
import com.bytedance.ies.ugc.aweme.dito.log.error.API_REQUEST_ERROR
import com.bytedance.ies.ugc.aweme.dito.log.error.API_REQUEST_NETWORK_NOT_AVAILABLE_ERROR
import com.bytedance.ies.ugc.aweme.dito.log.error.API_REQUEST_OTHER_ERROR
import com.bytedance.ies.ugc.aweme.dito.log.error.API_REQUEST_SERVER_ERROR
import com.bytedance.ies.ugc.aweme.dito.log.error.DATA_PARSE_ERROR
import com.bytedance.ies.ugc.aweme.dito.log.error.PRE_RENDER_ERROR

open class DitoExceptionPlugin : AbsDitoPlugin() {
    /**
     * Set on API_REQUEST_START and cleared by the first request-type error that follows.
     */
    @JvmField
    var requestStarted = false
    /**
     * Final, so subclasses cannot replace these two observers, which share requestStarted.
     */
    final override fun registerChildPlugins() {
        super.registerChildPlugins()
        getComponentsEventManager().getDataStateEvent().observeForever(object : Observer<Any?> {
            override fun onChanged(t: Any?) {
                var stateEvent = t as DitoStateEvent

                if (stateEvent.getState() == "API_REQUEST_START") {
                    requestStarted = true
                }
            }
        })


        requireViewModel().dataCenter.getErrorEvent()
            .observeForever(object : Observer<Any?> {
                override fun onChanged(t: Any?) {
                    val event = t as DitoEvent2
                    // API_REQUEST_ERROR is matched by type with is; the other error types are
                    // matched by equality.
                    var type = event.getErrorType()
                    // 请求类错误只在请求开始后上报一次
                    if (type is API_REQUEST_ERROR
                        || type == API_REQUEST_NETWORK_NOT_AVAILABLE_ERROR
                        || type == API_REQUEST_CLIENT_ERROR
                        || type == API_REQUEST_SERVER_ERROR
                        || type == API_REQUEST_OTHER_ERROR
                        || type == DATA_PARSE_ERROR
                        || type == PRE_RENDER_ERROR
                    ) {
                        // Example: after START, a network error and then a parse error arrive.
                        // Only the network error is reported, because the parse error finds the
                        // flag already cleared and returns.
                        if (requestStarted) {
                            requestStarted = false
                        } else {
                            return
                        }
                    }

                    // When no DitoFragmentListener is registered, nothing is reported and the
                    // merge below is skipped too.
                    ServiceLocator.get().getListener(DitoFragmentListener::class.java)?.run {
                        requireViewModel().pageInfo?.getMobExtraParams()?.let {
                            // Page-level params are copied into the event's own map and overwrite
                            // any keys with the same name.
                            event.getMobExtraParams().putAll(it)
                        }
                        // IMMEDIATELY reports through all three calls, STATICS through two, and
                        // WARNING only through ditoReportIESError.
                        when (event.getErrorType().getLevel()) {
                            ErrorCategory2.IMMEDIATELY -> {
                                ditoReportSlardarMonitor(event)
                                ditoReportEspStatistics(event)
                                ditoReportIESError(event)
                            }

                            ErrorCategory2.STATICS -> {
                                ditoReportEspStatistics(event)
                                ditoReportIESError(event)
                            }

                            ErrorCategory2.WARNING -> {
                                ditoReportIESError(event)
                            }
                        }
                    }
                }
            })

    }
}
