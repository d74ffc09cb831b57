package X

import com.bytedance.ies.ugc.aweme.cube.api.i.ICubeListener
import com.bytedance.ies.ugc.aweme.cube.api.i.IPoiLynxKitDelegate

/**
 * The lifecycle state of a cube delegate's card: it listens to one delegate at a time (of its
 * timing version), records in its data when the card was ready and showed its first screen, and
 * keeps the load cost of the card's schema.
 */
class CubeState(@JvmField val data: CubeStateData) : ICubeListener.Base() {
    var delegate: IPoiLynxKitDelegate? = null
    var timingVersion: TimingVersion = TimingVersion.V2
    var loadCost: Long = 0L

    override fun onReady() {
        data.readyTime = System.currentTimeMillis()
    }

    override fun onFirstScreen() {
        data.firstScreenTime = System.currentTimeMillis()
    }
}
