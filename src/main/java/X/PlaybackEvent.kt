package X

/** Why a nearby video's playback stopped. No report name is given for either reason, so none is kept. */
enum class PlaybackEvent {
    PLAY_FAILED,
    JUMP_OTHER_TAB;

    fun eventName(): String? = null
}
