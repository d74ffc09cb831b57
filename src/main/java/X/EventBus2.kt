package X

import com.ss.android.ugc.aweme.utils.EventBusWrapper

/** Emits an event to the app's event bus subscribers. */
object EventBus2 {
    fun emitEvent(event: Any) {
        EventBusWrapper.post(event)
    }
}
