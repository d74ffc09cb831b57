/*
 * Holds twelve zero-argument lambda bodies in one class; the int passed to a constructor picks
 * which body invoke() runs, and the two untyped slots l0 and l1 carry whatever that body captured.
 * The bodies cover dependency lookup, state reads, callback removal, serial-task start and state
 * reporting, bridge error reporting, syncing a countdown view with its delegate, bounded
 * re-posting to a view, video-task start failure and countdown restart. Each body casts l0 and l1
 * to the types it expects, so the selector and the order of the captured values must match, or
 * invoke() throws ClassCastException.
 */
package kotlin.jvm.internal;

import app.BattleCallback;
import app.BattleHost;
import app.BatchCounter;
import app.CountDownTimer3;
import app.CountDownTitle;
import app.EventReporter9;
import app.JsbBridge;
import app.JsbEventType;
import app.JsbParamsBuilder;
import app.JsbReporterHolder;
import app.ComponentBuilder;
import app.TaskContent;
import app.TaskState4;
import app.TimerTickCallback;
import app.TimerView;
import app.TimerViewDelegate;
import app.VideoTask2;
import app.VideoTask3;
import app.VideoTaskListener;
import app.ViewUtils2;

import com.bytedance.als.ui.state.LiveState;
import com.bytedance.als.ui.state.StateContainer;
import com.bytedance.memoryx.StringBuilderCache;
import com.bytedance.objectcontainer.InjectAware;
import com.ss.android.agilelogger.ALog;
import com.ss.android.ugc.aweme.dependence.download.persistence.PrioritySerialTaskScheduler;
import com.ss.android.ugc.aweme.dependence.download.persistence.callback.ISerialTaskCallback;
import com.ss.android.ugc.aweme.dependence.download.persistence.task.SerialTask;
import com.ss.android.ugc.aweme.task.commonmodule.commontemplate.countdowntimer.impl.CountDownTimerComponent;
import com.ss.android.ugc.aweme.task.commonmodule.commontemplate.countdowntimer.impl.CountDownTimerFloatView;
import com.ss.android.ugc.aweme.task.commontask.videotask.impl.VideoTaskExecutor;
import com.ss.android.ugc.aweme.task.commontask.videotask.model.VideoTaskData;
import com.ss.android.ugc.aweme.task.core.api.ITask;

import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty1;

/**
 * Arity 0 is passed to Lambda because invoke() takes no arguments; most bodies return Unit, and
 * bodies 0, 1 and 3 return the value they look up.
 */
public class ALambdaS191S0200000_21 extends Lambda implements Function0 {

    // Selects which lambda body invoke() runs
    public final int $t;
    /**
     * First captured value; its type depends on $t, for example a scheduler for bodies 4 and 5 but
     * a SerialTask for body 7.
     */
    public Object l0;
    /**
     * Second captured value, read together with l0 by the body that $t selects.
     */
    public Object l1;

    /**
     * General constructor: stores both values in the given order, so the caller must pass them in
     * the order the chosen body casts them.
     */
    public ALambdaS191S0200000_21(Object primary, Object secondary, int i) {
        super(0);
        this.$t = i;
        this.l0 = primary;
        this.l1 = secondary;
    }

    /**
     * Scheduler-specific constructor: selectors 4 and 5 read the scheduler from l0, while every
     * other selector (in practice body 7) reads the SerialTask from l0 and the scheduler from l1,
     * so the slots are swapped.
     */
    public ALambdaS191S0200000_21(PrioritySerialTaskScheduler prioritySerialTaskScheduler, SerialTask serialTask, int i) {
        super(0);
        this.$t = i;
        switch (i) {
            case 4:
            case 5:
                this.l0 = prioritySerialTaskScheduler;
                this.l1 = serialTask;
                return;
            default:
                this.l0 = serialTask;
                this.l1 = prioritySerialTaskScheduler;
                return;
        }
    }

