/*
 * Converts a task-submit response into a TaskResult, and because it is an RxJava Function it can
 * be passed straight to map on an observable. It builds three optional parts from the response
 * data, each on its own: a ProvideTask from the schedule's task, a one-item TaskInstance list from
 * the popup fields and reward value, and a one-item schema list. It logs each part, then wraps
 * them with logId and the status. A part is null whenever its source fields are missing, so
 * callers must handle any mix of nulls.
 */
package app.model

import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.task.core.model.ProvideTask
import com.ss.android.ugc.aweme.utils.GsonUtil
import com.ss.android.ugc.aweme.utils.isNotNullOrEmpty
import io.reactivex.functions.Function

object TaskSubmitMapper : Function<TaskResponse, TaskResult> {
    override fun apply(taskResponse: TaskResponse): TaskResult {
        // Null unless data, schedule and task are all present. When the task has no extraParam,
        // one is built as JSON holding start_time then end_time from the schedule, each 0 when
        // absent, in that insertion order.
        val provideTask: ProvideTask? =
            if (taskResponse.data == null || taskResponse.data?.schedule == null || taskResponse.data?.schedule?.task == null) {
                null
            } else {
                taskResponse.data?.let { data ->
                    data.schedule?.let { schedule ->
                        schedule.task?.let { task ->
                            ProvideTask(
                                task.taskId,
                                token = task.token,
                                extraParam = task.extraParam ?: run {
                                    GsonUtil.toJson(
                                        linkedMapOf(
                                            "start_time" to (schedule.startTime
                                                ?: 0L),
                                            "end_time" to (schedule.endTime
                                                ?: 0L)
                                        )
                                    )
                                }
                            )
                        }
                    }
                }
            }
        // Built only when data exists, its title is non-empty and value is present. It then holds
        // exactly one TaskInstance carrying one reward, with the popup's button, icon, subtitle
        // and title taken from the response.
        val instanceList: List<TaskInstance>? =
            when {
                taskResponse.data == null -> null
                !taskResponse.data?.title.isNotNullOrEmpty() -> null
                taskResponse.data?.value == null -> null
                else -> {
                    // For example, amount 1.5 with type 2 gives 15000 and with type 1 gives 150.
                    // toInt drops any fraction, and a missing amount gives 0.
                    ArrayList<RewardInfo>().apply {
                        // Reward type 2 is scaled by 10000, every other type by 100
                        add(RewardInfo(taskResponse.data?.value?.id,
                            ((taskResponse.data?.value?.amount?.toFloat() ?: 0.0f) * (if (taskResponse.data?.value?.type == 2) 10000 else 100)).toInt(),
                        taskResponse.data?.value?.type))
                    }.let { rewardInfo ->
                        ArrayList<TaskInstance>().apply {
                            add(
                                TaskInstance(
                                    GsonUtil.toJson(taskResponse.data?.extra),
                                    PopupInfo(
                                        button = ButtonInfo(
                                            taskResponse.data?.link?.desc,
                                            taskResponse.data?.link?.schema
                                        ),
                                        icon = taskResponse.data?.icon,
                                        subTitle = taskResponse.data?.subTitle,
                                        title = taskResponse.data?.title
                                    ),
                                    rewardInfo
                                )
                            )
                        }
                    }
                }
            }

        ALog.i("TaskSubmitter", "instanceList ${instanceList}")
        // Holds the response's single schema when it is non-empty; otherwise the list is null
        // rather than empty.
        val schemaList: java.util.ArrayList<String>? = if (taskResponse.data?.schema.isNotNullOrEmpty()) {
            arrayListOf<String>().apply { add(taskResponse.data!!.schema!!) }
        } else null
        ALog.i("TaskSubmitter", "schemaList ${schemaList}")
        ALog.i("TaskSubmitter", "provideTask ${provideTask}")
        // The status is passed through unchanged, and logId is copied even when every other part
        // is null.
        return TaskResult(
            data = TaskPayload(
                logId = taskResponse.data?.logId,
                schemaList = schemaList,
                instanceList = instanceList,
                provideTask = provideTask
            ),
            statusCode = taskResponse.status
        )
    }
}
