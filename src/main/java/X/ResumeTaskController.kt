package X

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Runs multi-device resume's browse and push tasks, on the main thread, one coroutine each. */
object ResumeTaskController {
    /** A task of a browse or a push. */
    interface Task {
        suspend fun perform()
    }

    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @JvmStatic
    fun runTask(scope: CoroutineScope, task: Task): Job = scope.launch { task.perform() }
}
