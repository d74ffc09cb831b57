package app.model

import android.os.SystemClock
import android.view.View
import com.ss.android.ugc.aweme.xtab.newtab.component.KMPGuideGestureComponent
import io.reactivex.functions.Consumer

/**
 * Runs when a live-tab gesture guide's delay has passed: shows the guide container and plays the
 * gesture animation, stamps the show time the interval check reads, and marks the guide as showing.
 * A tap on the container dismisses it. The tap and slide guides' consumers are this one.
 */
abstract class GestureGuideConsumer(private val component: KMPGuideGestureComponent) : Consumer<Any> {
    override fun accept(t: Any) {
        component.lastGuideShowTime = SystemClock.elapsedRealtime()
        component.guideContainer?.let {
            it.visibility = View.VISIBLE
            ViewUtils.setClickListener(it, View.OnClickListener { component.dismissGuide(false) })
        }
        component.gestureView?.playAnimation()
        component.vm?.guideShowingLiveData?.setValue(true)
    }
}
