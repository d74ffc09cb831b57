package X

/**
 * The kinds of events: the search input's (RESTART_ACTIVITY: the page came back after a pause) and the
 * ones a search card broadcasts to its Lynx view (follow, render finish, likes, AI stream finish).
 */
enum class EventType {
    RESTART_ACTIVITY,
    FOLLOW,
    RENDER_FINISH,
    DIGG,
    AI_STREAM_FINISH,
    COMMENT_DIGG,
    NONE
}
