package X

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.ss.android.ugc.aweme.bizmodule.fullfeed.skylight.component.NearbyDiamondAnimationComponent

/** Clips the skylight layout to a rounded rectangle with the pull-down state's corner radius. */
class PullDownOutlineProvider(
    private val component: NearbyDiamondAnimationComponent,
    private val state: PullDownState,
) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, state.radius)
    }
}
