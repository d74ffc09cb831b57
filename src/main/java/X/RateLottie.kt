package X

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieTask
import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.ss.android.ugc.aweme.newdetail.component.feed.ugc.PoiDiggBuryCountView
import com.ss.android.ugc.aweme.newdetail.component.feed.ugc.PoiUgcFlowFeedView
import kotlin.jvm.internal.Ref

/** Plays a loaded digg animation as the digg button's icon. */
class LottieSuccessListener(private val item: PoiUgcItem, private val view: PoiDiggBuryCountView) : LottieListener<LottieComposition> {
    override fun onResult(result: LottieComposition) {
        val drawable = LottieDrawable()
        drawable.setComposition(result)
        view.setIcon(drawable)
        drawable.playAnimation()
    }
}

/** Shows the digg button's still icon (the id in [icon]) when its animation did not load. */
class LottieFailureListener(
    private val item: PoiUgcItem,
    private val view: PoiDiggBuryCountView,
    private val card: PoiUgcFlowFeedView,
    private val icon: Ref.IntRef,
) : LottieListener<Throwable> {
    override fun onResult(result: Throwable) {
        view.setIcon(card.loadImageDrawable(icon.element))
    }
}

/** Hands a loaded animation to [success], or a failure to [failure]. */
class LottieLoadCallback(
    val success: LottieListener<LottieComposition>,
    val failure: LottieListener<Throwable>,
)

/** Loads an animation from the app's assets. */
object LottieLoader {
    @JvmStatic
    fun load(path: String): LottieRequest = LottieRequest(LottieCompositionFactory.fromAsset(AppContextManager.getApplicationContext(), path))

    /** One load; [addLoadCallback] tells a callback of its result. */
    class LottieRequest(private val task: LottieTask<LottieComposition>) {
        fun addLoadCallback(callback: LottieLoadCallback, mainThread: Boolean): LottieRequest {
            callback.attach(task)
            return this
        }
    }
}

private fun LottieLoadCallback.attach(task: LottieTask<LottieComposition>) {
    task.addListener(success)
    task.addFailureListener(failure)
}
