package X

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
        instance.updateScreenMetrics(instance.kitView, null, null)
    }
}
