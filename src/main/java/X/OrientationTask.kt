package X

import com.bytedance.common.utility.UIUtils
import com.bytedance.ies.ugc.aweme.cube.impl.CubeInstance
import com.zenlafen.tasm.LynxView

/** After the screen turned, the cube card's screen metrics are set again (the pad size, else the screen's). */
class OrientationTask(
    @JvmField val orientation: ScreenOrientation,
    private val instance: CubeInstance,
    private val lynxView: LynxView,
    private val padWidthDp: Int?,
    private val padHeightDp: Int?
) : Runnable {
    override fun run() {
        // The pad size comes in dp; screen metrics take px.
        instance.updateScreenMetrics(
            instance.kitView,
            padWidthDp?.let { UIUtils.dip2Px(lynxView.context, it.toFloat()).toInt() },
            padHeightDp?.let { UIUtils.dip2Px(lynxView.context, it.toFloat()).toInt() }
        )
    }
}
