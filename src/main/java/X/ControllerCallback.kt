package X

import com.bytedance.android.horizon.player.HorizonPlayerController

/** The controller's own state listener, handed to every player it binds. */
class ControllerCallback(val controller: HorizonPlayerController, val params: ControllerParams) : StateListener
