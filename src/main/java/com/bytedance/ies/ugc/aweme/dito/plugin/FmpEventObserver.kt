/*
 * Republishes a page's fmpTime as an xbridge event. Each DitoLoadState received becomes an
 * lf_lynx_fmp_event that carries fmpTime under fmp, is stamped with the current wall-clock time
 * and is queued on EventCenter.
 */
package com.bytedance.ies.ugc.aweme.dito.plugin

import X.DitoLoadState
import androidx.lifecycle.Observer
import com.bytedance.ies.xbridge.ReadableMapImpl
import com.bytedance.ies.xbridge.event.Event
import com.bytedance.ies.xbridge.event.EventCenter
import org.json.JSONObject

object FmpEventObserver : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val e = t as DitoLoadState
        // The stamp marks when the state was received, not when fmpTime was measured.
        val timeStamp = System.currentTimeMillis()

        val eventParams = JSONObject().apply {
            put("fmp", e.fmpTime)
        }
        val readableMap = ReadableMapImpl(eventParams)

        val event = Event("lf_lynx_fmp_event", timeStamp, readableMap)
        EventCenter.enqueueEvent(event)
    }
}
