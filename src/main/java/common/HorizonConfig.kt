package common

import X.HorizonPlayer
import com.bytedance.android.horizon.engine.PlainHorizonPlayer

/** A horizon view's switches that its presenters and controllers read. */
open class HorizonConfig {
    /** The player manager is made only when first needed. */
    @JvmField
    var lazyPlayerInit = false

    /** Observers go through the manager's observe and remove calls, one per event. */
    @JvmField
    var useSeparateObservers = false

    /** The player controller uses the player manager shared by the owner, not one of its own. */
    @JvmField
    var useSharedPlayerManager = false
    @JvmField
    var showPlaceholder = false
    @JvmField
    var trackUserDrag = false
    @JvmField
    var resetDragOnDeselect = false
    @JvmField
    var playConfig: Any? = null

    /** Makes the player a controller binds; by default the video engine's player. */
    @JvmField
    var playerFactory: (ControllerParams) -> HorizonPlayer = { PlainHorizonPlayer() }
}
