package common

import com.ss.android.ugc.aweme.task.core.api.ITask
import com.ss.android.ugc.aweme.task.core.api.ITaskService
import com.ss.android.ugc.aweme.task.commonmodule.commontemplate.reward.TaskSubmitter

/** A finished task's submit failed: the submitter's onErrorCode hears the server's code, when there is one. */
class TaskErrorAction(
    val service: ITaskService,
    val task: ITask,
    val submitter: TaskSubmitter,
) : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, message: String?) {
        if (code != null) {
            submitter.onErrorCode?.invoke(code)
        }
    }
}
