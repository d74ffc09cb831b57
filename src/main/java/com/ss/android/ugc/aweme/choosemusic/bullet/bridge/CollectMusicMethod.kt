/*
 * Bridge method named "collectMusic". It reads a position, music id and status from the call's
 * JSON parameters, posts them together as one CollectMusicEvent on the event bus, and answers the
 * caller with an empty JSON array.
 */
package com.ss.android.ugc.aweme.choosemusic.bullet.bridge

import X.CollectMusicEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory
import com.ss.android.ugc.aweme.bullet.bridge.BaseBridgeMethod
import com.ss.android.ugc.aweme.utils.EventBusWrapper
import org.json.JSONArray
import org.json.JSONObject

class CollectMusicMethod(provider: ContextProviderFactory) : BaseBridgeMethod(provider) {

    override fun getName(): String = "collectMusic"
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        super.onStateChanged(source, event)
    }

    override fun handle(
        params: JSONObject,
        callback: BaseBridgeMethod.IReturn
    ) {
        try {
            // Missing or non-numeric values become 0 and a missing id becomes an empty string, so
            // a bare call still posts an event.
            val position: Int = params.optInt("position")
            val musicId: String = params.optString("music_id", "")
            val status: Int = params.optInt("status")
            EventBusWrapper.post(CollectMusicEvent(position, musicId, status))
            callback.onSuccess(JSONArray())
        } catch (e: Exception) {
            // Any exception thrown while reading, posting or calling onSuccess is reported as
            // failure code 0 with the exception's message.
            callback.onFailed(0, e.message)
        }
    }
}
