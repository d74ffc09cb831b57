/*
 * Packs three no-argument lambda bodies into one Function0 that share an owner, a view and an int
 * action, whose meanings change per case. Case 0 passes a RecyclerView scroll state to a
 * HybridRecyclerViewPerformanceMonitor, adding and removing APM perf tags and starting and
 * stopping ScrollMetrics. Case 1 flags an overdue custom pop-view task, shows a check dialog
 * describing it, then schedules ALambdaS76S0101000_17 case 3 through AsyncTaskRunner. Case 2 runs
 * a Regex find on the view text, starting at the index held in action.
 */
package kotlin.jvm.internal;

import X.AsyncTaskRunner;
import X.PopViewInfoFactory;
import X.ScrollMetrics;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.android.ec.hybrid.monitor.HybridRecyclerViewPerformanceMonitor;
import com.bytedance.apm.ApmAgent;
import com.bytedance.ies.popviewmanager.BaseStateTask;
import com.bytedance.ies.popviewmanager.CPopViewManagerTask;
import com.bytedance.ies.popviewmanager.ICustomPopViewTask;
import com.bytedance.ies.popviewmanager.IPopViewRegistry;
import com.bytedance.ies.popviewmanager.PopViewManager;
import com.bytedance.ies.popviewmanager.PopViewManagerDelegate;
import com.bytedance.ies.popviewmanager.PopViewRegistryWrapper;
import com.bytedance.ies.popviewmanager.debug.PopViewRegistryInfo;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

public class ALambdaS76S0201000_17 extends Lambda implements Function0 {
    // Selects which merged lambda body invoke() runs.
    public final int caseIndex;
    /**
     * Holds a scroll state in case 0, a seconds count in case 1 and a start index in case 2.
     */
    public int action;
    public Object owner;
    public Object view;

    public static final Object findInView(ALambdaS76S0201000_17 su) {
        // Returns the Regex match result, which is null when nothing matches from that start index
        // onward.
        return ((Regex) su.owner).find((CharSequence) su.view, su.action);
    }

