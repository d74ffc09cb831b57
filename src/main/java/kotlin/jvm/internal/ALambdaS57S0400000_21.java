/*
 * A zero-argument function object with four untyped slots (owner, store, callback, handler) whose
 * invoke runs one of six actions chosen by kind; any other kind returns null. Kinds 0 to 3 wire
 * list widgets to state. Kind 0 connects each child of a ListWidget to a SubState and a
 * ConstantState through a Function1, and kinds 1 to 3 call the observe helpers of
 * RecyclerViewItemWidget, either on the store itself or on its child keyed by the widget's
 * stateKey. Kind 4 registers a task callback with a scheduler and then runs a stored Function0,
 * and kind 5 loads a video task and starts a runner for it. Each kind casts the slots to its own
 * types, so the constructor arguments must match the kind.
 */
package kotlin.jvm.internal;

import X.ConnectOptions;
import X.TaskInfo;
import X.VideoTaskListener;
import X.VideoTaskRunner;
import X.VideoTaskStore;

import com.bytedance.ies.sve_core.ConstantState;
import com.bytedance.ies.sve_core.PureWidget;
import com.bytedance.ies.sve_core.State;
import com.bytedance.ies.sve_core.SubState;
import com.bytedance.ies.sve_list.ItemProps;
import com.bytedance.ies.sve_list.ListWidget;
import com.bytedance.ies.sve_list.RecyclerViewItemWidget;
import com.bytedance.memoryx.StringBuilderCache;
import com.google.gson.Gson;
import com.ss.android.agilelogger.ALog;
import com.ss.android.ugc.aweme.dependence.download.persistence.PrioritySerialTaskScheduler;
import com.ss.android.ugc.aweme.dependence.download.persistence.callback.ISerialTaskCallback;
import com.ss.android.ugc.aweme.task.commontask.videotask.impl.VideoTask;
import com.ss.android.ugc.aweme.task.commontask.videotask.impl.VideoTaskExecutor;
import com.ss.android.ugc.aweme.task.commontask.videotask.impl.VideoTaskStoreBean;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class ALambdaS57S0400000_21 extends Lambda implements Function0 {
    public final int kind;
    public Object owner;
    public Object store;
    public Object callback;
    public Object handler;

    public static final Object connectWidgets(ALambdaS57S0400000_21 self) {
        // children is cast to ArrayList, and each child gets its own new ConnectOptions.
        Iterator it = ((ArrayList) ((ListWidget) self.owner).children).iterator();
        while (it.hasNext()) {
            ((PureWidget) it.next()).connectStoreWithConstant((SubState) self.store, (ConstantState) self.callback,
                    (Function1) self.handler, (ConnectOptions) new ConnectOptions());
        }
        return Unit.INSTANCE;
    }

    public static final Object bindSubState(ALambdaS57S0400000_21 self) {
        // The store is narrowed to the child at the widget's stateKey, then observed with callback
        // as a Function2 and handler as a State; the helper's result is returned.
        SubState subState = ((SubState) self.store).child(((RecyclerViewItemWidget) self.owner).stateKey);
        return RecyclerViewItemWidget.observeState((RecyclerViewItemWidget) self.owner, subState, (Function2) self.callback, (State) self.handler);
    }

    public static final Object bindDirect(ALambdaS57S0400000_21 self) {
        // Unlike kind 1, the store is observed as it is, with callback as a Function1 and handler
        // as a Function2.
        return RecyclerViewItemWidget.observeSubState((RecyclerViewItemWidget) self.owner, (SubState) self.store,
                (Function1) self.callback, (Function2) self.handler);
    }

    public static final Object registerListener(ALambdaS57S0400000_21 self) {
        Object obj = self.owner;
        // The callback is stored in the scheduler's map, keyed by owner, only when owner and
        // callback are both non-null, and in that case handler must be a non-null scheduler.
        if (obj != null) {
            ISerialTaskCallback iSerialTaskCallback = (ISerialTaskCallback) self.callback;
            PrioritySerialTaskScheduler prioritySerialTaskScheduler = (PrioritySerialTaskScheduler) self.handler;
            if (iSerialTaskCallback != null) {
                prioritySerialTaskScheduler.getCallbackMap().put(obj, iSerialTaskCallback);
            }
        }
        // The stored Function0 runs whether or not registration happened; the result is that
        // function, or null when there is none.
        Function0 function0 = (Function0) self.store;
        if (function0 != null) {
            function0.invoke();
            return function0;
        }
        return null;
    }

    public static final Object bindWithLog(ALambdaS57S0400000_21 self) {
        // The observation is the same as in kind 2 but on the child state keyed by stateKey, as in
        // kind 1, after building a description from the item id and stateKey.
        SubState subState = ((SubState) self.store).child(((RecyclerViewItemWidget) self.owner).stateKey);
        StringBuilder sb = StringBuilderCache.get();
        RecyclerViewItemWidget recyclerViewItemWidget = (RecyclerViewItemWidget) self.owner;
        ItemProps itemProps = recyclerViewItemWidget.itemProps;
        sb.append(itemProps != null ? itemProps.getId() : null);
        sb.append(" 监听 ");
        sb.append(((RecyclerViewItemWidget) self.owner).stateKey);
        StringBuilderCache.release(sb);
        return RecyclerViewItemWidget.observeSubState(recyclerViewItemWidget, subState, (Function1) self.callback,
                (Function2) self.handler);
    }

    public static final Object startVideoTask(ALambdaS57S0400000_21 self) {
        ALog.i("VideoTaskExecutor", "startTask inner");
        VideoTaskStoreBean videoTaskStoreBean = (VideoTaskStoreBean) self.owner;
        // A null owner bean falls back to loading one for the TaskInfo in store; if that also
        // gives null, nothing starts and Unit is returned.
        if (videoTaskStoreBean == null) {
            Gson gson = VideoTaskStore.GSON;
            videoTaskStoreBean = VideoTaskStore.load((TaskInfo) self.store);
        }
        if (videoTaskStoreBean != null) {
            VideoTask task = videoTaskStoreBean.getTask();
            if (task != null) {
                long timeout = task.getTimeoutMillis();
                // A timeout of -1 defers to the config's timeout in seconds, defaulting to 300.
                // For example, a null value gives 300 * 1000 = 300000 ms, and 20 gives 20000 ms.
                if (timeout == -1 && task.getConfig() != null) {
                    Long seconds = task.getConfig().getTimeoutSeconds();
                    timeout = (seconds != null ? seconds.longValue() : 300L) * 1000;
                }
                // The runner starts only when the task has both a source and a config.
                if (!(task == null || task.getSource() == null || task == null || task.getConfig() == null)) {
                    VideoTaskRunner runner = new VideoTaskRunner();
                    // The listener receives the task info, the executor, this runner, the task and
                    // the handler, and a kind-10 lambda built from the task info and the handler
                    // is passed alongside it.
                    runner.start(task.getSource(), task.getConfig(), new VideoTaskListener((TaskInfo) self.store, (VideoTaskExecutor) self.callback, runner, task, (Function1) self.handler), new ALambdaS191S0200000_21((TaskInfo) self.store, (Function1) self.handler, 10), timeout);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public ALambdaS57S0400000_21(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        super(0);
        this.kind = i;
        this.owner = obj;
        this.store = obj2;
        this.callback = obj3;
        this.handler = obj4;
    }

    @Override
    public final Object invoke() {
        // Each kind expects its own slot types, set in the constructor.
        switch (kind) {
            case 0:
                return connectWidgets(this);
            case 1:
                return bindSubState(this);
            case 2:
                return bindDirect(this);
            case 3:
                return bindWithLog(this);
            case 4:
                return registerListener(this);
            case 5:
                return startVideoTask(this);
            default:
                return null;
        }
    }
}
