package common

/**
 * The order in which a launch boot manager runs the tasks it holds back: every MAIN_FIRST task
 * (a feed item's init) before any MAIN_SECOND task (its async init).
 */
enum class TaskPriority {
    MAIN_FIRST,
    MAIN_SECOND,
}
