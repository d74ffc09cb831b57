package X

/** The control view model's handle on its player controller. */
class ControlBinding(val controller: com.bytedance.android.horizon.player.HorizonPlayerController)
