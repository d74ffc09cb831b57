/*
 * Holds the info and animate flag captured when posted and passes both unchanged to
 * hideSkylightAnimationInner when the runnable runs.
 */
package X

import com.ss.android.ugc.aweme.bizmodule.fullfeed.skylight.component.NearbyDiamondAnimationComponent

/** Runs the skylight's hide, posted by hideSkylightAnimation. */
class HideSkylightRunnable(
    private val component: NearbyDiamondAnimationComponent,
    private val info: EnterMethodInfo,
    private val animate: Boolean,
) : Runnable {
    override fun run() {
        component.hideSkylightAnimationInner(info, animate)
    }
}
