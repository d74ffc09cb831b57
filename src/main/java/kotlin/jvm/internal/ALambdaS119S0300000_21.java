/*
 * Packs three zero-argument callbacks into one class: the tag stored at construction decides which
 * static body invoke runs, and three untyped slots carry the values each body casts to its own
 * types. Body 0 connects every view widget of a list widget to a sub-state store. Body 1 binds a
 * recycler item widget to the sub-state under its key, plus a State mapped from its item. Body 2
 * resumes a stored video task: it loads the saved bean and checks cache flag, expiry, state, owner
 * and age. It then either restarts the task on the executor or reports failure to the executor's
 * static listener, which it also fills in when that listener is empty.
 */
package kotlin.jvm.internal;

import app.BattleConfig;
import app.BattleHost;
import app.TaskMonitorReporter;
import app.TaskState4;
import app.TaskStoreUtil;
import app.VideoTask2;
import app.VideoTaskListener;

import com.bytedance.ies.sve_core.PureWidget;
import com.bytedance.ies.sve_core.State;
import com.bytedance.ies.sve_core.SubState;
import com.bytedance.ies.sve_list.ListWidget;
import com.bytedance.ies.sve_list.RecyclerViewItemWidget;
import com.bytedance.memoryx.StringBuilderCache;
import com.google.gson.Gson;
import com.ss.android.agilelogger.ALog;
import com.ss.android.ugc.aweme.account.AccountProxyService;
import com.ss.android.ugc.aweme.account.service.IAccountUserService;
import com.ss.android.ugc.aweme.task.commontask.videotask.impl.VideoTask;
import com.ss.android.ugc.aweme.task.commontask.videotask.impl.VideoTaskExecutor;
import com.ss.android.ugc.aweme.task.commontask.videotask.impl.VideoTaskStoreBean;
import com.ss.android.ugc.aweme.task.commontask.videotask.model.VideoTaskData;
import com.ss.android.ugc.aweme.task.core.model.TaskBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class ALambdaS119S0300000_21 extends Lambda implements Function0 {

    /**
     * Walks the list widget's viewWidgets in order and calls connectStore on each one with the
     * sub-state in l1, the function in l2 and the object returned by
     * AFLambdaS208S0000000_21.get$arr$(2); it returns Unit, and an empty list connects nothing.
     */
    public static final Object invoke$0(ALambdaS119S0300000_21 self) {

        // l0 must be a ListWidget whose viewWidgets is an ArrayList of PureWidget; any other
        // runtime type fails here with ClassCastException when the body runs, not at construction.
        for (PureWidget widget : (ArrayList<PureWidget>) ((ListWidget) self.l0).viewWidgets) {
            widget.connectStore((SubState) self.l1, (Function1) self.l2,
                    (AFLambdaS208S0000000_21) AFLambdaS208S0000000_21.get$arr$(2));
        }

        return Unit.INSTANCE;
    }

    /**
     * Takes the sub-state that l1 selects by the item widget's stateKey and the State that the
     * function in l2 returns for the widget's item, and returns whatever
     * RecyclerViewItemWidget.bindState returns for the three.
     */
    public static final Object invoke$1(ALambdaS119S0300000_21 self) {

        SubState subState = ((SubState) self.l1).select(((RecyclerViewItemWidget) self.l0).stateKey);
        RecyclerViewItemWidget widget = (RecyclerViewItemWidget) self.l0;

        return RecyclerViewItemWidget.bindState(
                widget,
                subState,
                (State) ((Function1) self.l2).invoke(widget.item));
    }

    /**
     * Here l0 is a fallback listener, l1 is the VideoTask2 being resumed and l2 is the
     * VideoTaskExecutor. There are three outcomes: a cache flag of 0 reports failure with a final
     * true, a stored task that passes every check reports success, and every other case reports
     * failure with a final false; each returns Unit.
     */
    public static final Object invoke$2(ALambdaS119S0300000_21 self) {

        ALog.i("VideoTaskExecutor", "resume task");
        // l0 becomes the executor's static listener only when none is set; an existing listener is
        // kept and receives every report below, so l0 may never be called.
        if (VideoTaskExecutor.listener == null) {
            VideoTaskExecutor.listener = (VideoTaskListener) self.l0;
        }
        Gson gson = TaskStoreUtil.gson;
        // bean is null when nothing is stored for l1; each later step checks for that, and a null
        // bean ends in the failure report without resetting anything.
        VideoTaskStoreBean bean = TaskStoreUtil.getBean((VideoTask2) self.l1);

        ALog.i(
                "VideoTaskExecutor",
                StringBuilderCache.release(StringBuilderCache.get().append("resume task:uid:")
                        .append(bean != null ? bean.getUid() : null)));
        VideoTask task;
        VideoTaskData data;
        Integer cacheFlag;
        // The && chain short-circuits, so a null bean, task, data or flag, or any flag other than
        // 0, skips this branch; a flag of 1 goes on to the cache checks, while a flag of 0 reports
        // at once without looking at expiry or owner.
        if (bean != null && (task = bean.getTask()) != null && (data = task.getData()) != null
                && (cacheFlag = data.getCacheFlag()) != null && cacheFlag.intValue() == 0) {
            ALog.i("VideoTaskExecutor", "resume task not need cache");
            VideoTaskListener videoTaskListener = VideoTaskExecutor.listener;
            if (videoTaskListener != null) {
                // This failure carries the executor's fallbackReason and a final true, unlike the
                // failure after the cache checks, which passes false.
                videoTaskListener
                        .onTaskResult(
                                (VideoTask2) self.l1,
                                false,
                                VideoTaskExecutor.fallbackReason,
                                true);
            }
        } else {
            // Created before any check so that rejection paths can discard the stored task by
            // invoking it; a FINISH or ERROR state, an expired end time and a too-old save all
            // invoke it, while a null bean, missing data or end time, or a user mismatch leave it
            // uninvoked.
            ALambdaS235S0100000_22 resetTask = new ALambdaS235S0100000_22((VideoTask2) self.l1, 83);
            // Every rejection either runs off the end of this labeled block or breaks out of it,
            // landing on the shared failure report after it; only the path that passes all checks
            // returns from inside.
            checkTask: {
                if (bean == null) {
                    ALog.i("VideoTaskCacheImpl", "isTaskCacheEnable task null");
                } else {
                    IAccountUserService service = AccountProxyService.userService();
                    String curUserId;
                    // A missing account service or user id falls back to an empty id, so the
                    // equals call below never runs on null.
                    if (service == null || (curUserId = service.getCurUserId()) == null) {
                        curUserId = "";
                    }
                    VideoTaskData taskData = bean.getTask() == null ? null : bean.getTask().getData();
                    if (taskData != null) {
                        Long endTime = taskData.getEndTime();
                        if (endTime != null) {
                            long endTimeValue = endTime;
                            // The end time must be strictly later than BattleConfig.nowSeconds();
                            // an equal value counts as expired and takes the reset path below.
                            if (endTimeValue > BattleConfig.nowSeconds()) {
                                // Tasks already in FINISH or ERROR are reset and rejected without
                                // a monitor report.
                                if (bean.getTask().getState() != TaskState4.FINISH
                                        && bean.getTask().getState() != TaskState4.ERROR) {
                                    // The owner check is exact string equality against the stored
                                    // uid; on a mismatch the task is only logged and rejected, and
                                    // it stays stored.
                                    if (curUserId.equals(bean.getUid())) {
                                        // the cached task only survives until the day after it was saved
                                        Calendar nowCalendar = Calendar.getInstance();
                                        // Both BattleConfig.nowSeconds() and the bean's save time
                                        // are treated as seconds and scaled to milliseconds;
                                        // millisPerSecond is a long, so both products are computed
                                        // as long.
                                        long millisPerSecond = 1000;
                                        nowCalendar.setTime(new Date(BattleConfig.nowSeconds() * millisPerSecond));
                                        // Calendar.getInstance uses the default time zone, so the
                                        // day and year values, and with them the age limit, follow
                                        // local calendar days rather than 24-hour spans.
                                        int today = nowCalendar.get(Calendar.DAY_OF_YEAR);
                                        int nowYear = nowCalendar.get(Calendar.YEAR);
                                        Calendar lastCalendar = Calendar.getInstance();
                                        lastCalendar.setTime(new Date(millisPerSecond * bean.getSaveTime()));
                                        int lastDay = lastCalendar.get(Calendar.DAY_OF_YEAR);
                                        int lastYear = lastCalendar.get(Calendar.YEAR);
                                        ALog.i("VideoTaskCacheImpl",
                                                StringBuilderCache.release(StringBuilderCache.get()
                                                        .append("checkTask nowYear:").append(nowYear)
                                                        .append(",today:").append(today)
                                                        .append(",lastYear:").append(lastYear)
                                                        .append(",today:").append(lastDay)));
                                        // Within one year the age is the day-of-year difference:
                                        // for a save on day 40, a current day of 41 gives 1 and
                                        // the task is kept, while day 42 gives 2 and the task is
                                        // reset and reported discarded as "time_limit".
                                        if (nowYear == lastYear) {
                                            if (today - lastDay > 1) {
                                                resetTask.invoke();
                                                ALog.i("VideoTaskCacheImpl",
                                                        StringBuilderCache.release(StringBuilderCache.get()
                                                                .append("checkTask time interval1: ")
                                                                .append(bean.getTask().getTaskKey())));
                                                TaskMonitorReporter.reportDiscarded(
                                                        TaskMonitorReporter.taskIdOf(bean.getTask()), "time_limit");
                                                break checkTask;
                                            }
                                            ALog.i("VideoTaskCacheImpl",
                                                    StringBuilderCache.release(StringBuilderCache.get()
                                                            .append("checkTask success: ")
                                                            .append(bean.getTask().getTaskKey())
                                                            .append(",lt:").append(bean.getTask().getData().getLt())));
                                            // refresh runs only after the age check passes, and
                                            // before the task is marked INIT and restarted below.
                                            bean.getTask().refresh();
                                        } else {
                                            // Across years, only the directly following year can
                                            // pass; a gap of two or more years resets the task
                                            // without a monitor report, unlike the other age
                                            // rejections.
                                            if (lastYear + 1 != nowYear) {
                                                resetTask.invoke();
                                                ALog.i("VideoTaskCacheImpl",
                                                        StringBuilderCache.release(StringBuilderCache.get()
                                                                .append("checkTask time interval3: ")
                                                                .append(bean.getTask().getTaskKey())));
                                                break checkTask;
                                            }
                                            // Across a year boundary the gap is today plus the
                                            // length of the save year minus the save day: for a
                                            // save on day 365 of a 365-day year, a current day of
                                            // 1 gives 1 + 365 - 365 = 1 and passes, while day 2
                                            // gives 2 and resets. getActualMaximum on lastCalendar
                                            // yields 366 when the save year is a leap year.
                                            if (today + lastCalendar.getActualMaximum(Calendar.DAY_OF_YEAR) - lastDay > 1) {
                                                resetTask.invoke();
                                                ALog.i("VideoTaskCacheImpl",
                                                        StringBuilderCache.release(StringBuilderCache.get()
                                                                .append("checkTask time interval2: ")
                                                                .append(bean.getTask().getTaskKey())));
                                                TaskMonitorReporter.reportDiscarded(
                                                        TaskMonitorReporter.taskIdOf(bean.getTask()), "time_limit");
                                                break checkTask;
                                            }
                                            ALog.i("VideoTaskCacheImpl",
                                                    StringBuilderCache.release(StringBuilderCache.get()
                                                            .append("checkTask success: ")
                                                            .append(bean.getTask().getTaskKey())
                                                            .append(",lt:").append(bean.getTask().getData().getLt())));
                                            bean.getTask().refresh();
                                        }
                                        // Both age branches that pass arrive here.
                                        ALog.i("VideoTaskExecutor", "resume task success");
                                        ((VideoTaskExecutor) self.l2).currentTask = (VideoTask2) self.l1;
                                        VideoTask resumedTask = bean == null ? null : bean.getTask();
                                        StringBuilder append =
                                                StringBuilderCache.get().append("task origin：");
                                        String origin = null;
                                        if (resumedTask != null) {
                                            TaskBean taskBean = resumedTask.getTaskBean();
                                            if (taskBean != null) {
                                                origin = taskBean.getOrigin();
                                            }
                                        }
                                        ALog.i("VideoTaskExecutor", StringBuilderCache.release(append.append(origin)));
                                        if (resumedTask != null) {
                                            // The state is forced back to INIT before attach and
                                            // start, whatever non-final state was cached.
                                            resumedTask.setState(TaskState4.INIT);
                                        }
                                        TaskMonitorReporter.reportRecovered(
                                                TaskMonitorReporter.taskIdOf(resumedTask));
                                        // A fresh BattleHost is attached before startTask runs, on
                                        // every successful resume.
                                        new BattleHost().attach(resumedTask);
                                        if (resumedTask != null) {
                                            ((VideoTaskExecutor) self.l2).startTask((VideoTask2) self.l1, resumedTask);
                                        }
                                        // Success passes true, no reason and a final true, then
                                        // returns early so the failure report after the block is
                                        // skipped.
                                        VideoTaskListener videoTaskListener2 = VideoTaskExecutor.listener;
                                        if (videoTaskListener2 != null) {
                                            videoTaskListener2
                                                    .onTaskResult((VideoTask2) self.l1, true, null, true);
                                        }
                                        return Unit.INSTANCE;
                                    }
                                    ALog.i("VideoTaskCacheImpl",
                                            StringBuilderCache.release(StringBuilderCache.get()
                                                    .append("checkTask uid not match: ")
                                                    .append(bean.getTask().getTaskKey())));
                                } else {
                                    ALog.i("VideoTaskCacheImpl",
                                            StringBuilderCache.release(StringBuilderCache.get()
                                                    .append("checkTask state error: ")
                                                    .append(bean.getTask().getTaskKey())));
                                    resetTask.invoke();
                                }
                            } else {
                                // An end time at or before now resets the task without a monitor
                                // report.
                                resetTask.invoke();
                                ALog.i("VideoTaskCacheImpl",
                                        StringBuilderCache.release(StringBuilderCache.get()
                                                .append("checkTask timeout: ").append(bean.getTask().getTaskKey())
                                                .append(",endTime:").append(endTimeValue)));
                            }
                        }
                    }
                }
            }
            // Reached from every rejection inside the block, including a null bean or missing
            // data; this failure uses fallbackReason and a final false.
            VideoTaskListener videoTaskListener = VideoTaskExecutor.listener;
            if (videoTaskListener != null) {
                videoTaskListener
                        .onTaskResult(
                                (VideoTask2) self.l1,
                                false,
                                VideoTaskExecutor.fallbackReason,
                                false);
            }
            ALog.i("VideoTaskExecutor", "resume task fail");
        }

        return Unit.INSTANCE;
    }

    /**
     * Stores the three captured values untyped; because each body casts them, values whose types
     * don't match the chosen tag fail with ClassCastException only when invoke runs.
     */
    public ALambdaS119S0300000_21(
            Object widget,
            Object store,
            Object connection,
            int type) {
        // Arity 0 matches the Function0 interface.
        super(0);
        this.$t = type;
        this.l0 = widget;
        this.l1 = store;
        this.l2 = connection;
    }

    @Override
    public final Object invoke() {
        // A tag outside 0 to 2 returns null instead of Unit.
        switch (this.$t) {
            case 0:
                return invoke$0(this);
            case 1:
                return invoke$1(this);
            case 2:
                return invoke$2(this);
            default:
                return null;
        }
    }

    // selects which of the merged lambda bodies runs
    public final int $t;
    /**
     * Holds a ListWidget for tag 0, a RecyclerViewItemWidget for tag 1 and a VideoTaskListener for
     * tag 2.
     */
    public Object l0;
    /**
     * Holds the SubState for tags 0 and 1 and the VideoTask2 for tag 2.
     */
    public Object l1;
    /**
     * Holds a Function1 for tags 0 and 1 and the VideoTaskExecutor for tag 2.
     */
    public Object l2;
}
