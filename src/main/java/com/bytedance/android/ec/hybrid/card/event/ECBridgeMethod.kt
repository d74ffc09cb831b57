package com.bytedance.android.ec.hybrid.card.event

/**
 * The EC bridge methods' side of a page.
 */
object ECBridgeMethod {
    /**
     * Sends an event from the event center to the page's script.
     */
    fun interface JsEventDelegate {
        fun sendJsEvent(eventName: String, params: Map<String, Any?>)
    }
}