    public static final Object updateScrollMonitor(ALambdaS76S0201000_17 su) {
        // The monitor's own handler runs first. The switch below then reacts only to states 0, 1
        // and 2, and any other value leaves the tags and metrics untouched.
        HybridRecyclerViewPerformanceMonitor.handleScrollState((HybridRecyclerViewPerformanceMonitor) su.owner, (RecyclerView) su.view, su.action);
        switch (su.action) {
            // State 0 is RecyclerView's idle state: the scroll has ended, so the scene's perf tag
            // is removed and the scrolled distance is recorded.
            case 0:
                String tag = ((HybridRecyclerViewPerformanceMonitor) su.owner).sceneConfig.scene;
                CheckNpeV2.throwNpe2("e_commerce", tag, 0, 0);
                ApmAgent.removePerfTag("e_commerce", tag);
                String str = ((HybridRecyclerViewPerformanceMonitor) su.owner).sceneConfig.scene;
                if (str.length() > 0) {
                    CheckNpeV2.throwNpe2("e_commerce", str, 0, 0);
                    ApmAgent.removePerfTag("e_commerce", str);
                }
                ScrollMetrics scrollMetrics = (ScrollMetrics) ((HybridRecyclerViewPerformanceMonitor) su.owner).scrollMetrics.getValue();
                // Distance is the absolute difference from the offset saved at scroll start. For
                // example, start 300 and current 120 give 180, whatever the direction.
                scrollMetrics.distance = Math.abs(((RecyclerView) su.view).computeVerticalScrollOffset() - scrollMetrics.startOffset);
                scrollMetrics.tracer.stop();
                ((HybridRecyclerViewPerformanceMonitor) su.owner).isScrolling = false;
                break;
            case 1:
            case 2:
                // States 1 and 2 are dragging and settling. Tracking starts only when no scroll is
                // in progress, so a drag followed by settling opens one measurement, not two.
                if (!((HybridRecyclerViewPerformanceMonitor) su.owner).isScrolling) {
                    String tag2 = ((HybridRecyclerViewPerformanceMonitor) su.owner).sceneConfig.scene;
                    CheckNpeV2.throwNpe2("e_commerce", tag2, 0, 0);
                    ApmAgent.addPerfTag("e_commerce", tag2);
                    String str2 = ((HybridRecyclerViewPerformanceMonitor) su.owner).sceneConfig.scene;
                    if (str2.length() > 0) {
                        CheckNpeV2.throwNpe2("e_commerce", str2, 0, 0);
                        ApmAgent.addPerfTag("e_commerce", str2);
                    }
                    ScrollMetrics scrollMetrics2 = (ScrollMetrics) ((HybridRecyclerViewPerformanceMonitor) su.owner).scrollMetrics.getValue();
                    scrollMetrics2.startOffset = ((RecyclerView) su.view).computeVerticalScrollOffset();
                    scrollMetrics2.tracer.start();
                    ((HybridRecyclerViewPerformanceMonitor) su.owner).isScrolling = true;
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }

    public static final Object showCheckDialog(ALambdaS76S0201000_17 su) {
        BaseStateTask stateTask = ((PopViewRegistryWrapper) su.owner).getStateTask();
        ICustomPopViewTask iCustomPopViewTask = null;
        // Only tasks implementing ICustomPopViewTask get their over-check-time flag set. Other
        // state tasks, or a null flag, are skipped.
        if (stateTask instanceof ICustomPopViewTask) {
            iCustomPopViewTask = (ICustomPopViewTask) stateTask;
        }
        if (iCustomPopViewTask != null) {
            AtomicBoolean onShowedOverCheckTime = iCustomPopViewTask.isOnShowedOverCheckTime();
            if (onShowedOverCheckTime != null) {
                onShowedOverCheckTime.set(true);
            }
        }
        PopViewManagerDelegate popViewManagerDelegate = PopViewManagerDelegate.INSTANCE;
        String str = ((PopViewRegistryWrapper) su.owner).id;
        IPopViewRegistry registry = ((PopViewRegistryWrapper) su.owner).getRegistry();
        // In this case view must be a CPopViewManagerTask, whose context supplies the Android
        // Context used for the dialog.
        Context context = ((CPopViewManagerTask) su.view).context.getContext();
        int i = su.action;
        popViewManagerDelegate.getClass();
        CheckNpeV2.throwNpe3(str, registry, context, 0, 0, 0);
        PopViewRegistryInfo info = PopViewInfoFactory.create(registry);
        CheckNpeV2.throwNpe2(str, info, 0, 0);
        StringBuilder sb = StringBuilderCache.get();
        CheckNpeV2.throwNpe1(str, 0);
        StringBuilder sb2 = StringBuilderCache.get();
        // The dialog text joins three parts: the registry id with the seconds count from action, a
        // line naming the owner from PopViewRegistryInfo, and the info object's string form after
        // a details heading.
        StringBuilder append2 = sb2.append(str);
        StringBuilder append3 = append2.append(" 进入展示状态后已经超过 ");
        StringBuilder append4 = append3.append(i);
        StringBuilder append5 = append4.append(" 秒没有调用消失回调了([PopViewStateWrapper.onDismissed] 或 [PopViewStateWrapper.onFailed]),这会导致后续所有弹窗无法展示.");
        String timeoutMessage = StringBuilderCache.release(append5);
        StringBuilder append6 = sb.append(timeoutMessage);
        String ownerName = info.getOwner();
        StringBuilder sb4 = StringBuilderCache.get();
        StringBuilder append7 = sb4.append("如果当前页面实际上没有弹窗正在展示,请截图后联系弹窗 owner (");
        StringBuilder append8 = append7.append(ownerName);
        StringBuilder append9 = append8.append(") 或 PopView onCall.\n");
        String contactMessage = StringBuilderCache.release(append9);
        StringBuilder append10 = append6.append(contactMessage);
        StringBuilder append11 = append10.append("\n弹窗详细信息:\n");
        StringBuilder append12 = append11.append(info);
        String dialogMessage = StringBuilderCache.release(append12);
        PopViewManagerDelegate.showCheckDialog(context, dialogMessage, str, true);
        PopViewManager popViewManager = PopViewManager.INSTANCE;
        popViewManager.getClass();
        PopViewManager.getManagerConfig().getClass();
        int i2 = su.action;
        Object obj = su.owner;
        // Passes action as the seconds value with case 3, so the scheduled task builds the check
        // message for the same id and the same seconds.
        AsyncTaskRunner.run(new ALambdaS76S0101000_17(obj, i2, 3));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: return updateScrollMonitor(this);
            case 1: return showCheckDialog(this);
            case 2: return findInView(this);
            default: return null;
        }
    }

    /**
     * obj becomes owner, obj2 view, i action and i2 the case index.
     */
    public ALambdaS76S0201000_17(Object obj, Object obj2, int i, int i2) {
        super(0);
        this.caseIndex = i2;
        this.owner = obj;
        this.view = obj2;
        this.action = i;
    }
}
