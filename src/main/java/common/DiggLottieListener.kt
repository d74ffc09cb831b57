package common

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieListener
import com.ss.android.ugc.aweme.newdetail.component.feed.ugc.PoiDiggBuryCountView

/** The digg animation of [item] has loaded: [diggView] shows it and plays it once. */
class DiggLottieListener(val item: PoiUgcItem, val diggView: PoiDiggBuryCountView) : LottieListener<LottieComposition> {
    override fun onResult(result: LottieComposition) {
        val drawable = LottieDrawable()
        drawable.setComposition(result)
        diggView.setIcon(drawable)
        drawable.playAnimation()
    }
}
