package X

import com.bytedance.ies.ugc.aweme.cube.api.config.CubeContext
import com.bytedance.ies.ugc.aweme.cube.api.i.ICubeListener
import com.bytedance.ies.ugc.aweme.cube.impl.CubeInstance

/** Shows and hides a cube card's kit view as its context is shown and hidden. */
class VisibilityListener(@JvmField val instance: CubeInstance) : ICubeListener.Base() {
    override fun onContextShown(cubeContext: CubeContext) {
        instance.kitView?.onShow()
    }

    override fun onContextHidden(cubeContext: CubeContext) {
        instance.kitView?.onHide()
    }
}
