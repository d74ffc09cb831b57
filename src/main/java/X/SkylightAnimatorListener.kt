package X

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.ss.android.ugc.aweme.bizmodule.fullfeed.skylight.component.NearbyDiamondAnimationComponent

/** Retries the skylight's height update once the running animation ends. */
class SkylightAnimatorListener(private val component: NearbyDiamondAnimationComponent) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        animation.removeListener(this)
        component.tryUpdateSkylightHeight()
    }
}
