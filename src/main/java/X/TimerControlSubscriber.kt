package X

import com.bytedance.ies.xbridge.event.Js2NativeEvent
import com.bytedance.ies.xbridge.event.JsEventSubscriber
import com.ss.android.ugc.aweme.ad.feed.detailfeed.ui.BasePendantPresenter

/**
 * The draw ad page's subscriber to the "timerControl" event its pendant sends from JS. The event's
 * params are not in the first commit, so it asks nothing of the presenter.
 */
class TimerControlSubscriber(private val presenter: BasePendantPresenter<*>) : JsEventSubscriber {
    override fun onReceiveJsEvent(event: Js2NativeEvent) {
    }
}
