package common

import com.ss.android.ugc.aweme.task.core.api.ITask
import com.ss.android.ugc.aweme.task.core.api.ITaskService
import com.ss.android.ugc.aweme.task.commonmodule.commontemplate.reward.TaskSubmitter

/** A finished task's submit went through: the submitter's onResult hears what came back for the task. */
class TaskSubmitAction(
    val service: ITaskService,
    val task: ITask,
    val submitter: TaskSubmitter,
) : (TaskResult) -> Unit {
    override fun invoke(result: TaskResult) {
        submitter.onResult?.invoke(result)
    }
}
