package X

import com.bytedance.ies.ugc.aweme.cube.impl.CubeInstance

/** A listener of the Lynx (cube) cards that the prefetch registry hands out: a card's view entered or left its window. */
interface CubeLoadListener {
    fun onCubeAttached(cubeInstance: CubeInstance) {}

    fun onCubeDetached(cubeInstance: CubeInstance) {}
}