    @Override
    public final Object invoke() {
        // A selector outside 0 to 11 makes invoke() return null instead of running any body.
        switch (this.$t) {
            case 0:
                return invoke$0(this);
            case 1:
                return invoke$1(this);
            case 2:
                return invoke$2(this);
            case 3:
                return invoke$3(this);
            case 4:
                return invoke$4(this);
            case 5:
                return invoke$5(this);
            case 6:
                return invoke$6(this);
            case 7:
                return invoke$7(this);
            case 8:
                return invoke$8(this);
            case 9:
                return invoke$9(this);
            case 10:
                return invoke$10(this);
            case 11:
                return invoke$11(this);
            default:
                return null;
        }
    }

    /**
     * Looks up an instance of the captured Class in the owner's container with get, as opposed to
     * body 1, which uses opt.
     */
    public static final Object invoke$0(ALambdaS191S0200000_21 lambda) {
        InjectAware injectAware = (InjectAware) lambda.l0;
        return injectAware.getDiContainer().get((Class) lambda.l1);
    }

    /**
     * Same lookup as body 0 but through opt on the same container.
     */
    public static final Object invoke$1(ALambdaS191S0200000_21 lambda) {
        InjectAware injectAware = (InjectAware) lambda.l0;
        return injectAware.getDiContainer().opt((Class) lambda.l1);
    }

    /**
     * Detaches the captured lifecycle callback from the live state it was registered on; returns
     * Unit.
     */
    public static final Object invoke$2(ALambdaS191S0200000_21 lambda) {
        LiveState liveState = (LiveState) lambda.l0;
        LiveState.CallbackWithLifecycle callbackWithLifecycle = (LiveState.CallbackWithLifecycle) lambda.l1;
        liveState.removeCallback(callbackWithLifecycle);
        return Unit.INSTANCE;
    }

    /**
     * Reads the captured property from the container's current state object each time it runs, so
     * later calls see later state.
     */
    public static final Object invoke$3(ALambdaS191S0200000_21 lambda) {
        KProperty1 property = (KProperty1) lambda.l0;
        StateContainer stateContainer = (StateContainer) lambda.l1;
        return property.get(stateContainer.getState_2());
    }

    /**
     * Does nothing unless the scheduler is still running; when it is, the task's started flag is
     * set to true before the scheduler's onStart sees the task.
     */
    public static final Object invoke$4(ALambdaS191S0200000_21 lambda) {
        if (((PrioritySerialTaskScheduler) lambda.l0).running) {
            ((SerialTask) lambda.l1).isStarted().set(true);
            ((PrioritySerialTaskScheduler) lambda.l0).onStart((SerialTask) lambda.l1);
        }
        return Unit.INSTANCE;
    }

