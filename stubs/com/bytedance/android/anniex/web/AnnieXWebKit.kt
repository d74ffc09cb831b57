/*
 * Stand-in for the AnnieX hybrid container's web kit (com.bytedance.android.anniex.web): no web
 * engine; the events sent to its page are kept, in order, in sentEvents.
 */
package com.bytedance.android.anniex.web

open class AnnieXWebKit {
    val sentEvents = mutableListOf<Pair<String, Any?>>()

    open fun sendEvent(name: String, params: Any?) {
        sentEvents.add(name to params)
    }
}
