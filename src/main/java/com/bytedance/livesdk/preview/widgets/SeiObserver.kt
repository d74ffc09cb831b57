/*
 * For each non-null SEI string, passes it to the context's SEI listener, syncs the message manager
 * with a timestamp read from its "ts" field, then posts a SeiEvent. Listener and event are skipped
 * only when the player context is absent.
 */
package com.bytedance.livesdk.preview.widgets

import common.SeiEvent

import androidx.lifecycle.Observer

import com.bytedance.android.live.liveinteract.api.utils.LiveSeiUtil
import com.bytedance.mt.protector.impl.JSONObjectProtectorUtils

import org.json.JSONObject

class SeiObserver<T>(val widget:BasePreviewPlayerWidget):Observer<String?>{
    override fun onChanged(value:String?){
        value ?:return
        widget.playerContext?.seiListener?.onSei(value)
        widget.getPreviewContext().mMessageManager?.let { messageManager ->
            widget.room?.idStr
            // The timestamp falls back to 0 when the string is not JSON, has no "ts" key or
            // reading it throws, so parsing never stops the event from being posted.
            val seiTimestamp = if (LiveSeiUtil.isJSONType(value)) {
                try {
                    val rs = LiveSeiUtil.getRawSeiJsonObject(value) ?: JSONObject()
                    if (rs.has("ts")) {
                        JSONObjectProtectorUtils.getLong("ts", rs)
                    } else {
                        0L
                    }
                } catch (e: Exception) {
                    0L
                }
            } else {
                0L
            }
            // Runs whenever a message manager exists, even when the timestamp is 0.
            messageManager.syncSeiTimestamp(seiTimestamp)
        }
        widget.playerContext?.playerEvents()?.post(SeiEvent(value))
    }
}
