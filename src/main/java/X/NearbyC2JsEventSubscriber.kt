package X

import com.bytedance.ies.xbridge.event.Js2NativeEvent
import com.bytedance.ies.xbridge.event.JsEventSubscriber
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType

/**
 * Hands a JS event to its nearby C2 subscriber with the page type it was registered for. Two are
 * equal for the same subscriber and page type, so that the view model unregisters one it made anew.
 */
data class NearbyC2JsEventSubscriber(
    val subscriber: NearbyC2Subscriber,
    val pageType: NearbyPageType?
) : JsEventSubscriber {
    override fun onReceiveJsEvent(event: Js2NativeEvent) {
        subscriber.onJsEvent(event, pageType)
    }
}
