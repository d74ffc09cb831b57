package common

/** The events of a voice search session: touches, panel, speech recognition (ASR) and network. */
enum class VosEvent {
    READY,
    PREPARING,
    TOUCH_DOWN,
    TOUCH_UP,
    TOUCH_CANCEL,
    CLICK_ENTRANCE,
    CLICK_RESUME,
    OPEN_PANEL,
    CLOSE_PANEL,
    START_SCROLL,
    ASR_START,
    ASR_FINISHING,
    SOFT_COMPLETION,
    RECOGNITION_COMPLETION,
    DRAW_COMPLETION,
    SILENCE_TIMEOUT,
    NETWORK_FAIL,
    NETWORK_NOT_AVAILABLE,
    COMPLETE,
    CANCEL,
    ERROR;

    /** Whether the user starts a new voice input with this event (a touch on, or a click of, the entrance). */
    fun isStart(): Boolean = this == TOUCH_DOWN || this == CLICK_ENTRANCE
}
