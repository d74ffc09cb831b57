package X

/**
 * Clean-up tasks that a panel adds while it is set up and runs, in order, when it is destroyed;
 * each task runs once.
 */
class TaskDisposer {
    private val tasks = ArrayList<() -> Any?>()

    fun add(task: () -> Any?) {
        tasks.add(task)
    }

    fun dispose() {
        val pending = ArrayList(tasks)
        tasks.clear()
        pending.forEach { it() }
    }
}
