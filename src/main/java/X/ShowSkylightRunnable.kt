/*
 * Holds a skylight show for later: when run, it passes the enter info and animate flag it was
 * built with to the component's inner show.
 */
package X

import com.ss.android.ugc.aweme.bizmodule.fullfeed.skylight.component.NearbyDiamondAnimationComponent

/** Runs the skylight's show, posted by showSkylightAnimation. */
class ShowSkylightRunnable(
    private val component: NearbyDiamondAnimationComponent,
    private val info: EnterMethodInfo,
    private val animate: Boolean,
) : Runnable {
    override fun run() {
        // The values used are the ones captured at construction, not any state read at run time.
        component.showSkylightAnimationInner(info, animate)
    }
}
