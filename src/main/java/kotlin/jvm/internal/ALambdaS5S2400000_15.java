/*
 * Holds three unrelated one-argument callbacks in one class. The constructor stores six captured
 * values and a kind selector, and `invoke` dispatches on that selector to a static body that reads
 * the shared slots l2–l5, s0 and s1 in its own way. Kind 0 builds a guide config from a tab
 * wrapper and shows a badge on the bottom tab component. Kind 1 either reports success at once or
 * sends a load result through every pin-top tracker, racing their callbacks against a scheduled
 * timeout task. Kind 2 registers a newly loaded view with the card state, sizes it, delivers
 * template data according to the load mode, and then hands the container on.
 */
package kotlin.jvm.internal;

import X.ConfigManager;
import X.ContainerWrapper;
import X.CardState2;
import X.ElapsedTimeTask;
import X.EventParamsBuilder;
import X.ExperimentFlag;
import X.FLogger;
import X.BreakPointInfo;
import X.LoadParams;
import X.LynxCardState;
import X.LynxTemplateUpdate;
import X.LoadEvent;
import X.LoadMode;
import X.LynxViewWrapper;
import X.ViewLifecycleHost;
import X.LynxViewClientImpl;
import X.LoadResult;
import X.PinTopCallback;
import X.PinTopTimeoutTask;
import X.TabDataWrapper;
import X.TabUtils;
import X.TabInfo;
import X.PinTopLogger;
import X.PreloadContainer;
import X.ScreenMetricsTask;
import X.ScreenUtils2;
import X.TaskCallback;
import X.ViewStateRegistry;

import android.os.SystemClock;
import android.view.View;

