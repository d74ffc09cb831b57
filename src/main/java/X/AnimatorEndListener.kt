package X

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.ss.android.ugc.aweme.bizmodule.fullfeed.skylight.component.NearbyDiamondAnimationComponent

/** When a height update animation ends (or is cancelled), the next update may run. */
class AnimatorEndListener(private val component: NearbyDiamondAnimationComponent) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        component.isUpdating = false
    }
}
