package X

import com.bytedance.android.horizon.player.HorizonPlayerController

/** The controller's own player listener, handed to every player it binds. */
class ControllerCallback2(val controller: HorizonPlayerController, val params: ControllerParams) : PlayerListener
