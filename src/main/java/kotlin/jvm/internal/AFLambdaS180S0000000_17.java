/*
 * Bundles fifty-four unrelated single-argument callbacks into one Function1 class, and the int
 * field $t chosen at construction decides which branch invoke runs. The branches read values from
 * holders and logs, log failures, re-encode URL text, build emoji objects and open an AI emoji
 * screen, fill a NetConfig, register route-event handlers on a RouteBuilder, and add JSON fields.
 * Callers normally obtain instances through get$arr$, which builds one instance per id on first
 * request and reuses it afterwards, so the id used there is the branch the instance runs. Branches
 * that only have side effects return Unit.INSTANCE, and predicate branches return boxed Booleans.
 */
package kotlin.jvm.internal;

import X.FeatureGate;
import X.AsyncTaskRunner;
import X.ValueHolder5;
import X.ClassKeyHelper;
import X.BtmUtils;
import X.PageInfoRegistry;
import X.CacheRegistry2;
import X.CachedValue;
import X.TaskLogger2;
import X.ToastHelper5;
import X.HomePageInfo;
import X.ToastMessage;
import X.ArtEmoji;
import X.FilePathHelper;
import X.LoadResult2;
import X.NetConfig;
import X.ConnectDetector;
import X.RouteEventTe;
import X.RouteEventTg;
import X.RouteEventTh;
import X.RouteEventUG;
import X.RouteEventUK;
import X.RouteEventUQ;
import X.RouteEventUS;
import X.RouteEventUT;
import X.RouteEventUU;
import X.RouteEventUa;
import X.RouteEventUb;
import X.RouteEventUc;
import X.RouteEventUe;
import X.RouteEventUf;
import X.RouteEventUw;
import X.RouteEventUx;
import X.RouteEventUy;
import X.RouteEventUz;
import X.RouteEventV0;
import X.RouteEventVg;
import X.RouteEventVi;
import X.RouteEventVj;
import X.EventRegistry.RouteBuilder;

import Y.IndexedCallable;

import android.app.Activity;
import android.content.Context;

import androidx.core.view.ScrollingView;

import bolts.Task;

import com.brivotix.im.platform.host.inner.business.emoji.IEmojiAbility;
import com.bytedance.android.bst.impl.boundview.BSTNode;
import com.bytedance.android.btm.impl.pageshow.checker.DuplicatedEnterPageChecker.BtmWithEnterPage;
import com.bytedance.android.live.core.log.ALogger;
import com.bytedance.android.livesdk.livehybrid.middleware.lite.impl.ability.trace.LiveTraceMonitorDelegate;
import com.bytedance.android.livesdk.livehybrid.middleware.lite.impl.infrastructure.log.LiveHybridLog;
import com.bytedance.bdp.bdpbase.manager.BdpManager;
import com.bytedance.bdp.serviceapi.defaults.log.BdpLogService;
import com.bytedance.ies.ugc.appcontext.AppContextManager;
import com.bytedance.ies.xelement.text.emoji.DummyEmojiAdapter;
import com.bytedance.memoryx.StringBuilderCache;
import com.im.platform.PlatformAbility;
import com.ss.android.constants.CommonConstants;
import com.ss.android.ugc.aweme.emoji.base.BaseEmoji;
import com.ss.android.ugc.aweme.emoji.model.HadesEmoji;
import com.ss.android.ugc.aweme.emoji.smallemoji.online.model.OnlineSmallEmoji;
import com.ss.android.ugc.aweme.frontier.ws.WsExperimentService;
import com.ss.android.ugc.aweme.frontier.ws.WsServiceManager;
import com.ss.android.ugc.aweme.im.service.model.AIEmojiRouteParam;
import com.ss.android.ugc.aweme.music.service.IMusicDownloadListener;
import com.ss.android.ugc.aweme.net.CronetDepeendAdapter;
import com.ss.android.ugc.aweme.net.IESNetDepend;
import com.ss.android.ugc.aweme.thread.ThreadPoolHelper;
import com.ss.android.ugc.aweme.utils.ActivityStack;
import com.ss.android.ugc.aweme.utils.ProcessUtils;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;

import org.json.JSONObject;

/**
 * 合并的 Function1 实现，由 $t 选择 invoke 执行哪一段 lambda 逻辑。
 */
public class AFLambdaS180S0000000_17 extends Lambda implements Function1 {

    /**
     * Branch selector fixed for the life of the instance; values 0 through 53 match a case in
     * invoke, and any other value falls to the default branch that returns null.
     */
    public final int $t;

