package X

/** The sources that may hold the play state in a mode: the page's "videoControl" and "timerControl" JS events. */
enum class PlayStateKey { VIDEO_CONTROL, TIMER_CONTROL }
