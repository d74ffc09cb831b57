package shared

import android.content.Context
import com.ss.android.ugc.aweme.im.service.model.ShareCompleteEvent
import com.ss.android.ugc.aweme.utils.EventBusWrapper

/** Hands a share's completion to its listeners (the event bus). */
object ShareCompleteDispatcher {
    val INSTANCE: ShareCompleteDispatcher
        get() = this

    fun dispatch(event: ShareCompleteEvent, context: Context?, callback: ShareCompleteViewCallback?) {
        EventBusWrapper.post(event)
    }
}
