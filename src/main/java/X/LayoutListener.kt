package X

import android.view.ViewTreeObserver
import com.ss.android.ugc.aweme.bizmodule.fullfeed.skylight.component.NearbyDiamondAnimationComponent

/** On each layout of the skylight container, its height offset is brought up to date. */
class LayoutListener(private val component: NearbyDiamondAnimationComponent?) : ViewTreeObserver.OnGlobalLayoutListener {
    /** An embedded Lynx view's listener: its layouts change nothing there. */
    constructor(embedded: com.bytedance.locallife.host.turbo.dito.DitoLynxEmbeddedView) : this(null as NearbyDiamondAnimationComponent?)

    override fun onGlobalLayout() {
        component?.tryUpdateSkylightHeight()
    }
}
