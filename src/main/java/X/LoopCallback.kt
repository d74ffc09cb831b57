package X

/** The control view model's handle on the controller that loops the pages. */
class LoopCallback(val controller: com.bytedance.android.horizon.player.HorizonPlayerController)