    /**
     * Passes arity 1 to Lambda, matching Function1; p0 becomes $t unchanged, so new
     * AFLambdaS180S0000000_17(12) always runs the NetConfig setup branch.
     */
    public AFLambdaS180S0000000_17(final int p0) {
        super(1);
        $t = p0;
    }

    /**
     * Dispatches on $t and casts arg to the type that branch expects, so passing a value of the
     * wrong type throws ClassCastException; primitive results are autoboxed, for example case 11
     * returns Boolean.TRUE or Boolean.FALSE.
     */
    @Override
    public final Object invoke(final Object arg) {
        switch (this.$t) {
            case 0: {
                ValueHolder5 holder = (ValueHolder5) arg;
                // Each typed branch hands its argument to CheckNpeV2.throwNpe1 with index 0 before
                // touching it.
                CheckNpeV2.throwNpe1(holder, 0);
                return holder.value;
            }
            case 1: {
                // Accepts any argument and does nothing with it beyond the check; cases 17, 18,
                // 26, 38 and 43 have the same no-op shape.
                CheckNpeV2.throwNpe1(arg, 0);
                return Unit.INSTANCE;
            }
            case 2: {
                BtmWithEnterPage $this$it = (BtmWithEnterPage) arg;
                CheckNpeV2.throwNpe1($this$it, 0);
                // The Lazy is read into a local and never used; only the string conversion below
                // shapes the result.
                final Lazy lazy = BtmUtils.lazyValue;
                String s = BtmUtils.toBtmString($this$it.btm);
                // A null conversion result becomes the empty string, so callers of this branch get
                // a String that is never null.
                return s != null ? s : "";
            }
            case 3: {
                BtmWithEnterPage $this$it = (BtmWithEnterPage) arg;
                CheckNpeV2.throwNpe1($this$it, 0);
                // Builds text from a cached StringBuilder, and release returns the finished
                // string; for btm text "a.b" and event "show" the result is "(btm=a.b,
                // event=show)".
                StringBuilder stringBuilder = StringBuilderCache.get().append("(btm=");
                final Lazy lazy = BtmUtils.lazyValue;
                return StringBuilderCache.release(stringBuilder.append(BtmUtils.toBtmString($this$it.btm)).append(", event=").append($this$it.event).append(')'));
            }
            case 4: {
                Throwable $this$it = (Throwable) arg;
                CheckNpeV2.throwNpe1($this$it, 0);
                LiveHybridLog.INSTANCE.getClass();
                // Chooses between the two-argument and three-argument ALogger.e overloads so the
                // throwable is attached only when one is present.
                if ($this$it == null) {
                    ALogger.e("live_hybrid", "pluginLoadFailedCallback() >>>");
                } else {
                    ALogger.e("live_hybrid", "pluginLoadFailedCallback() >>>", $this$it);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Throwable $this$it = (Throwable) arg;
                CheckNpeV2.throwNpe1($this$it, 0);
                LiveHybridLog.INSTANCE.getClass();
                // Same logging split as case 4 but with the SDK-initialized failure message.
                if ($this$it == null) {
                    ALogger.e("live_hybrid", "triggerLiveSDKInitialized() >>> FAILED callback.");
                } else {
                    ALogger.e("live_hybrid", "triggerLiveSDKInitialized() >>> FAILED callback.", $this$it);
                }
                ((AFLambdaS180S0000000_17) LiveTraceMonitorDelegate.onSdkInitFailed).invoke($this$it);
                return Unit.INSTANCE;
            }
            case 6: {
                String stringText = (String) arg;
                CheckNpeV2.throwNpe1(stringText, 0);
                try {
                    // Decodes and then re-encodes in UTF-8, so input that is already encoded is
                    // not escaped twice: "a%20b" decodes to "a b" and comes back as "a+b", while
                    // raw "a b" also ends as "a+b".
                    String decode = URLDecoder.decode(stringText, Charsets.UTF_8.name());
                    String result = URLEncoder.encode(decode, Charsets.UTF_8.name());
                    Intrinsics.checkNotNullExpressionValue(result, "");
                    return result;
                } catch (UnsupportedEncodingException e) {
                    BdpManager.getInst().getService(BdpLogService.class).e("AbsNetContextService", "encode post k,v error");
                    return stringText;
                }
            }
            case 7: {
                // Acts only on cancellation: any other value, including null or a different
                // throwable, falls through and returns Unit with nothing scheduled.
                if (arg instanceof CancellationException) {
                    // Runs the shared instance with id 180 from the sibling lambda table through
                    // AsyncTaskRunner.
                    AsyncTaskRunner.run((AFLambdaS152S0000000_17) AFLambdaS152S0000000_17.get$arr$(180));
                }
                return Unit.INSTANCE;
            }
            case 8: {
                CheckNpeV2.throwNpe1(arg, 0);
                // Returns a new DummyEmojiAdapter on every call rather than a shared one; case 9
                // behaves the same way.
                return new DummyEmojiAdapter();
            }
            case 9: {
                CheckNpeV2.throwNpe1(arg, 0);
                return new DummyEmojiAdapter();
            }
            case 10: {
                BaseEmoji $this$it = (BaseEmoji) arg;
                CheckNpeV2.throwNpe1($this$it, 0);
                // With no activity on top of the stack the branch does nothing, because the AI
                // emoji screen needs an Activity to open from.
                Activity topActivity = ActivityStack.getTopActivity();
                if (topActivity != null) {
                    IEmojiAbility emojiAbility = PlatformAbility.INSTANCE.getEmoji();
                    String artId = null;
                    AIEmojiRouteParam routeParam = new AIEmojiRouteParam(null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16383, null);
                    // Only ArtEmoji carries an art id; for any other BaseEmoji the route parameter
                    // gets a null art ID.
                    if ($this$it instanceof ArtEmoji) {
                        artId = ((ArtEmoji) $this$it).artId;
                    }
                    routeParam.setArtID(artId);
                    // prepare and build run after the art ID is set and before the parameter is
                    // handed to openAiEmoji, so the ID is in place when the route is built.
                    routeParam.prepare();
                    routeParam.build();
                    emojiAbility.openAiEmoji(topActivity, routeParam);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                CheckNpeV2.throwNpe1(arg, 0);
                // Null-free predicate: true only when the argument implements ScrollingView.
                return (arg instanceof ScrollingView);
            }
            case 12: {
                NetConfig $this$it = (NetConfig) arg;
                CheckNpeV2.throwNpe1($this$it, 0);
                // Installs the network dependency and the Cronet adapter first, because the
                // adapter object is configured further down through the local variable.
                $this$it.netDepend = new IESNetDepend();
                CronetDepeendAdapter adapter = CronetDepeendAdapter.INSTANCE;
                $this$it.cronetDepend = adapter;
                WsServiceManager.INSTANCE.getClass();
                // Reads the lazily created experiment service from WsServiceManager and takes its
                // net-detect listener for the Cronet adapter.
                Object experimentService = WsServiceManager.experimentService.getValue();
                Intrinsics.checkNotNullExpressionValue(experimentService, "");
                adapter.setNetDetectListener(((WsExperimentService) experimentService).getNetDetectListener());
                // Connection detection is wired only when FeatureGate allows it and the code runs
                // in the main process; other processes skip the detector entirely.
                if (FeatureGate.isEnabled() && ProcessUtils.isMainProcess()) {
                    ConnectDetector detector = ConnectDetector.getInstance();
                    Context applicationContext = AppContextManager.INSTANCE.getApplicationContext();
                    detector.getClass();
                    // Holds the application context weakly, so the detector does not itself keep
                    // the context alive.
                    detector.contextRef = new WeakReference<>(applicationContext);
                    // Starts the background detector task only while the detector has no state
                    // yet, so later calls with state present do not start another one.
                    if (detector.state == null) {
                        Task.callInBackground(new IndexedCallable(detector, 31));
                    }
                    adapter.setConnectDetectListener(ConnectDetector.getInstance());
                }
                AppContextManager manager = AppContextManager.INSTANCE;
                // Copies channel, app name and app id from AppContextManager into the config, then
                // sets the shared IO executor for network work.
                $this$it.channel = manager.getChannel();
                $this$it.appName = manager.getAppName();
                $this$it.appId = manager.getAppId();
                $this$it.ioExecutor = ThreadPoolHelper.getIOExecutor();
                String constantValue = CommonConstants.VALUE;
                // The params, executor and monitor callbacks are shared singletons taken from the
                // sibling lambda tables by fixed id, so every NetConfig configured here gets the
                // same callback objects.
                AFLambdaS146S0000000_13 paramsCallback = (AFLambdaS146S0000000_13) AFLambdaS146S0000000_13.get$arr$(312);
                CheckNpeV2.throwNpe1(paramsCallback, 0);
                $this$it.paramsCallback = paramsCallback;
                AFLambdaS144S0000000_11 executorCallback = (AFLambdaS144S0000000_11) AFLambdaS144S0000000_11.get$arr$(361);
                CheckNpeV2.throwNpe1(executorCallback, 0);
                $this$it.executorCallback = executorCallback;
                AFLambdaS152S0000000_17 monitorCallback = (AFLambdaS152S0000000_17) AFLambdaS152S0000000_17.get$arr$(303);
                CheckNpeV2.throwNpe1(monitorCallback, 0);
                $this$it.monitorCallback = monitorCallback;
                AFLambdaS171S0000000_9 extraConfigCallback = (AFLambdaS171S0000000_9) AFLambdaS171S0000000_9.get$arr$(52);
                CheckNpeV2.throwNpe1(extraConfigCallback, 0);
                // Last step: a shared lambda fills the config's extraConfig object in place
                // instead of replacing it.
                extraConfigCallback.invoke($this$it.extraConfig);
                return Unit.INSTANCE;
            }
            case 13: {
                // Identity mapping: returns the argument itself, including null.
                return arg;
            }
            case 14: {
                IMusicDownloadListener $this$extraListener = (IMusicDownloadListener) arg;
                CheckNpeV2.throwNpe1($this$extraListener, 0);
                
                // Forwards cancellation to the listener this branch receives.
                $this$extraListener.onCancel();
                return Unit.INSTANCE;
            }
            case 15: {
                RouteBuilder $this$mapEvent = (RouteBuilder) arg;
                CheckNpeV2.throwNpe1($this$mapEvent, 0);
                // Registration branches like this one pair the builder with a numeric selector in
                // ALambdaS274S0100000_17 and register that handler under the key ClassKeyHelper
                // derives from the event class.
                ALambdaS274S0100000_17 mapEvent = new ALambdaS274S0100000_17($this$mapEvent, 38);
                $this$mapEvent.register(ClassKeyHelper.keyOf(RouteEventUQ.class), mapEvent);
                return Unit.INSTANCE;
            }
            case 16: {
                RouteBuilder $this$mapEvent2 = (RouteBuilder) arg;
                CheckNpeV2.throwNpe1($this$mapEvent2, 0);
                ALambdaS274S0100000_17 mapEvent2 = new ALambdaS274S0100000_17($this$mapEvent2, 39);
                $this$mapEvent2.register(ClassKeyHelper.keyOf(RouteEventUG.class), mapEvent2);
                return Unit.INSTANCE;
            }
            case 17: {
                CheckNpeV2.throwNpe1(arg, 0);
                return Unit.INSTANCE;
            }
            case 18: {
                CheckNpeV2.throwNpe1(arg, 0);
                return Unit.INSTANCE;
            }
            case 19: {
                // Same cancellation guard as case 7, but it runs the shared instance with id 393
                // instead.
                if (arg instanceof CancellationException) {
                    AsyncTaskRunner.run((AFLambdaS152S0000000_17) AFLambdaS152S0000000_17.get$arr$(393));
                }
                return Unit.INSTANCE;
            }
            case 20: {
                LoadResult2 $this$it = (LoadResult2) arg;
                CheckNpeV2.throwNpe1($this$it, 0);
                // True when the load result holds a non-null value, so a null result counts as a
                // failed load.
                return ($this$it.getResult() != null);
            }
            case 21: {
                BSTNode $this$it = (BSTNode) arg;
                CheckNpeV2.throwNpe1($this$it, 0);
                // True while the node is still attached, which makes this usable as a filter that
                // drops detached nodes.
                return (!$this$it.detached);
            }
            case 22: {
                RouteBuilder $this$mapEvent3 = (RouteBuilder) arg;
                CheckNpeV2.throwNpe1($this$mapEvent3, 0);
                ALambdaS274S0100000_17 mapEvent3 = new ALambdaS274S0100000_17($this$mapEvent3, 46);
                $this$mapEvent3.register(ClassKeyHelper.keyOf(RouteEventUx.class), mapEvent3);
                return Unit.INSTANCE;
            }
            case 23: {
                RouteBuilder $this$mapEvent4 = (RouteBuilder) arg;
                CheckNpeV2.throwNpe1($this$mapEvent4, 0);
                // Registers two handlers from one builder, RouteEventV0 and then RouteEventUy,
                // each with its own selector; cases 24 and 25 follow the same two-step shape with
                // different first events.
                ALambdaS274S0100000_17 mapEvent4 = new ALambdaS274S0100000_17($this$mapEvent4, 47);
                $this$mapEvent4.register(ClassKeyHelper.keyOf(RouteEventV0.class), mapEvent4);
                ALambdaS274S0100000_17 mapEvent5 = new ALambdaS274S0100000_17($this$mapEvent4, 48);
                $this$mapEvent4.register(ClassKeyHelper.keyOf(RouteEventUy.class), mapEvent5);
                return Unit.INSTANCE;
            }
            case 24: {
                RouteBuilder $this$mapEvent6 = (RouteBuilder) arg;
                CheckNpeV2.throwNpe1($this$mapEvent6, 0);
                ALambdaS274S0100000_17 mapEvent6 = new ALambdaS274S0100000_17($this$mapEvent6, 49);
                $this$mapEvent6.register(ClassKeyHelper.keyOf(RouteEventUw.class), mapEvent6);
                ALambdaS274S0100000_17 mapEvent7 = new ALambdaS274S0100000_17($this$mapEvent6, 50);
                $this$mapEvent6.register(ClassKeyHelper.keyOf(RouteEventUy.class), mapEvent7);
                return Unit.INSTANCE;
            }
            case 25: {
                RouteBuilder $this$mapEvent8 = (RouteBuilder) arg;
                CheckNpeV2.throwNpe1($this$mapEvent8, 0);
                ALambdaS274S0100000_17 mapEvent8 = new ALambdaS274S0100000_17($this$mapEvent8, 51);
                $this$mapEvent8.register(ClassKeyHelper.keyOf(RouteEventUz.class), mapEvent8);
                ALambdaS274S0100000_17 mapEvent9 = new ALambdaS274S0100000_17($this$mapEvent8, 52);
                $this$mapEvent8.register(ClassKeyHelper.keyOf(RouteEventUy.class), mapEvent9);
                return Unit.INSTANCE;
            }
            case 26: {
                CheckNpeV2.throwNpe1(arg, 0);
                return Unit.INSTANCE;
            }
            case 27: {
                // Calls toString on the argument directly, so a null argument throws
                // NullPointerException here.
                return arg.toString();
            }
            case 28: {
                CheckNpeV2.throwNpe1(arg, 0);
                // Logs the error argument under the PayTributeTaskManager tag, appended after a
                // fixed prefix.
                TaskLogger2.INSTANCE.log("PayTributeTaskManager", StringBuilderCache.release(StringBuilderCache.get().append("actualGetTaskConf-getDataTokens e:").append(arg)));
                return Unit.INSTANCE;
            }
            case 29: {
                try {
                    // The cast and putOpt sit inside try so that a checked JSONException can be
                    // thrown through rethrow without invoke declaring it.
                    JSONObject $this$it29 = (JSONObject) arg;
                    CheckNpeV2.throwNpe1($this$it29, 0);
                    // Records how many entries PageInfoRegistry.pageInfoMap holds at the moment of
                    // the call.
                    $this$it29.putOpt("page_info_map_size", PageInfoRegistry.pageInfoMap.size());
                    return Unit.INSTANCE;
                } catch (Throwable e) {
                    throw rethrow(e);
                }
            }
            case 30: {
                RouteBuilder $this$mapEvent10 = (RouteBuilder) arg;
                CheckNpeV2.throwNpe1($this$mapEvent10, 0);
                ALambdaS274S0100000_17 mapEvent10 = new ALambdaS274S0100000_17($this$mapEvent10, 54);
                $this$mapEvent10.register(ClassKeyHelper.keyOf(RouteEventTg.class), mapEvent10);
                return Unit.INSTANCE;
            }
            case 31: {
                RouteBuilder $this$mapEvent11 = (RouteBuilder) arg;
                CheckNpeV2.throwNpe1($this$mapEvent11, 0);
                ALambdaS274S0100000_17 mapEvent11 = new ALambdaS274S0100000_17($this$mapEvent11, 55);
                $this$mapEvent11.register(ClassKeyHelper.keyOf(RouteEventTe.class), mapEvent11);
                // Registers RouteEventTe and RouteEventTh on the same builder, one selector each.
                ALambdaS274S0100000_17 mapEvent12 = new ALambdaS274S0100000_17($this$mapEvent11, 56);
                $this$mapEvent11.register(ClassKeyHelper.keyOf(RouteEventTh.class), mapEvent12);
                return Unit.INSTANCE;
            }
            case 32: {
                RouteBuilder $this$mapEvent13 = (RouteBuilder) arg;
                CheckNpeV2.throwNpe1($this$mapEvent13, 0);
                ALambdaS274S0100000_17 mapEvent13 = new ALambdaS274S0100000_17($this$mapEvent13, 57);
                $this$mapEvent13.register(ClassKeyHelper.keyOf(RouteEventTe.class), mapEvent13);
                return Unit.INSTANCE;
            }
            case 33: {
                CheckNpeV2.throwNpe1(arg, 0);
                // Reads the current home page info; when none is set no toast is shown.
                HomePageInfo $this$showToast = ToastHelper5.current;
                if ($this$showToast != null) {
                    // Uses the page info's key as the toast target and its hashCode as a message
                    // argument, so different page-info objects give different values.
                    ToastHelper5.show($this$showToast.key, new ToastMessage(Integer.valueOf(-2003), "首页页面切换", Integer.valueOf($this$showToast.hashCode()), false, null, 24));
                }
                return Unit.INSTANCE;
            }
            case 34: {
                RouteBuilder $this$mapEvent15 = (RouteBuilder) arg;
                CheckNpeV2.throwNpe1($this$mapEvent15, 0);
                ALambdaS274S0100000_17 mapEvent15 = new ALambdaS274S0100000_17($this$mapEvent15, 61);
                $this$mapEvent15.register(ClassKeyHelper.keyOf(RouteEventVg.class), mapEvent15);
                return Unit.INSTANCE;
            }
            case 35: {
                RouteBuilder $this$mapEvent16 = (RouteBuilder) arg;
                CheckNpeV2.throwNpe1($this$mapEvent16, 0);
                // Registers four event classes in a row (US, Ub, Ua, Uc) on one builder, each with
                // its own selector.
                ALambdaS274S0100000_17 mapEvent16 = new ALambdaS274S0100000_17($this$mapEvent16, 58);
                $this$mapEvent16.register(ClassKeyHelper.keyOf(RouteEventUS.class), mapEvent16);
                ALambdaS274S0100000_17 mapEvent17 = new ALambdaS274S0100000_17($this$mapEvent16, 59);
                $this$mapEvent16.register(ClassKeyHelper.keyOf(RouteEventUb.class), mapEvent17);
                ALambdaS274S0100000_17 mapEvent18 = new ALambdaS274S0100000_17($this$mapEvent16, 60);
                $this$mapEvent16.register(ClassKeyHelper.keyOf(RouteEventUa.class), mapEvent18);
                ALambdaS274S0100000_17 mapEvent19 = new ALambdaS274S0100000_17($this$mapEvent16, 62);
                $this$mapEvent16.register(ClassKeyHelper.keyOf(RouteEventUc.class), mapEvent19);
                return Unit.INSTANCE;
            }
            case 36: {
                RouteBuilder $this$mapEvent20 = (RouteBuilder) arg;
                CheckNpeV2.throwNpe1($this$mapEvent20, 0);
                ALambdaS274S0100000_17 mapEvent20 = new ALambdaS274S0100000_17($this$mapEvent20, 63);
                $this$mapEvent20.register(ClassKeyHelper.keyOf(RouteEventVi.class), mapEvent20);
                // Registers RouteEventVi and RouteEventVj, one selector each; case 37 registers
                // only RouteEventVj with another selector.
                ALambdaS274S0100000_17 mapEvent21 = new ALambdaS274S0100000_17($this$mapEvent20, 65);
                $this$mapEvent20.register(ClassKeyHelper.keyOf(RouteEventVj.class), mapEvent21);
                return Unit.INSTANCE;
            }
            case 37: {
                RouteBuilder $this$mapEvent22 = (RouteBuilder) arg;
                CheckNpeV2.throwNpe1($this$mapEvent22, 0);
                ALambdaS274S0100000_17 mapEvent22 = new ALambdaS274S0100000_17($this$mapEvent22, 68);
                $this$mapEvent22.register(ClassKeyHelper.keyOf(RouteEventVj.class), mapEvent22);
                return Unit.INSTANCE;
            }
            case 38: {
                CheckNpeV2.throwNpe1(arg, 0);
                return Unit.INSTANCE;
            }
            case 39: {
                RouteBuilder $this$mapEvent24 = (RouteBuilder) arg;
                CheckNpeV2.throwNpe1($this$mapEvent24, 0);
                // Registers five event classes on one builder: Ub, UU, UT, Ua and Uc.
                ALambdaS274S0100000_17 mapEvent24 = new ALambdaS274S0100000_17($this$mapEvent24, 64);
                $this$mapEvent24.register(ClassKeyHelper.keyOf(RouteEventUb.class), mapEvent24);
                ALambdaS274S0100000_17 mapEvent25 = new ALambdaS274S0100000_17($this$mapEvent24, 66);
                $this$mapEvent24.register(ClassKeyHelper.keyOf(RouteEventUU.class), mapEvent25);
                ALambdaS274S0100000_17 mapEvent26 = new ALambdaS274S0100000_17($this$mapEvent24, 67);
                $this$mapEvent24.register(ClassKeyHelper.keyOf(RouteEventUT.class), mapEvent26);
                ALambdaS274S0100000_17 mapEvent27 = new ALambdaS274S0100000_17($this$mapEvent24, 69);
                $this$mapEvent24.register(ClassKeyHelper.keyOf(RouteEventUa.class), mapEvent27);
                ALambdaS274S0100000_17 mapEvent28 = new ALambdaS274S0100000_17($this$mapEvent24, 70);
                $this$mapEvent24.register(ClassKeyHelper.keyOf(RouteEventUc.class), mapEvent28);
                return Unit.INSTANCE;
            }
            case 40: {
                RouteBuilder $this$mapEvent29 = (RouteBuilder) arg;
                CheckNpeV2.throwNpe1($this$mapEvent29, 0);
                ALambdaS274S0100000_17 mapEvent29 = new ALambdaS274S0100000_17($this$mapEvent29, 71);
                // Cases 40, 41 and 42 each register a pair ending in RouteEventUc, with different
                // first events and selectors.
                $this$mapEvent29.register(ClassKeyHelper.keyOf(RouteEventUa.class), mapEvent29);
                ALambdaS274S0100000_17 mapEvent30 = new ALambdaS274S0100000_17($this$mapEvent29, 72);
                $this$mapEvent29.register(ClassKeyHelper.keyOf(RouteEventUc.class), mapEvent30);
                return Unit.INSTANCE;
            }
            case 41: {
                RouteBuilder $this$mapEvent31 = (RouteBuilder) arg;
                CheckNpeV2.throwNpe1($this$mapEvent31, 0);
                ALambdaS274S0100000_17 mapEvent31 = new ALambdaS274S0100000_17($this$mapEvent31, 73);
                $this$mapEvent31.register(ClassKeyHelper.keyOf(RouteEventUS.class), mapEvent31);
                ALambdaS274S0100000_17 mapEvent32 = new ALambdaS274S0100000_17($this$mapEvent31, 74);
                $this$mapEvent31.register(ClassKeyHelper.keyOf(RouteEventUc.class), mapEvent32);
                return Unit.INSTANCE;
            }
            case 42: {
                RouteBuilder $this$mapEvent33 = (RouteBuilder) arg;
                CheckNpeV2.throwNpe1($this$mapEvent33, 0);
                ALambdaS274S0100000_17 mapEvent33 = new ALambdaS274S0100000_17($this$mapEvent33, 75);
                $this$mapEvent33.register(ClassKeyHelper.keyOf(RouteEventUS.class), mapEvent33);
                ALambdaS274S0100000_17 mapEvent34 = new ALambdaS274S0100000_17($this$mapEvent33, 76);
                $this$mapEvent33.register(ClassKeyHelper.keyOf(RouteEventUc.class), mapEvent34);
                return Unit.INSTANCE;
            }
            case 43: {
                CheckNpeV2.throwNpe1(arg, 0);
                return Unit.INSTANCE;
            }
            case 44: {
                OnlineSmallEmoji $this$toImInteraction = (OnlineSmallEmoji) arg;
                CheckNpeV2.throwNpe1($this$toImInteraction, 0);
                // Delegates conversion to the emoji's own toImInteraction method.
                return $this$toImInteraction.toImInteraction();
            }
            case 45: {
                Map.Entry $this$map = (Map.Entry) arg;
                CheckNpeV2.throwNpe1($this$map, 0);
                // Builds a HadesEmoji from one map entry: the key becomes the emoji text and the
                // value, passed through FilePathHelper.toLocalPath, becomes its local file path;
                // the key and value must be Strings or the casts fail.
                BaseEmoji hadesEmoji = new HadesEmoji();
                hadesEmoji.text = (String) $this$map.getKey();
                hadesEmoji.setLocalFilePath(FilePathHelper.toLocalPath((String) $this$map.getValue()));
                return hadesEmoji;
            }
            case 46: {
                ValueHolder5 holder2 = (ValueHolder5) arg;
                CheckNpeV2.throwNpe1(holder2, 0);
                // Cases 0, 46 and 47 share the same body and return the holder's value unchanged.
                return holder2.value;
            }
            case 47: {
                ValueHolder5 holder3 = (ValueHolder5) arg;
                CheckNpeV2.throwNpe1(holder3, 0);
                return holder3.value;
            }
            case 48: {
                CheckNpeV2.throwNpe1(arg, 0);
                // Looks the argument up in the shared CacheRegistry2 map; a missing key gives
                // null.
                ConcurrentHashMap<String, CachedValue> cacheMap = CacheRegistry2.cacheMap;
                // The containsKey check and the get are separate reads, so an entry removed in
                // between also yields null, which matches the missing-key result.
                if (cacheMap.containsKey(arg)) {
                    return cacheMap.get(arg);
                }
                return null;
            }
            case 49: {
                try {
                    JSONObject $this$commonParams = (JSONObject) arg;
                    CheckNpeV2.throwNpe1($this$commonParams, 0);
                    // Tags the common JSON parameters with the bridge name used for the chain
                    // query; case 50 writes the V2 name instead.
                    $this$commonParams.put("jsb_name", "getBcmChain");
                    return Unit.INSTANCE;
                } catch (Throwable e) {
                    // Passes any throwable on unchanged through the generic rethrow, so
                    // JSONException leaves invoke without being wrapped.
                    throw rethrow(e);
                }
            }
            case 50: {
                try {
                    JSONObject $this$commonParams2 = (JSONObject) arg;
                    CheckNpeV2.throwNpe1($this$commonParams2, 0);
                    $this$commonParams2.put("jsb_name", "getBcmChainV2");
                    return Unit.INSTANCE;
                } catch (Throwable e) {
                    throw rethrow(e);
                }
            }
            case 51: {
                RouteBuilder $this$mapEvent35 = (RouteBuilder) arg;
                CheckNpeV2.throwNpe1($this$mapEvent35, 0);
                ALambdaS274S0100000_17 mapEvent35 = new ALambdaS274S0100000_17($this$mapEvent35, 77);
                // Registers a single handler for RouteEventUe.
                $this$mapEvent35.register(ClassKeyHelper.keyOf(RouteEventUe.class), mapEvent35);
                return Unit.INSTANCE;
            }
            case 52: {
                RouteBuilder $this$mapEvent36 = (RouteBuilder) arg;
                CheckNpeV2.throwNpe1($this$mapEvent36, 0);
                ALambdaS274S0100000_17 mapEvent36 = new ALambdaS274S0100000_17($this$mapEvent36, 78);
                // Registers RouteEventUK and RouteEventUf; case 53 registers RouteEventUK alone
                // with a different selector.
                $this$mapEvent36.register(ClassKeyHelper.keyOf(RouteEventUK.class), mapEvent36);
                ALambdaS274S0100000_17 mapEvent37 = new ALambdaS274S0100000_17($this$mapEvent36, 79);
                $this$mapEvent36.register(ClassKeyHelper.keyOf(RouteEventUf.class), mapEvent37);
                return Unit.INSTANCE;
            }
            case 53: {
                RouteBuilder $this$mapEvent38 = (RouteBuilder) arg;
                CheckNpeV2.throwNpe1($this$mapEvent38, 0);
                ALambdaS274S0100000_17 mapEvent38 = new ALambdaS274S0100000_17($this$mapEvent38, 80);
                $this$mapEvent38.register(ClassKeyHelper.keyOf(RouteEventUK.class), mapEvent38);
                return Unit.INSTANCE;
            }
            default: {
                // Reached only when $t is outside 0 through 53, which get$arr$ cannot produce
                // without first failing on the array bounds.
                return null;
            }
        }
    }

    /**
     * One slot per branch id 0 through 53, each empty until get$arr$ fills it; the atomic array
     * lets threads share the slots without a lock.
     */
    public static final AtomicReferenceArray arr$ = new AtomicReferenceArray<>(54);


    /**
     * Returns the cached instance for id and creates it on first use; an id outside 0 through 53
     * makes the array access throw IndexOutOfBoundsException.
     */
    public static AFLambdaS180S0000000_17 get$arr$(final int id) {
        AFLambdaS180S0000000_17 lambda = (AFLambdaS180S0000000_17) AFLambdaS180S0000000_17.arr$.get(id);
        if (lambda == null) {
            // compareAndSet only stores into a still-empty slot, so when two threads race both
            // create an instance but only one is stored, and the re-read below gives both threads
            // that stored one.
            AFLambdaS180S0000000_17.arr$.compareAndSet(id, null, new AFLambdaS180S0000000_17(id));
            lambda = (AFLambdaS180S0000000_17) AFLambdaS180S0000000_17.arr$.get(id);
        }
        return lambda;
    }

    // 不声明即抛出受检异常（如 JSONException）
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to an erased type variable is not checked at runtime, so the original throwable
        // leaves as is, whether checked or not; the method never returns normally, and its
        // RuntimeException return type only lets callers write "throw rethrow(e)".
        throw (T) thrown;
    }
}
