package common

/** Where a task of the task service stands: started, running, paused, finished, then submitted or failed. */
enum class TaskState {
    START,
    RUNNING,
    PAUSE,
    FINISH,
    SUBMITTED,
    ERROR,
}
