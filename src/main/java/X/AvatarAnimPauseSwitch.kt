package X

/** Whether the avatar's live-ring animation is paused while its page is paused; off unless set. */
object AvatarAnimPauseSwitch {
    @JvmStatic
    var enabled: Boolean = false

    @JvmStatic
    fun isEnabled(): Boolean = enabled
}
