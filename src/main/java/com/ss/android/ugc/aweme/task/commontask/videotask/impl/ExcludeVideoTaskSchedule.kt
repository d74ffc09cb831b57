/*
 * Starts a video task while keeping video tasks in the same group mutually exclusive. It looks up
 * an active, in-progress video task in the group. When the new task's exclude type is 1, that task
 * is paused, the new task is started, and a listener on the new task restarts the paused one once
 * the new task leaves the in-progress states. For any other exclude type, the new task just starts
 * alongside it.
 */
package com.ss.android.ugc.aweme.task.commontask.videotask.impl

import common.TaskSchedule
import common.TaskState
import common.TaskStatus
import common.VideoTask

import com.ss.android.ugc.aweme.task.core.api.ITask
import com.ss.android.ugc.aweme.task.core.api.ITaskStateChangeListener
import com.ss.android.ugc.aweme.task.core.impl.TaskServiceImpl

/** States in which a task is still in progress: started, running or paused. */
private val IN_PROGRESS_STATES = setOf(TaskState.START, TaskState.RUNNING, TaskState.PAUSE)

class ExcludeVideoTaskSchedule: TaskSchedule {
    override fun scheduleVideoTask(task: VideoTask) {
        //互斥策略
        val groupId = task.getTaskModel().getGroupKey() ?: "watch_video"
        // Only the first match is taken, so at most one task is paused per call. A null service
        // instance turns this lookup and every later service call into no-ops.
        var scheduledTask: ITask? = TaskServiceImpl.getInstance()?.getTasksByGroup(groupId)?.find {
            it is VideoTask && it.getState() in IN_PROGRESS_STATES
                    && it.getStatus() == TaskStatus.ACTIVE
        }
        if (task.getVideoConfig().getExcludeType() == 1) {
            scheduledTask?.let { TaskServiceImpl.getInstance()?.pauseTask(it) }
        } else {
            scheduledTask = null
        }
        TaskServiceImpl.getInstance()?.startTask(task)
        scheduledTask?.run {
            // When the found task has the same key as the new one, no resume listener is
            // registered.
            if (this.taskKey != task.taskKey) {
                TaskServiceImpl.getInstance()?.addTaskStateChangeListener(
                    task,
                    object : ITaskStateChangeListener {
                        override fun onStateChanged(oldState: TaskState, state: TaskState) {
                            // When the new task ends in any way, the paused task is started again
                            // and this listener removes itself.
                            if (state !in IN_PROGRESS_STATES) {
                                scheduledTask?.run {
                                    TaskServiceImpl.getInstance()?.startTask(this)
                                }
                                TaskServiceImpl.getInstance()
                                    ?.removeTaskStateChangeListener(task, this)
                            }
                        }
                    }
                )
            }
        }
    }
}
