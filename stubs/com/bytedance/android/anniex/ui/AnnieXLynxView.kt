/*
 * Stand-in for the AnnieX hybrid container's Lynx view (com.bytedance.android.anniex.ui): a plain
 * FrameLayout with no Lynx engine; the events sent to its page are kept, in order, in sentEvents.
 */
package com.bytedance.android.anniex.ui

import android.content.Context
import android.widget.FrameLayout

open class AnnieXLynxView(context: Context) : FrameLayout(context) {
    val sentEvents = mutableListOf<Pair<String, Any?>>()

    open fun sendEvent(name: String, params: Any?) {
        sentEvents.add(name to params)
    }
}