    /**
     * Same body as selector 4: start the task only while the scheduler runs, marking it started
     * before onStart.
     */
    public static final Object invoke$5(ALambdaS191S0200000_21 lambda) {
        if (((PrioritySerialTaskScheduler) lambda.l0).running) {
            ((SerialTask) lambda.l1).isStarted().set(true);
            ((PrioritySerialTaskScheduler) lambda.l0).onStart((SerialTask) lambda.l1);
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the parameter map from the bridge and the builder's payload, then sends it as a
     * JSB_ERROR event through the shared reporter.
     */
    public static final Object invoke$6(ALambdaS191S0200000_21 lambda) {
        JsbBridge jsbBridge = (JsbBridge) lambda.l0;
        Map jsbData = JsbParamsBuilder.buildParams(jsbBridge, ((ComponentBuilder) lambda.l1).payload);
        EventReporter9 eId = JsbReporterHolder.reporter;
        JsbEventType jsbEventType = JsbEventType.JSB_ERROR;
        eId.report(jsbEventType, jsbData);
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on the task state: 2 means running, 3 success and 4 failed; each case notifies
     * the callbacks stored under the task's parameter and then logs the task id, the state word
     * and the parameter.
     */
    public static final Object invoke$7(ALambdaS191S0200000_21 lambda) {
        switch (((SerialTask) lambda.l0).getTaskState()) {
            case 2:
                // Callbacks are kept per task parameter; a missing entry skips notification but
                // still logs, and null entries in the list are skipped.
                Iterable iterable = ((PrioritySerialTaskScheduler) lambda.l1).getCallbacks().get(((SerialTask) lambda.l0).getMParam());
                if (iterable != null) {
                    SerialTask serialTask = (SerialTask) lambda.l0;
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        ISerialTaskCallback iSerialTaskCallback = (ISerialTaskCallback) it.next();
                        if (iSerialTaskCallback != null) {
                            iSerialTaskCallback.onStart(serialTask.getMParam());
                        }
                    }
                }
                PrioritySerialTaskScheduler prioritySerialTaskScheduler = (PrioritySerialTaskScheduler) lambda.l1;
                // StringBuilderCache.get hands out a builder and release turns it into the log
                // string.
                prioritySerialTaskScheduler.log(StringBuilderCache.release(StringBuilderCache.get().append("task ").append(((SerialTask) lambda.l0).getTaskId()).append(" state: running, info: ").append(((SerialTask) lambda.l0).getMParam())));
                return Unit.INSTANCE;
            case 3:
                Iterable iterable2 = ((PrioritySerialTaskScheduler) lambda.l1).getCallbacks().get(((SerialTask) lambda.l0).getMParam());
                if (iterable2 != null) {
                    SerialTask serialTask2 = (SerialTask) lambda.l0;
                    Iterator it2 = iterable2.iterator();
                    while (it2.hasNext()) {
                        ISerialTaskCallback iSerialTaskCallback2 = (ISerialTaskCallback) it2.next();
                        if (iSerialTaskCallback2 != null) {
                            // Success callbacks get the parameter together with the task's result.
                            iSerialTaskCallback2.onSuccess(serialTask2.getMParam(), serialTask2.getResult());
                        }
                    }
                }
                PrioritySerialTaskScheduler prioritySerialTaskScheduler2 = (PrioritySerialTaskScheduler) lambda.l1;
                prioritySerialTaskScheduler2.log(StringBuilderCache.release(StringBuilderCache.get().append("task ").append(((SerialTask) lambda.l0).getTaskId()).append(" state: success, info: ").append(((SerialTask) lambda.l0).getMParam())));
                return Unit.INSTANCE;
            case 4:
                Iterable iterable3 = ((PrioritySerialTaskScheduler) lambda.l1).getCallbacks().get(((SerialTask) lambda.l0).getMParam());
                if (iterable3 != null) {
                    SerialTask serialTask3 = (SerialTask) lambda.l0;
                    Iterator it3 = iterable3.iterator();
                    while (it3.hasNext()) {
                        ISerialTaskCallback iSerialTaskCallback3 = (ISerialTaskCallback) it3.next();
                        if (iSerialTaskCallback3 != null) {
                            Object mParam = serialTask3.getMParam();
                            serialTask3.getError();
                            serialTask3.getError();
                            serialTask3.getError();
                            // Failure callbacks receive the parameter and null for the other three
                            // arguments.
                            iSerialTaskCallback3.onFailed(mParam, null, null, null);
                        }
                    }
                }
                PrioritySerialTaskScheduler prioritySerialTaskScheduler3 = (PrioritySerialTaskScheduler) lambda.l1;
                prioritySerialTaskScheduler3.log(StringBuilderCache.release(StringBuilderCache.get().append("task ").append(((SerialTask) lambda.l0).getTaskId()).append(" state: failed, info: ").append(((SerialTask) lambda.l0).getMParam())));
                return Unit.INSTANCE;
            // Any other state value only logs it as unknown, with no callbacks.
            default:
                PrioritySerialTaskScheduler prioritySerialTaskScheduler4 = (PrioritySerialTaskScheduler) lambda.l1;
                prioritySerialTaskScheduler4.log(StringBuilderCache.release(StringBuilderCache.get().append("task ").append(((SerialTask) lambda.l0).getTaskId()).append(" state: unknown, info: ").append(((SerialTask) lambda.l0).getMParam())));
                return Unit.INSTANCE;
        }
    }

    /**
     * Copies the delegate's fold flag, text and saved position onto the floating countdown view.
     */
    public static final Object invoke$8(ALambdaS191S0200000_21 lambda) {
        VideoTask3 videoTask;
        VideoTaskData taskData;
        TaskContent taskContent;
        CountDownTimerFloatView view = (CountDownTimerFloatView) lambda.l0;
        // When no view was captured, falls back to the delegate's current timer view and stops
        // quietly if it is not a floating countdown view.
        if (view == null) {
            TimerView timerView = TimerViewDelegate.getTimerView((TimerViewDelegate) lambda.l1);
            if (!(timerView instanceof CountDownTimerFloatView)) {
                return Unit.INSTANCE;
            }
            view = (CountDownTimerFloatView) timerView;
            if (view == null) {
                return Unit.INSTANCE;
            }
        }
        TimerViewDelegate timerViewDelegate = (TimerViewDelegate) lambda.l1;
        // Debug log of the delegate state being applied: fold flag, left time, position and view
        // state.
        ALog.d("VideoTimerViewHelper", StringBuilderCache.release(StringBuilderCache.get().append("syncStateToView，isFold:").append(timerViewDelegate.isFold).append(",mLeftTime:").append(timerViewDelegate.leftTime).append(",positionX:").append(timerViewDelegate.getPositionX(view.getContext())).append(",positionY:").append(timerViewDelegate.getPositionY(view.getContext())).append("，mViewState:").append(timerViewDelegate.viewState)));
        view.setFold(timerViewDelegate.isFold);
        int i2 = timerViewDelegate.viewState;
        // View state 1 shows the finished state; any other value shows either a start title or the
        // remaining time.
        if (i2 == 1) {
            view.showFinishState();
        } else {
            ITask iTask = timerViewDelegate.task;
            // The start title is used only while the task is still INIT and is a VideoTask3 whose
            // data, content and countdown title all exist and carry a non-null start title; every
            // other path shows leftTime.
            if ((iTask != null ? iTask.getState() : null) == TaskState4.INIT) {
                ITask taskReplace = timerViewDelegate.task;
                if ((taskReplace instanceof VideoTask3) && (videoTask = (VideoTask3) taskReplace) != null && (taskData = videoTask.getTaskData()) != null && (taskContent = taskData.getContent()) != null) {
                    CountDownTitle countDownTitle = taskContent.getCountDownTitle();
                    String startTitle = countDownTitle != null ? countDownTitle.getStartTitle() : null;
                    if (startTitle != null) {
                        ALog.e("VideoTimerViewHelper", StringBuilderCache.release(StringBuilderCache.get().append("set start title:").append(startTitle)));
                        view.setCountDownText(startTitle);
                    } else {
                        view.updateLeftTime(timerViewDelegate.leftTime);
                    }
                } else {
                    view.updateLeftTime(timerViewDelegate.leftTime);
                }
            } else {
                view.updateLeftTime(timerViewDelegate.leftTime);
            }
        }
        // A saved position of (0, 0) counts as unset and leaves the view where it is; for example
        // (0, 120) moves it, because one coordinate is non-zero.
        if (timerViewDelegate.getPositionX(view.getContext()) != 0.0f || timerViewDelegate.getPositionY(view.getContext()) != 0.0f) {
            view.setX(timerViewDelegate.getPositionX(view.getContext()));
            view.setY(timerViewDelegate.getPositionY(view.getContext()));
        }
        return Unit.INSTANCE;
    }

    /**
     * Counts one attempt and re-posts the captured function to the target view while the new count
     * stays below maxAttempts.
     */
    public static final Object invoke$9(ALambdaS191S0200000_21 lambda) {
        BatchCounter batchCounter = (BatchCounter) lambda.l0;
        int i = batchCounter.attemptCount + 1;
        batchCounter.attemptCount = i;
        // For example, with maxAttempts 3 and the count starting at 0, runs one and two post
        // again, and run three reaches 3 and stops.
        if (i < batchCounter.maxAttempts) {
            ViewUtils2.post(batchCounter.targetView, (Function0) lambda.l1);
        }
        return Unit.INSTANCE;
    }

    /**
     * Logs the failed start, tells the static listener when it is set, passing the executor's
     * stored fail reason, then reports false to the captured result function.
     */
    public static final Object invoke$10(ALambdaS191S0200000_21 lambda) {
        ALog.i("VideoTaskExecutor", StringBuilderCache.release(StringBuilderCache.get().append("startTask fail task:").append(((VideoTask2) lambda.l0).getTaskKey())));
        VideoTaskListener videoTaskListener = VideoTaskExecutor.taskListener;
        if (videoTaskListener != null) {
            videoTaskListener.onTaskFailed((VideoTask2) lambda.l0, VideoTaskExecutor.failReason);
        }
        ((Function1) lambda.l1).invoke(false);
        return Unit.INSTANCE;
    }

    /**
     * Restarts the host's countdown only when the task data asks for a refresh.
     */
    public static final Object invoke$11(ALambdaS191S0200000_21 lambda) {
        CountDownTimer3 countDownTimer3;
        ALog.i("VideoTaskHelper", StringBuilderCache.release(StringBuilderCache.get().append("restartTimer:need refresh:").append(((VideoTask3) lambda.l0).getTaskData().getNeedRefresh())));
        Integer needRefresh = ((VideoTask3) lambda.l0).getTaskData().getNeedRefresh();
        // needRefresh must be exactly 1; null or any other value leaves the timer alone.
        if (needRefresh != null && needRefresh.intValue() == 1) {
            CountDownTimerComponent component = ((BattleHost) lambda.l1).getTimerComponent();
            ITask iTask = component.task;
            if (iTask != null) {
                ALog.i("CountDownTimerComponent2", "restartTimer");
                // The remaining time is reset to the full total and pushed to the callback before
                // the state-specific handling, so every branch below sees the reset value.
                component.remainTime = component.totalTime;
                BattleCallback battleCallback = component.callback;
                if (battleCallback != null) {
                    battleCallback.onTimeUpdated(component.remainTime);
                }
                // The branch follows the task's state: RUNNING restarts counting, PAUSE rebuilds
                // the timer without starting it, STOP only refreshes the display.
                switch (iTask.getState()) {
                    case RUNNING:
                        CountDownTimer3 countDownTimer32 = component.countDownTimer;
                        if (countDownTimer32 != null) {
                            countDownTimer32.cancel();
                        }
                        // The old timer is cancelled first so two timers cannot tick on the same
                        // component; the new one counts the full total at the component's
                        // interval.
                        component.countDownTimer = new CountDownTimer3(new TimerTickCallback(component), component.totalTime, component.interval);
                        ALog.i("CountDownTimerComponent2", StringBuilderCache.release(StringBuilderCache.get().append("restart time:").append(component.totalTime)));
                        countDownTimer3 = component.countDownTimer;
                        if (countDownTimer3 != null) {
                            countDownTimer3.start();
                            break;
                        } else {
                            break;
                        }
                    // While paused, a fresh timer is created but not started, and the display is
                    // reset.
                    case PAUSE:
                        CountDownTimer3 countDownTimer33 = component.countDownTimer;
                        if (countDownTimer33 != null) {
                            countDownTimer33.cancel();
                        }
                        component.countDownTimer = new CountDownTimer3(new TimerTickCallback(component), component.totalTime, component.interval);
                        // The display is in milliseconds or whole seconds, per useMillis; for
                        // example a total of 30000 shows 30 when seconds are used.
                        component.updateTime(component.useMillis() ? component.totalTime : component.totalTime / 1000);
                        ALog.i("CountDownTimerComponent2", StringBuilderCache.release(StringBuilderCache.get().append("reset time:").append(component.totalTime)));
                        break;
                    // remainTime was just set to totalTime above, so this shows the full total as
                    // well.
                    case STOP:
                        component.updateTime(component.useMillis() ? component.remainTime : component.remainTime / 1000);
                        ALog.i("CountDownTimerComponent2", StringBuilderCache.release(StringBuilderCache.get().append("reset remain time:").append(component.totalTime)));
                        break;
                    // Other states leave the timer untouched and only log.
                    default:
                        ALog.i("CountDownTimerComponent2", "restartTimer state not right");
                        break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
