package X

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.ss.android.ugc.aweme.bizmodule.fullfeed.skylight.component.NearbyDiamondAnimationComponent

/** When the content hide ends, height updates may run again. */
class ContentHideEndListener(private val component: NearbyDiamondAnimationComponent) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        component.pendingUpdate = false
    }
}
