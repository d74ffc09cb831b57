/*
 * Runs watch_video tasks. execute reports any current request to the shared callback as replaced,
 * then hands the new request to a TaskExecuteRunnable on AsyncExecutor. Listeners from
 * addTaskListener report finishes through the static taskCallback and run upgradeTasks on pause,
 * which resends stored video tasks flagged 1 through onTaskUpgraded. stopTask looks up the current
 * request's task in the task service and cancels it, while pauseTask only logs. taskCallback is
 * shared by every instance and comes from the first TaskContext passed to execute.
 */
package com.ss.android.ugc.aweme.task.commontask.videotask.impl;

import X.AsyncExecutor;
import X.BaseTaskExecutor;
import X.TaskBindRunnable;
import X.TaskCanceller;
import X.TaskContext;
import X.TaskExecuteRunnable;
import X.TaskExecutorCallback;
import X.TaskRepository;
import X.TaskRequest;
import X.TaskTracker;
import X.UpgradeRunnable;
import X.UpgradeSwitch;
import X.VideoTaskStoreHelper;

import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.agilelogger.ALog;
import com.ss.android.ugc.aweme.account.AccountProxyService;
import com.ss.android.ugc.aweme.account.service.IAccountUserService;
import com.ss.android.ugc.aweme.task.core.api.ITask;
import com.ss.android.ugc.aweme.task.core.api.ITaskService;
import com.ss.android.ugc.aweme.task.core.impl.TaskServiceImpl;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VideoTaskExecutor extends BaseTaskExecutor {

    /**
     * Static so the listener and the static upgradeTasks can reach it without an executor; it
     * stays null until the first execute.
     */
    public static TaskExecutorCallback taskCallback;

    public static final HashMap<String, Function1<ITask, Unit>> taskListeners = new HashMap<>();
    public static final String MSG_TASK_REPLACED = "task has been replace";
    public static final String MSG_CACHE_PARAMS_ERROR = "cache params error";
    public static final String MSG_TASK_START_ERROR = "task start error";
    /**
     * The request being worked on: execute clears it when a new request arrives, and the listener
     * clears it on finish or error.
     */
    public TaskRequest currentRequest;

    /**
     * Created at most once per executor: the first addTaskListener call that sees the upgrade
     * switch on and this field null creates it.
     */
    public UpgradeRunnable upgradeRunnable;

    @Override
    public final String getTaskType() {
        return "watch_video";
    }

    @Override
    public final boolean isPersistent() {
        return true;
    }

    @Override
    public final boolean isRetryable() {
        return false;
    }

    @Override
    public final boolean isBackgroundAllowed() {
        return false;
    }

    @Override
    public final void execute(TaskRequest request, TaskContext context) {
        super.execute(request, context);
        ALog.i("VideoTaskExecutor",
                StringBuilderCache.release(StringBuilderCache.get().append("execute task:").append(request.getTaskKey())));
        if (taskCallback == null) {
            // Only the first context is kept; contexts passed to later execute calls are not used
            // for callbacks.
            taskCallback = context;
        }
        TaskRequest previousRequest = this.currentRequest;
        if (previousRequest != null) {
            ALog.i("VideoTaskExecutor",
                    StringBuilderCache.release(StringBuilderCache.get().append("task replace:").append(request.getTaskKey())));
            TaskExecutorCallback callback = taskCallback;
            if (callback != null) {
                // The previous request is reported as replaced with MSG_TASK_REPLACED and then
                // dropped; the new request is not stored in currentRequest here.
                callback.onTaskReplaced(previousRequest, MSG_TASK_REPLACED);
            }
            this.currentRequest = null;
        }
        TaskTracker tracker = new TaskTracker(request);
        AsyncExecutor.execute(new TaskExecuteRunnable(null, request, this, tracker));
    }

    @Override
    public final void pauseTask() {
        ALog.i("VideoTaskExecutor", "pause task");
    }

    @Override
    public final void stopTask() {
        ALog.i("VideoTaskExecutor", "stop task");
        TaskRequest request = this.currentRequest;
        if (request != null) {
            ITaskService service = TaskServiceImpl.getService();
            VideoTaskStoreBean storeBean = VideoTaskStoreHelper.toStoreBean(request);
            VideoTask task;
            String taskKey;
            // Any null along the chain from store bean to task to key falls back to an empty key,
            // which is still looked up.
            if (storeBean == null || (task = storeBean.getTask()) == null || (taskKey = task.getTaskKey()) == null) {
                taskKey = "";
            }
            ITask taskByKey = service.getTaskByKey(taskKey);
            // Only a VideoTask found under that key is cancelled, with reason task_replace; any
            // other result, including null, does nothing.
            if (taskByKey instanceof VideoTask) {
                VideoTask videoTask = (VideoTask) taskByKey;
                ALog.i("VideoTaskExecutor",
                        StringBuilderCache.release(StringBuilderCache.get().append("stop task inner:")
                        .append(request.getTaskKey())));
                TaskCanceller.cancel(videoTask, "task_replace");
            }
        }
    }

    public static void upgradeTasks() {
        ArrayList<ITask> allTasks = (ArrayList<ITask>) TaskRepository.getAllTasks();
        if (!allTasks.isEmpty()) {
            for (ITask task : allTasks) {
                if (task instanceof VideoTask) {
                    VideoTask videoTask = (VideoTask) task;
                    Integer upgradeFlag = videoTask.getTaskData().getUpgradeFlag();
                    // A VideoTask with a null flag or a flag other than 1 is skipped.
                    if (upgradeFlag == null || upgradeFlag.intValue() != 1) {
                        continue;
                    }
                    ALog.i("VideoTaskExecutor",
                            StringBuilderCache.release(StringBuilderCache.get().append("upgrade Task(")
                            .append(videoTask.getTaskKey()).append(") data inner leftTime:")
                            .append(videoTask.getLeftTime())));
                    IAccountUserService userService = AccountProxyService.userService();
                    String curUserId;
                    // A missing user service or user id gives an empty user id for the store bean.
                    if (userService == null || (curUserId = userService.getCurUserId()) == null) {
                        curUserId = "";
                    }
                    TaskRequest request = VideoTaskStoreHelper.toRequest(TaskRepository.createStoreBean(videoTask, curUserId));
                    // A task whose store bean cannot be turned back into a request is skipped, and
                    // every task is skipped while no callback is set.
                    if (request == null) {
                        continue;
                    }
                    TaskExecutorCallback callback = taskCallback;
                    if (callback == null) {
                        continue;
                    }
                    // For example, with three stored VideoTasks flagged 1, null and 1 and a
                    // callback set, onTaskUpgraded runs twice.
                    callback.onTaskUpgraded(request);
                }
            }
        }
    }

    @Override
    public final void onTaskBound(TaskRequest taskRequest, TaskContext taskContext) {
        super.onTaskBound(taskRequest, taskContext);
        // After the base class has handled the binding, the rest of the binding work goes to
        // AsyncExecutor in a TaskBindRunnable.
        AsyncExecutor.execute(new TaskBindRunnable(taskContext, taskRequest, this));
    }

    public final void addTaskListener(TaskRequest request, ITask task) {
        ALog.i("VideoTaskExecutor", "addTaskListener");
        VideoTaskExecutor$addTaskListener$1 listener = new VideoTaskExecutor$addTaskListener$1(request, task, this);
        ITaskService service = TaskServiceImpl.getService();
        if (service != null) {
            // Without a task service the listener is never registered, so this task's finish and
            // error go unreported.
            service.addStateChangeListener(task, listener);
        }
        // The null check means the upgrade runnable is started only once per executor, however
        // many listeners are added.
        if (UpgradeSwitch.isEnabled() && this.upgradeRunnable == null) {
            UpgradeRunnable upgradeRunnable = new UpgradeRunnable(this);
            this.upgradeRunnable = upgradeRunnable;
            AsyncExecutor.execute(upgradeRunnable);
        }
    }
}
