package X

/** The item view model's binding to a controller with its own player manager. */
class VideoStateCallback(val controller: com.bytedance.android.horizon.player.HorizonPlayerController)