import com.zenlafen.tasm.LynxView;
import com.zenlafen.tasm.TemplateData;
import com.ss.android.ugc.aweme.api.tab.ability.GuideComponentParams;
import com.ss.android.ugc.aweme.homepage.api.data.BadgeAnimationConfig;
import com.ss.android.ugc.aweme.homepage.edit.IPinTopTracker;
import com.ss.android.ugc.aweme.homepage.edit.pintop.MFPinTopComponent;
import com.ss.android.ugc.aweme.homepage.tab.bottom.MPFBottomTabComponent;
import com.ss.android.ugc.aweme.thread.ThreadPoolHelper;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class ALambdaS5S2400000_15 extends Lambda implements Function1 {
    /**
     * Selects the body that `invoke` runs: 0, 1 and 2 each map to a static body, and any other
     * value makes `invoke` return null.
     */
    public final int $t;
    /**
     * The meaning of each slot depends on $t. For kind 0, l2 is the GuideComponentParams and l3
     * the bottom tab component. For kind 1, l2 is the Function3 result callback and l3 the
     * LoadResult. For kind 2, l2 is the CardState2 and l3 the template data map.
     */
    public Object l2;
    public Object l3;
    public String s0;
    public Object l4;
    public String s1;
    public Object l5;

    public ALambdaS5S2400000_15(final Object o, final Object o2, final String s, final Object o3, final String s2, final Object o4, int kind) {
        // Passes arity one, matching the single argument that `Function1.invoke` receives.
        super(1);
        this.$t = kind;
        this.l2 = o;
        this.l3 = o2;
        this.s0 = s;
        this.l4 = o3;
        this.s1 = s2;
        this.l5 = o4;
    }

    /**
     * Expects a non-null TabDataWrapper. The new guide config is written into the same
     * GuideComponentParams object that is later passed to `showBadge`, so the badge call receives
     * the config built here. This body returns whatever `showBadge` returns, not Unit.
     */
    public static final Object invoke$0(final ALambdaS5S2400000_15 aLambdaS5S2400000_15, final Object o) {
        final TabDataWrapper tabDataWrapper = (TabDataWrapper) o;
        CheckNpeV2.throwNpe1(tabDataWrapper, 0);
        final GuideComponentParams guideComponentParams = (GuideComponentParams) aLambdaS5S2400000_15.l2;
        final MPFBottomTabComponent bottomTabComponent = (MPFBottomTabComponent) aLambdaS5S2400000_15.l3;
        final TabInfo tabInfo = tabDataWrapper.tabInfo;
        guideComponentParams.guideConfig = TabUtils.createGuideConfig(bottomTabComponent, tabInfo.tabKey, tabInfo.tabType,
                aLambdaS5S2400000_15.s0, null, (Integer) aLambdaS5S2400000_15.l4);
        final MPFBottomTabComponent bottomTabComponent2 = (MPFBottomTabComponent) aLambdaS5S2400000_15.l3;
        final TabInfo tabInfo2 = tabDataWrapper.tabInfo;
        final String tabKey = tabInfo2.tabKey;
        final Integer count = (Integer) aLambdaS5S2400000_15.l4;
        final String tag = aLambdaS5S2400000_15.s1;
        // A null tag reaches `showBadge` as an empty string. The count from l4 is the same value
        // already given to `createGuideConfig`.
        return bottomTabComponent2.showBadge(tabKey, count, tag == null ? "" : tag, tabInfo2.tabType,
                (GuideComponentParams) aLambdaS5S2400000_15.l2, tabDataWrapper.tabEvent.event,
                (BadgeAnimationConfig) aLambdaS5S2400000_15.l5);
    }

    /**
     * The argument is unboxed as Boolean, so a null argument throws NullPointerException. True
     * reports success with the unchanged LoadResult and a null third value. False routes the
     * result through the trackers registered under key s0.
     */
    public static final Object invoke$1(final ALambdaS5S2400000_15 aLambdaS5S2400000_15, final Object o) {
        if ((Boolean) o) {
            ((Function3) aLambdaS5S2400000_15.l2).invoke(Boolean.TRUE, (LoadResult) aLambdaS5S2400000_15.l3, null);
        } else {
            final MFPinTopComponent mfPinTopComponent = (MFPinTopComponent) aLambdaS5S2400000_15.l4;
            final String key = aLambdaS5S2400000_15.s0;
            final String tag = aLambdaS5S2400000_15.s1;
            final LoadResult loadResult = (LoadResult) aLambdaS5S2400000_15.l3;
            final Map map = (Map) aLambdaS5S2400000_15.l5;
            // Wraps the Function3 so that each completion path below, including the empty-tracker
            // case, goes through the same TaskCallback.
            final TaskCallback taskCallback = new TaskCallback((Function3) aLambdaS5S2400000_15.l2);
            mfPinTopComponent.getClass();
            PinTopLogger.logger.i("MFPinTopComponent", "modifyPinTopTaskConfig start");
            final ArrayList<IPinTopTracker> trackers = (ArrayList) mfPinTopComponent.getTrackers(key);
            // With no trackers, the callback fires immediately with the original result, and no
            // timeout is scheduled.
            if (trackers.size() == 0) {
                taskCallback.invoke(loadResult, null);
            } else {
                // The same counter and flag objects are shared by the timeout task and by every
                // PinTopCallback. The counter starts at the tracker count, for example 3 for three
                // trackers.
                final AtomicInteger remaining = new AtomicInteger(trackers.size());
                final AtomicBoolean finished = new AtomicBoolean(false);
                // Fallback in case the trackers do not all answer within 10 seconds
                final ScheduledFuture future = ThreadPoolHelper.getScheduledExecutor()
                        .schedule(new PinTopTimeoutTask(finished, key, tag, map, taskCallback, loadResult), 10000L, TimeUnit.MILLISECONDS);
                for (IPinTopTracker tracker : trackers) {
                    // Every tracker receives the same tag and LoadResult, plus its own callback
                    // instance carrying that tracker, the scheduled future and the shared counter
                    // and flag.
                    tracker.modifyConfig(tag, loadResult, new PinTopCallback(remaining, finished, tracker, key, tag, map, loadResult, future, mfPinTopComponent, taskCallback));
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.$t) {
            case 0: {
                return invoke$0(this, o);
            }
            case 1: {
                return invoke$1(this, o);
            }
            case 2: {
                return invoke$2(this, o);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Requires a non-null LoadEvent whose lynxView is non-null. Steps run in a fixed order:
     * container registration, state registry and client hookup, viewport and screen sizing, then
     * template delivery. Sizing is therefore applied before any template call.
     */
    public static final Object invoke$2(final ALambdaS5S2400000_15 aLambdaS5S2400000_15, final Object o) {
        final LoadEvent loadEvent = (LoadEvent) o;
        CheckNpeV2.throwNpe1(loadEvent, 0);
        final LynxCardState u = ((CardState2) aLambdaS5S2400000_15.l2).cardState;
        // Card state is optional throughout this body; each use is guarded, so a card without
        // state skips the ready notice, registry entry, viewport and breakpoint steps.
        if (u != null) {
            u.onViewReady();
        }
        final ViewLifecycleHost lifecycleHost = ((CardState2) aLambdaS5S2400000_15.l2).lifecycleHost;
        final LynxView lynxView = loadEvent.lynxView;
        lifecycleHost.getClass();
        CheckNpeV2.throwNpe1(lynxView, 0);
        // The flag is read lazily. The value 1 wraps the view in a PreloadContainer; any other
        // value wraps it in a LynxViewWrapper.
        final boolean b = ((Number) ExperimentFlag.lazyValue.getValue()).intValue() == 1;
        Object container;
        if (b) {
            FLogger.log("ViewContainerFLog", (AFLambdaS149S0000000_15) AFLambdaS149S0000000_15.get$arr$(586));
            container = new PreloadContainer(lynxView);
        }
        else {
            FLogger.log("ViewContainerFLog", (AFLambdaS149S0000000_15) AFLambdaS149S0000000_15.get$arr$(587));
            container = new LynxViewWrapper(lynxView);
        }
        final CardState2 cardState = (CardState2) aLambdaS5S2400000_15.l2;
        // The container is stored under key s0 together with the template map from l3 and the
        // card's container config.
        cardState.containers.put(aLambdaS5S2400000_15.s0, new ContainerWrapper<>(container, (Map) aLambdaS5S2400000_15.l3, cardState.containerConfig));
        final LynxView lynxView2 = loadEvent.lynxView;
        final LoadMode loadMode = loadEvent.loadMode;
        final Integer n = loadEvent.viewportWidth;
        // The registry entry is made only when the state holder is enabled and card state exists.
        // It holds the state through a WeakReference, so this entry alone does not keep the state
        // from being collected.
        if (ConfigManager.getInstance().isStateHolderEnabled()) {
            final LynxCardState u2 = ((CardState2) aLambdaS5S2400000_15.l2).cardState;
            if (u2 != null) {
                final Map<LynxView, WeakReference<LynxCardState>> stateManagers = ViewStateRegistry.stateManagers;
                CheckNpeV2.throwNpe2(lynxView2, u2, 0, 0);
                FLogger.log("StateManagerHolderLog", (AFLambdaS137S0000000_7) AFLambdaS137S0000000_7.get$arr$(541));
                stateManagers.put(lynxView2, new WeakReference<>(u2));
            }
        }
        final String tag = aLambdaS5S2400000_15.s1;
        final CardState2 l2 = (CardState2) aLambdaS5S2400000_15.l2;
        final LoadParams loadParams = (LoadParams) aLambdaS5S2400000_15.l5;
        final Map map = (Map) aLambdaS5S2400000_15.l3;
        // The client is created with the template tag s1 and the card. It is recorded in
        // viewClients under the view before being attached to that view.
        final LynxViewClientImpl clientImpl = new LynxViewClientImpl(tag, l2);
        l2.viewClients.put(lynxView2, clientImpl);
        lynxView2.addLynxViewClient(clientImpl);
        CardState2.logDebug(new ALambdaS222S0100000_9(loadMode, 428));
        final LynxCardState u3 = l2.cardState;
        if (u3 != null) {
            final Integer presetWidth = u3.getPresetWidth();
            if (presetWidth != null) {
                final int intValue = presetWidth;
                // Viewport width is the preset width minus 32 dp
                final int n2 = intValue - l2.dpToPx(32);
                // Example: with a preset width of 400 and `dpToPx(32)` returning 96, n2 is 304.
                // The viewport is updated when the event width is null or anything other than 304.
                // A result of zero or less, or an equal width, only logs.
                if (n2 > 0 && (n == null || n.intValue() != n2)) {
                    CardState2.logDebug(new ALambdaS1S0002000_1(intValue, n2, 2));
                    // 1073741824 is `View.MeasureSpec.EXACTLY`, so the width is fixed at n2, while
                    // mode 0 leaves the height unspecified. The last argument passed to
                    // `updateViewport` is true only for NORMAL loads.
                    final int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(n2, 1073741824);
                    final int makeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(0, 0);
                    boolean b2 = false;
                    if (loadMode == LoadMode.NORMAL) {
                        b2 = true;
                    }
                    lynxView2.updateViewport(makeMeasureSpec, makeMeasureSpec2, b2);
                }
                else {
                    CardState2.logDebug(new ALambdaS65S0101000_1(n2, n, 0));
                }
            }
        }
        final LynxCardState u4 = l2.cardState;
        BreakPointInfo breakPointInfo;
        if (u4 != null) {
            breakPointInfo = u4.getBreakPointInfo();
        }
        else {
            breakPointInfo = null;
        }
        // Screen metrics are overridden only when a breakpoint exists and both its width and the
        // screen height are positive.
        if (breakPointInfo != null) {
            CardState2.logDebug(new ALambdaS227S0100000_14(breakPointInfo, 362));
            final int width = breakPointInfo.width;
            final int height = ScreenUtils2.getScreenHeight();
            if (width > 0 && height > 0) {
                CardState2.logDebug(new ScreenMetricsTask(width, height));
                lynxView2.updateScreenMetrics(width, height);
            }
        }
        // The elapsed time logged after the switch covers building global props and delivering the
        // template.
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        final Map<String, Object> globalProps = l2.buildGlobalProps(loadParams, lynxView2, breakPointInfo);
        // NORMAL renders the template named by tag with data and props in one call. AHEAD_LOAD
        // pushes the map only if it differs from the data the view was loaded with, always pushes
        // props, and starts the runtime. PRELOAD pushes data and props without starting the
        // runtime. Any enum constant without a case throws.
        switch (loadMode) {
            case NORMAL: {
                final EventParamsBuilder ip = new EventParamsBuilder();
                ip.template = tag;
                ip.templateData = TemplateData.fromMap(map);
                ip.globalProps = TemplateData.fromMap(globalProps);
                lynxView2.LJIILLIIL(ip.build());
                break;
            }
            case AHEAD_LOAD: {
                // `areEqual` is null-safe, so a null initData with a null map counts as unchanged
                // and sends props only.
                if (!Intrinsics.areEqual(loadEvent.initData, map)) {
                    CardState2.logDebug((AFLambdaS149S0000000_15) AFLambdaS149S0000000_15.get$arr$(379));
                    final LynxTemplateUpdate lynxTemplateUpdate = new LynxTemplateUpdate();
                    lynxTemplateUpdate.templateData = TemplateData.fromMap(map);
                    lynxTemplateUpdate.globalProps = TemplateData.fromMap(globalProps);
                    lynxView2.LJJJ(lynxTemplateUpdate.build());
                    lynxView2.startLynxRuntime();
                    break;
                }
                CardState2.logDebug((AFLambdaS149S0000000_15) AFLambdaS149S0000000_15.get$arr$(381));
                final LynxTemplateUpdate lynxTemplateUpdate2 = new LynxTemplateUpdate();
                lynxTemplateUpdate2.globalProps = TemplateData.fromMap(globalProps);
                lynxView2.LJJJ(lynxTemplateUpdate2.build());
                lynxView2.startLynxRuntime();
                break;
            }
            case PRELOAD: {
                final LynxTemplateUpdate lynxTemplateUpdate3 = new LynxTemplateUpdate();
                lynxTemplateUpdate3.templateData = TemplateData.fromMap(map);
                lynxTemplateUpdate3.globalProps = TemplateData.fromMap(globalProps);
                lynxView2.LJJJ(lynxTemplateUpdate3.build());
                break;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
        CardState2.logDebug(new ElapsedTimeTask(SystemClock.elapsedRealtime() - elapsedRealtime));
        ((Function2) aLambdaS5S2400000_15.l4).invoke(container, (Map) aLambdaS5S2400000_15.l3);
        return Unit.INSTANCE;
    }
}
