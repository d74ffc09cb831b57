/*
 * Bundles four no-argument callbacks into one class, chosen by kind. Each callback reads an int
 * and a target object stored at construction, and casts the target to the type its branch needs.
 * Kind 0 sets a feed position on a feed model and subscribes its observer to the host view model's
 * live data. Kind 1 builds a fresh local-life state and schedules a task. Kind 2 prepares and then
 * refreshes one row, and kind 3 builds an error message string. The target's runtime type must
 * suit the kind, or the cast throws ClassCastException.
 */
package kotlin.jvm.internal;

import common.FeedPositions;
import common.LocalLifeConfig;
import common.LocalLifeParams;
import common.LocalLifeSettings;
import common.LocalLifeState;
import common.LocalLifeTask;
import common.RowUpdater;
import common.TaskScheduler;
import common.VirtualViewHost;

import com.bytedance.locallife.groupon.guesslike.ditonative.LifeFeedSaasDitoModelGroupon;
import com.bytedance.locallife.live.viewmodel.LiveLocalLifeViewModel;
import com.bytedance.memoryx.StringBuilderCache;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class HostActionLambda extends Lambda implements Function0 {
    public final int kind;
    public int arg;
    public Object target;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 -> {
                return runFeedBinding(this);
            }
            case 1 -> {
                return startLiveLocalLife(this);
            }
            case 2 -> {
                return refreshItemRows(this);
            }
            case 3 -> {
                return describeHostError(this);
            }
            default -> {
                return null;
            }
        }
    }

    public static final Object refreshItemRows(HostActionLambda arg) {
        ((RowUpdater) arg.target).prepareRow(arg.arg);
        ((RowUpdater) arg.target).refreshRow(arg.arg);
        return Unit.INSTANCE;
    }

    public static final Object runFeedBinding(HostActionLambda arg) {
        ((LifeFeedSaasDitoModelGroupon) arg.target).feedPosition = FeedPositions.fromIndex(arg.arg);
        ((LifeFeedSaasDitoModelGroupon) arg.target).getHost().getViewModel().getLiveData().observe(((LifeFeedSaasDitoModelGroupon) arg.target).getHost().getLifecycleOwner(), ((LifeFeedSaasDitoModelGroupon) arg.target).observer);
        return Unit.INSTANCE;
    }

    public static final Object startLiveLocalLife(HostActionLambda arg) {
        ((LiveLocalLifeViewModel) arg.target).localLifeState = new LocalLifeState(new LocalLifeParams(((LiveLocalLifeViewModel) arg.target).dataSource, arg.arg));
        LocalLifeTask task = new LocalLifeTask((LiveLocalLifeViewModel) arg.target);
        LocalLifeConfig config = LocalLifeSettings.getConfig();
        // Falls back to a one second delay when no config is available
        long delay = config != null ? config.getDelayMillis() : 1000L;
        TaskScheduler.runDelayed(task, delay);
        return Unit.INSTANCE;
    }

    public static final Object describeHostError(HostActionLambda arg) {
        // Borrows a cached builder and releases it, which returns the built string; arg is
        // reported as the real node count next to the virtual view count.
        return StringBuilderCache.release(StringBuilderCache.get().append("createNodeForHost: Views cannot have both real and virtual children,realNodeCount:").append(arg.arg).append(",virtualViews.size:").append(((VirtualViewHost) arg.target).virtualViews.size()));
    }

    /**
     * Parameter names do not match their fields: the first int becomes arg, the Object becomes
     * target and the last int becomes kind. For example, (5, host, 3) gives kind 3 with arg 5.
     */
    public HostActionLambda(int kind, Object arg, int target) {
        super(0);
        this.kind = target;
        this.arg = kind;
        this.target = arg;
    }
}
