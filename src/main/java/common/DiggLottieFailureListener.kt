package common

import androidx.core.content.res.ResourcesCompat
import com.airbnb.lottie.LottieListener
import com.ss.android.ugc.aweme.newdetail.component.feed.ugc.PoiDiggBuryCountView

/** The digg animation of [item] failed to load: [diggView] shows the new style's still digged icon. */
class DiggLottieFailureListener(val item: PoiUgcItem, val diggView: PoiDiggBuryCountView) : LottieListener<Throwable> {
    override fun onResult(result: Throwable) {
        diggView.setIcon(ResourcesCompat.getDrawable(diggView.getContext().getResources(), 2131239677, null))
    }
}
