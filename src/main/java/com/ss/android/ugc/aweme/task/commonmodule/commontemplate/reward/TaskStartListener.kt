/*
 * Reacts to state changes of one task: once the task finishes, it stops the task and hands it to
 * the submitter. It stays attached until the task reaches SUBMITTED or ERROR, and then it removes
 * itself.
 */
package com.ss.android.ugc.aweme.task.commonmodule.commontemplate.reward

import common.TaskErrorAction
import common.TaskState
import common.TaskSubmitAction

import com.ss.android.ugc.aweme.task.core.api.ITask
import com.ss.android.ugc.aweme.task.core.api.ITaskService
import com.ss.android.ugc.aweme.task.core.api.ITaskStateChangeListener

class TaskStartListener(
    private val service: ITaskService,
    private val task: ITask,
    private val submiiter: TaskSubmitter
) : ITaskStateChangeListener {
    override fun onStateChanged(oldState: TaskState, state: TaskState) {
        when (state) {
            // The task is stopped before it is submitted. The submission uses empty params and
            // shouldUseLuckyDog set to false, and the two action objects serve as the result and
            // error callbacks.
            TaskState.FINISH -> {
                service.stopTask(task)
                submiiter.submit(
                    TaskSubmitAction(service, task, submiiter),
                    TaskErrorAction(service, task, submiiter),
                    mapOf(), false
                )
            }
            TaskState.SUBMITTED -> {
                service.removeTaskStateChangeListener(task, this)
            }
            TaskState.ERROR -> {
                service.removeTaskStateChangeListener(task, this)
            }
            else -> {
                // nothing to do
            }
        }
    }
}
