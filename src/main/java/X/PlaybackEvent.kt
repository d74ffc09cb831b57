package X

/** Why a nearby video's playback stopped, under the name its report gives it. */
enum class PlaybackEvent(private val eventName: String) {
    PLAY_FAILED("play_failed"),
    JUMP_OTHER_TAB("jump_other_tab");

    fun eventName(): String = eventName
}
