package common

/** The host's services a horizon view uses. */
open class HorizonServices {
    @JvmField
    var taskChecker: TaskChecker? = null

    fun getTaskChecker(): TaskChecker? = taskChecker

    /** Tells whether the host lets a clip task (playing a clip) run now. */
    fun interface TaskChecker {
        fun isTaskEnabled(): Boolean
    }
}
