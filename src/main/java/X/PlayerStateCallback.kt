package X

/** A controller's callback on the player manager it is attached to. */
class PlayerStateCallback(val controller: com.bytedance.android.horizon.player.HorizonPlayerController)
