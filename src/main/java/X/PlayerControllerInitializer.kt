package X

import com.bytedance.android.horizon.HorizonView
import com.bytedance.android.horizon.player.HorizonPlayerController

/** Makes the horizon view's player controller on first use, on the view's params. */
class PlayerControllerInitializer(val view: HorizonView) : () -> Any {
    override fun invoke(): Any = HorizonPlayerController(view.params, ControllerConfig())
}
