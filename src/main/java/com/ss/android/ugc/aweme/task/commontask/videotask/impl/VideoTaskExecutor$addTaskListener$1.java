/*
 * Per-task state listener that VideoTaskExecutor.addTaskListener creates for one request, task and
 * executor. On FINISH it reports the request to the static taskCallback and then detaches. On
 * ERROR it only detaches, without any callback. On PAUSE it runs upgradeTasks over all stored
 * tasks, and it ignores every other state. Detaching unregisters the listener and clears the
 * executor's currentRequest only while that field still holds this request.
 */
package com.ss.android.ugc.aweme.task.commontask.videotask.impl;

import X.TaskExecutorCallback;
import X.TaskRequest;
import X.TaskState;

import com.ss.android.agilelogger.ALog;
import com.ss.android.ugc.aweme.task.core.api.ITask;
import com.ss.android.ugc.aweme.task.core.api.ITaskService;
import com.ss.android.ugc.aweme.task.core.api.ITaskStateChangeListener;
import com.ss.android.ugc.aweme.task.core.impl.TaskServiceImpl;

public final class VideoTaskExecutor$addTaskListener$1 implements ITaskStateChangeListener {
    @Override
    public final void onTaskStateChanged(TaskState taskState, TaskState taskState2) {
        if (taskState2 == TaskState.FINISH) {
            ALog.i("VideoTaskExecutor", "onFinish:" + this.request.getTaskKey());
            final TaskExecutorCallback taskCallback = VideoTaskExecutor.taskCallback;
            // taskCallback is static and is set only on the first execute, so it can still be null
            // here; in that case finishing only detaches.
            if (taskCallback != null) {
                taskCallback.onTaskFinished(this.request);
            }
            detach();
            return;
        }
        if (taskState2 == TaskState.ERROR) {
            ALog.i("VideoTaskExecutor", "on error:" + this.request.getTaskKey());
            detach();
            return;
        }
        if (taskState2 == TaskState.PAUSE) {
            ALog.i("VideoTaskExecutor", "upgrade Task data");
            VideoTaskExecutor.upgradeTasks();
        }
    }

    /**
     * Removes this listener from the task service and clears the executor's current request, but
     * only if it is still this listener's request.
     */
    private void detach() {
        final ITaskService service = TaskServiceImpl.getService();
        if (service != null) {
            service.removeStateChangeListener(this.task, this);
        }
        // The identity check leaves currentRequest untouched when it now holds a different
        // request, so an old task's end cannot clear a newer one.
        if (this.executor.currentRequest == this.request) {
            this.executor.currentRequest = null;
        }
    }

    public VideoTaskExecutor$addTaskListener$1(final TaskRequest request, final ITask task, final VideoTaskExecutor executor) {
        this.request = request;
        this.task = task;
        this.executor = executor;
    }

    public final TaskRequest request;
    public final ITask task;
    public final VideoTaskExecutor executor;
}
