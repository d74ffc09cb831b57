/*
 * A no-argument task that carries a remaining time in milliseconds (j1) and a delegate (l0), and
 * either reports or displays that time in whole seconds, chosen by the kind tag $t. Kind 0 sends a
 * watch-time event only when the second value changes. It also updates the shared static
 * WatchTaskManager.currentTask, which later calls from any delegate read. Kind 1 pushes the
 * seconds into a timer view delegate.
 */
package kotlin.jvm.internal;

import X.TimerView;
import X.TimerViewDelegate;
import X.VideoTask3;
import X.WatchTaskManager;

import com.ss.android.ugc.aweme.task.core.api.ITask;
import com.ss.android.ugc.aweme.task.core.model.TaskBean;
import com.ss.android.ugc.aweme.task.jingxuan.JxWatchVideoViewDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONException;
import org.json.JSONObject;

public class ALambdaS22S0100100_21 extends Lambda implements Function0 {
    
    public Object l0;
    /**
     * The remaining time in milliseconds; both kinds truncate it to whole seconds by integer
     * division.
     */
    public long j1;
    public final int $t;

    public static final Object invoke$0(final ALambdaS22S0100100_21 self) {
        try {
            long leftTime = self.j1 / 1000;
            JxWatchVideoViewDelegate delegate = (JxWatchVideoViewDelegate) self.l0;
            // Sub-second changes are ignored: with mLeftTime at 5, j1 values of 5999 and then 5001
            // both give 5, so only the first sends an event.
            if (leftTime != delegate.mLeftTime) {
                delegate.mLeftTime = leftTime;
                VideoTask3 videoTask = delegate.mVideoTask;
                if (videoTask != null) {
                    // A null task keeps the previous currentTask, so the ids reported below may
                    // belong to an earlier delegate's task.
                    WatchTaskManager.currentTask = videoTask;
                }
                JSONObject jSONObject = new JSONObject();
                ITask activityTask = WatchTaskManager.currentTask;
                TaskBean activityBean = activityTask == null ? null : activityTask.getTaskBean();
                // With org.json, putting a null value removes the key, so a missing task or bean
                // leaves activityId or taskId out of the event.
                jSONObject.put("activityId", activityBean == null ? null : activityBean.getActivityId());
                ITask idTask = WatchTaskManager.currentTask;
                TaskBean idBean = idTask == null ? null : idTask.getTaskBean();
                jSONObject.put("taskId", idBean == null ? null : idBean.getTaskId());
                jSONObject.put("progress", leftTime);
                WatchTaskManager.sendEvent("ug.update_watch_time", jSONObject);
            }
            return Unit.INSTANCE;
        } catch (JSONException e) {
            // JSONException is checked, and rethrow$ passes it out of invoke unchanged.
            throw rethrow$(e);
        }
    }

    public static final Object invoke$1(final ALambdaS22S0100100_21 self) {
        long leftTimeMillis = self.j1;
        // Below 1000 ms nothing changes, so the view keeps its last value; for example, 999 ms
        // leaves it showing 1.
        if (leftTimeMillis >= 1000) {
            long seconds = leftTimeMillis / 1000;
            ((TimerViewDelegate) self.l0).remainingSeconds = seconds;
            TimerView timerView = TimerViewDelegate.getTimerView((TimerViewDelegate) self.l0);
            if (timerView != null) {
                timerView.updateRemainingTime(seconds);
            }
        }
        return Unit.INSTANCE;
    }

    public ALambdaS22S0100100_21(long leftTimeMillis, Object delegate, int kind) {
        super(0);
        this.$t = kind;
        this.j1 = leftTimeMillis;
        this.l0 = delegate;
    }

    @Override
    public final Object invoke() {
        // A kind outside 0 and 1 returns null and does nothing.
        switch (this.$t) {
            case 0:
                return invoke$0(this);
            case 1:
                return invoke$1(this);
            default:
                return null;
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
