/*
 * Bundles twelve three-argument callbacks into one Function3 class: the kind given to a
 * constructor picks which static body invoke runs, and the target is kept in l0 for that body to
 * act on. The bodies do several jobs. Some forward seek events to a Lynx event emitter. Some
 * handle a change of notice type in a list or a popup. Some report plugin request or install
 * results and pass them on to a callback. Some fill a FeedPageState with a flow, request setup,
 * event handler and start and end actions for several feed pages. Each body casts l0 to its own
 * type, so a kind must be paired with a matching target.
 */
package kotlin.jvm.internal;

import app.ContactFeedScreen;
import app.InterestTabType;
import app.SceneEventParamsBuilder;
import app.SceneContext2;
import app.InterestRequestQueue;
import app.SceneListener;
import app.DetailInfoConfig;
import app.DetailInfoRegistry;
import app.SceneDetailRequest;
import app.SceneEventPayload;
import app.EnterSceneEvent;
import app.ExitSceneEvent;
import app.SlideSceneEvent;
import app.FeedClickEvent;
import app.FeedShowEvent;
import app.FeedLayerCallback;
import app.FragmentTabHelper;
import app.SceneEventType;
import app.ViewModelBinder;
import app.FeedPageState;
import app.FeedStringUtils;
import app.FeedConstants;
import app.NoticeType;
import app.NoticeTypeListener;
import app.ActivityStateHolder;
import app.ViewUtils2;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotix.im.platform.utils.MobEvent;
import com.bytedance.ies.ugc.aweme.plugin.service.IPluginService;
import com.bytedance.ies.xelement.LynxSeekerManager;
import com.bytedance.memoryx.StringBuilderCache;
import com.zenlafen.tasm.EventEmitter;
import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.event.LynxDetailEvent;
import com.ss.android.ugc.aweme.awemeservice.RequestIdService;
import com.ss.android.ugc.aweme.awemeservice.api.IRequestIdService;
import com.ss.android.ugc.aweme.c2page.common.flow.C2FeedAbsFlow;
import com.ss.android.ugc.aweme.c2page.common.newarchitecture.context.IC2ArchContext;
import com.ss.android.ugc.aweme.feed.detail_page_panel.model.DetailPagePanelFlow;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.quick.viewmodel.FeedLayerMaskVM;
import com.ss.android.ugc.aweme.kiwi.viewmodel.QLiveData;
import com.ss.android.ugc.aweme.notification.adapter.general.GeneralNoticeTypeAdapter;
import com.ss.android.ugc.aweme.notification.general.view.NoticeTypeFilterListPopupWindow;
import com.ss.android.ugc.aweme.notification.general.view.rips.GeneralNoticeTypeListUI;
import com.ss.android.ugc.aweme.teen.host.ui.PluginLoadingDialogFragment;
import com.ss.android.ugc.aweme.teen.host.utils.TeenHostMobHelper;
import com.ss.android.ugc.aweme.teen.host.utils.TeenPluginLog;
import com.ss.android.ugc.aweme.teen.host.utils.TeenPluginManager;
import com.ss.android.ugc.aweme.utils.GsonUtil;
import com.ss.android.ugc.aweme.utils.NullableExtensionsKt;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KClass;

/**
 * Arity 3 is passed to Lambda so callers treat each instance as a three-argument function whatever
 * kind it holds.
 */
public class ALambdaS286S0100000_8 extends Lambda implements Function3<Object, Object, Object, Object> {
    
    /**
     * Fixed at construction; only 0 to 11 lead to a body.
     */
    public final int $t;
    /**
     * The object the selected body works on, such as a seeker manager, list UI, fragment, screen,
     * queue or callback.
     */
    public Object l0;

    public ALambdaS286S0100000_8(Object target, int kind) {
        super(3);
        this.$t = kind;
        this.l0 =  target;

    }

    /**
     * Leaves l0 null. invoke$2 is the only body that checks l0 for null before using it; every
     * other body casts and uses it directly, so the other kinds need the target constructor.
     */
    public  ALambdaS286S0100000_8(int kind){
        super(3);
        this.$t = kind;
        this.l0 =  null;
    }


    /**
     * target is the event name and param its detail map; param2 is only handed to the CheckNpeV2
     * call. For "seekchanged" with {position=3}, a LynxDetailEvent named seekchanged with detail
     * position=3 is sent; for any other name the code stays empty and nothing is sent.
     */
    public static final Object invoke$0(ALambdaS286S0100000_8 this_$receiver, Object target, Object param, Object param2) {
        String eventName = (String) target;
        Map params = (Map) param;
        String eventCode;
        CheckNpeV2.throwNpe3(eventName, params, param2, 0, 0, 0);
        Map emptyParams = MapsKt.emptyMap();
        // Only the seek events are forwarded with their details; anything else gets no event code
        switch (eventName.hashCode()) {
            case 831845681:
                if (eventName.equals("seekbegin")) {
                    eventCode = "seekbegin";
                } else {
                    eventCode = "";
                    params = emptyParams;
                }
                break;
            case 1507777852:
                if (eventName.equals("seekchanged")) {
                    eventCode = "seekchanged";
                } else {
                    eventCode = "";
                    params = emptyParams;
                }
                break;
            case 1971816291:
                if (eventName.equals("seekend")) {
                    eventCode = "seekend";
                } else {
                    eventCode = "";
                    params = emptyParams;
                }
                break;
            default:
                eventCode = "";
                params = emptyParams;
                break;
        }
        // l0 must be a LynxSeekerManager; its sign becomes the event's target in the
        // LynxDetailEvent below.
        LynxContext lynxContext = ((LynxSeekerManager) this_$receiver.l0).getLynxContext();
        if (lynxContext != null) {
            EventEmitter eventEmitter = lynxContext.getEventEmitter();
            // Without a context or emitter, or with an empty code, the call returns Unit without
            // sending anything.
            if (eventEmitter != null && eventCode.length() > 0) {
                LynxDetailEvent lynxEvent = new LynxDetailEvent(((LynxSeekerManager) this_$receiver.l0).getSign(), eventCode);
                // Every map entry becomes one detail; keys are cast to String, so a non-string key
                // fails the cast.
                for (Map.Entry ent : (Set<Map.Entry>) params.entrySet()) {
                    lynxEvent.addDetail((String) ent.getKey(), ent.getValue());
                }
                eventEmitter.sendCustomEvent(lynxEvent);
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * target is the currently selected type, param the newly picked one and param2 whether it
     * showed a red dot. Picking the same type again does nothing; otherwise it logs msg_box_click,
     * tells the listener and scrolls the list.
     */
    public static final Object invoke$1(ALambdaS286S0100000_8 this_$receiver, Object target, Object param, Object param2) {
        NoticeType newNoticeType = (NoticeType) param;
        boolean hasRedPoint = ((Boolean) param2).booleanValue();
        CheckNpeV2.throwNpe1(newNoticeType, 0);
        if (!Intrinsics.areEqual(target, newNoticeType)) {
            long durationTime = 0;
            // Only a tapped red dot yields an elapsed time since lastDotTime; without one,
            // last_dot_time is reported as 0.
            if (hasRedPoint) {
                durationTime = System.currentTimeMillis() - ((GeneralNoticeTypeListUI) this_$receiver.l0).lastDotTime;
            }
            String msgBoxName = newNoticeType.getTitle();
            String typeId = String.valueOf(newNoticeType.getTypeId());
            // A type id of -1 is reported as "all", while id 7 is reported as "7"; a null title
            // becomes an empty box_name.
            MobEvent.onEventV3("msg_box_click", MapsKt.mutableMapOf(TuplesKt.to("box_name", msgBoxName != null ? msgBoxName : ""), TuplesKt.to("type_id", Intrinsics.areEqual(typeId, "-1") ? "all" : typeId != null ? typeId : ""), TuplesKt.to("has_red_dot", hasRedPoint ? "1" : "0"), TuplesKt.to("last_dot_time", String.valueOf(durationTime))));
            GeneralNoticeTypeListUI listUI = (GeneralNoticeTypeListUI) this_$receiver.l0;
            // The listener is read through the list UI's delegated property, using the first entry
            // of delegatedProperties.
            NoticeTypeListener listener = (NoticeTypeListener) listUI.listenerDelegate.getValue(listUI, GeneralNoticeTypeListUI.delegatedProperties[0]);
            if (listener != null) {
                listener.onNoticeTypeSelected(newNoticeType);
            }
            // Scrolling follows the listener call and uses the new type's position in the
            // adapter's items; it is skipped if the adapter, its items or the RecyclerView is
            // null.
            GeneralNoticeTypeAdapter generalNoticeTypeAdapter = ((GeneralNoticeTypeListUI) this_$receiver.l0).adapter;
            if (generalNoticeTypeAdapter != null) {
                List<NoticeType> list = generalNoticeTypeAdapter.items;
                if (list != null) {
                    int it = list.indexOf(newNoticeType);
                    RecyclerView recyclerView = ((GeneralNoticeTypeListUI) this_$receiver.l0).recyclerView;
                    if (recyclerView != null) {
                        recyclerView.smoothScrollToPosition(it);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * target is the success flag, param the error code and param2 whether to report. With report
     * set, the time since TeenPluginManager.requestStartTime is logged as success with an empty
     * list, or as fail with a list built from the error code. For example, failure code 5 logs
     * fail with "5" passed to ViewUtils2.addItem.
     */
    public static final Object invoke$2(ALambdaS286S0100000_8 this_$receiver, Object target, Object param, Object param2) {
        boolean success = (Boolean) target;
        int errorCode = ((Number) param).intValue();
        boolean report = (Boolean) param2;
        if (success) {
            if (report) {
                TeenHostMobHelper.logRequestResult("success", System.currentTimeMillis() - TeenPluginManager.requestStartTime, new ArrayList());
            }
        } else if (report) {
            long duration = System.currentTimeMillis() - TeenPluginManager.requestStartTime;
            ArrayList arrayList = new ArrayList();
            ViewUtils2.addItem(String.valueOf(errorCode), arrayList);
            TeenHostMobHelper.logRequestResult("fail", duration, arrayList);
        }
        // l0 may be null for this kind; success and the code are forwarded only when a Function2
        // was supplied.
        Function2 requestPluginAdded = (Function2) this_$receiver.l0;
        if (requestPluginAdded != null) {
            requestPluginAdded.invoke(success, errorCode);
        }
        return Unit.INSTANCE;
    }

    /**
     * l0 must be a PluginLoadingDialogFragment. Both outcomes write to TeenPluginLog, turn the
     * loading state off and, if report is set, log the install result timed from
     * TeenPluginManager.installStartTime. onResult then gets the success flag and report, not the
     * error code.
     */
    public static final Object invoke$3(ALambdaS286S0100000_8 this_$receiver, Object target, Object param, Object param2) {
        boolean success = (Boolean) target;
        int errorCode = ((Number) param).intValue();
        boolean report = (Boolean) param2;
        if (success) {
            // On success the installed version of the teen plugin package is read from the
            // fragment's lazy plugin service, only to be written into the log message.
            IPluginService iPluginService = (IPluginService) ((PluginLoadingDialogFragment) this_$receiver.l0).pluginService.getValue();
            int installedVersion = iPluginService.getInstalledVersion("com.ss.android.ugc.aweme.teen");
            String message = StringBuilderCache.release(StringBuilderCache.get().append("onInstall onSuccess version = ")
                    .append(installedVersion));
            TeenPluginLog.log(4, "PluginLoadingDialogFragment", message);
            ((PluginLoadingDialogFragment) this_$receiver.l0).showLoading(false);
            if (report) {
                TeenHostMobHelper.logInstallResult("success", System.currentTimeMillis() - TeenPluginManager.installStartTime, new ArrayList());
            }
            Function2 onResultListener = ((PluginLoadingDialogFragment) this_$receiver.l0).onResult;
            if (onResultListener != null) {
                onResultListener.invoke(true, Boolean.valueOf(report));
            }
        } else {
            TeenPluginLog.log(6, "PluginLoadingDialogFragment", "onInstall onFailed");
            ((PluginLoadingDialogFragment) this_$receiver.l0).showLoading(false);
            if (report) {
                long duration = System.currentTimeMillis() - TeenPluginManager.installStartTime;
                ArrayList arrayList = new ArrayList();
                ViewUtils2.addItem(String.valueOf(errorCode), arrayList);
                TeenHostMobHelper.logInstallResult("fail", duration, arrayList);
            }
            Function2 onResultListener2 = ((PluginLoadingDialogFragment) this_$receiver.l0).onResult;
            if (onResultListener2 != null) {
                onResultListener2.invoke(false, Boolean.valueOf(report));
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Like invoke$2, but it times from installStartTime, logs an install result and records the
     * outcome in the shared TeenPluginManager.installState.
     */
    public static final Object invoke$4(ALambdaS286S0100000_8 this_$receiver, Object target, Object param, Object param2) {
        boolean success = (Boolean) target;
        int errorCode = ((Number) param).intValue();
        boolean report = (Boolean) param2;
        // installState becomes 2 on success and 1 on failure, and it is set before logging and
        // before the callback runs, so the callback already sees the new value.
        int i2 = 1;
        if (success) {
            i2 = 2;
        }
        TeenPluginManager.installState = i2;
        if (success) {
            if (report) {
                TeenHostMobHelper.logInstallResult("success", System.currentTimeMillis() - TeenPluginManager.installStartTime, new ArrayList());
            }
        } else if (report) {
            long duration = System.currentTimeMillis() - TeenPluginManager.installStartTime;
            ArrayList arrayList = new ArrayList();
            ViewUtils2.addItem(String.valueOf(errorCode), arrayList);
            TeenHostMobHelper.logInstallResult("fail", duration, arrayList);
        }
        // l0 is cast to Function1 and called with the success flag only; the error code and report
        // flag do not reach it.
        Function1 requestCallback = (Function1) this_$receiver.l0;
        requestCallback.invoke(Boolean.valueOf(success));
        return Unit.INSTANCE;
    }

    /**
     * target is the FeedPageState to fill and param2 the arch context; l0 must be an
     * InterestRequestQueue, whose scene context supplies every value used here.
     */
    public static final Object invoke$5(ALambdaS286S0100000_8 this_$receiver, Object target, Object param2, Object param3) {
        FeedPageState pageState = (FeedPageState) target;
        IC2ArchContext iC2ArchContext = (IC2ArchContext) param2;
        CheckNpeV2.throwNpe3(pageState, iC2ArchContext, param3, 0, 0, 0);
        String tabKey = InterestTabType.INTEREST_SQUARE.getKey();
        int index = 0;
        CheckNpeV2.throwNpe1(tabKey, 0);
        // The page gets a request factory if the DetailInfoRegistry config is enabled and its
        // scene list contains the interest-square key. Otherwise it gets a SceneDetailRequest
        // built from the scene context. Only one of requestFactory and detailConfig is set here.
        Lazy config = DetailInfoRegistry.config;
        List<String> scenes;
        if (((DetailInfoConfig) config.getValue()).isEnabled() && (scenes = ((DetailInfoConfig) config.getValue()).getScenes()) != null && scenes.contains(tabKey)) {
            InterestRequestQueue queue = (InterestRequestQueue) this_$receiver.l0;
            ALambdaS243S0100000_8 requestFactory = new ALambdaS243S0100000_8(queue, 127);
            CheckNpeV2.throwNpe1(requestFactory, 0);
            pageState.requestFactory = requestFactory;
        } else {
            InterestRequestQueue queue = (InterestRequestQueue) this_$receiver.l0;
            SceneContext2 sceneContext = queue.sceneContext;
            ALambdaS221S0100000_8 detailCallback = new ALambdaS221S0100000_8(queue, 364);
            SceneDetailRequest detailRequest = new SceneDetailRequest(sceneContext, detailCallback);
            CheckNpeV2.throwNpe1(detailRequest, 0);
            pageState.detailConfig = detailRequest;
        }
        SceneContext2 sceneContext2 = ((InterestRequestQueue) this_$receiver.l0).sceneContext;
        CheckNpeV2.throwNpe1(sceneContext2, 0);
        // The event handler combines parameters built from the scene context with one event object
        // per scene event type. Each event takes the scene name; the enter and exit events also
        // take the enter or exit method.
        Map<String, String> eventParams = SceneEventParamsBuilder.build(sceneContext2);
        Intrinsics.areEqual(sceneContext2.currentTab, sceneContext2.tabInfo.getTabName());
        Pair[] pairs = new Pair[5];
        pairs[0] = TuplesKt.to(SceneEventType.ENTER_DUAL_SCENE, new EnterSceneEvent(sceneContext2.sceneName, sceneContext2.enterMethod));
        pairs[1] = TuplesKt.to(SceneEventType.EXIT_DUAL_SCENE, new ExitSceneEvent(sceneContext2.sceneName, sceneContext2.exitMethod));
        pairs[2] = TuplesKt.to(SceneEventType.FEED_CLIENT_SHOW, new FeedShowEvent(sceneContext2.sceneName));
        pairs[3] = TuplesKt.to(SceneEventType.FEED_CLIENT_CLICK, new FeedClickEvent(sceneContext2.sceneName));
        pairs[4] = TuplesKt.to(SceneEventType.DUAL_SCENE_SLIDE, new SlideSceneEvent(sceneContext2.sceneName));
        Map events = MapsKt.mapOf(pairs);
        pageState.setEventHandler(new SceneEventPayload(eventParams, events));
        // Binds a SceneListener on the arch context with a callback built around the same queue.
        KClass listenerClass = Reflection.getOrCreateKotlinClass(SceneListener.class);
        ViewModelBinder.bind(iC2ArchContext, listenerClass, new ALambdaS243S0100000_8((InterestRequestQueue) this_$receiver.l0, 128));
        ArrayList arrayList2 = new ArrayList();
        InterestRequestQueue requestQueue = (InterestRequestQueue) this_$receiver.l0;
        // Raw entries become Aweme objects by turning them into JSON and parsing that back. Each
        // one gets the scene's request id. Entries that throw or parse to null are left out, so
        // the kept list can be shorter than the raw one.
        Iterable rawAwemes = requestQueue.sceneContext.rawAwemes;
        if (rawAwemes != null) {
            for (Object insetAwemeRawData : rawAwemes) {
                try {
                    Aweme aweme = GsonUtil.fromJson(GsonUtil.toJson(insetAwemeRawData), Aweme.class);
                    if (aweme != null) {
                        aweme.setRequestIdP(requestQueue.sceneContext.requestId);
                        arrayList2.add(aweme);
                    }
                } catch (Throwable e) {
                    // entries that cannot be converted are skipped
                }
            }
        }
        // Each kept Aweme is registered under its aid followed by the character 0, with its
        // position in the kept list. For aids 12 and 34 the keys are "120" and "340", with indexes
        // 0 and 1.
        IRequestIdService requestIdService = RequestIdService.getInstance();
        for (Object obj : arrayList2) {
            int nextIndex = index + 1;
            // index only turns negative if the int count overflows, and throwIndexOverflow handles
            // that case.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Aweme aweme = (Aweme) obj;
            requestIdService.setRequestIdAndIndex(StringBuilderCache.release(StringBuilderCache.get()
                    .append(NullableExtensionsKt.atLeastEmptyString(aweme.aid)).append('0')), aweme.getRequestIdP(), index);
            index = nextIndex;
        }
        // The start action is built from the converted Aweme list and the end action from the
        // queue.
        pageState.setStartAction(new ALambdaS243S0100000_8(arrayList2, 132));
        pageState.setEndAction(new ALambdaS243S0100000_8((InterestRequestQueue) this_$receiver.l0, 134));
        return Unit.INSTANCE;
    }

    /**
     * l0 must be a ContactFeedScreen. The flow comes from its layer-mask view model's panelFlow
     * and stays null if either is missing. The start action, end action and FeedLayerCallback
     * handler all wrap the same screen.
     */
    public static final Object invoke$6(ALambdaS286S0100000_8 this_$receiver, Object target, Object param2, Object param3) {
        FeedPageState pageState = (FeedPageState) target;
        CheckNpeV2.throwNpe3(pageState, param2, param3, 0, 0, 0);
        FeedLayerMaskVM value = ((ContactFeedScreen) this_$receiver.l0).getFeedLayerMaskVM();
        QLiveData<DetailPagePanelFlow> panelFlow = value != null ? value.panelFlow : null;
        pageState.flow = (C2FeedAbsFlow) (panelFlow != null ? panelFlow.getValue() : null);
        pageState.setStartAction(new ALambdaS243S0100000_8((ContactFeedScreen) this_$receiver.l0, 158));
        pageState.setEventHandler(new FeedLayerCallback((ContactFeedScreen) this_$receiver.l0));
        pageState.setEndAction(new ALambdaS243S0100000_8((ContactFeedScreen) this_$receiver.l0, 170));
        return Unit.INSTANCE;
    }

    /**
     * Same setup as invoke$6; only the kinds given for the start and end actions differ, 163 and
     * 172.
     */
    public static final Object invoke$7(ALambdaS286S0100000_8 this_$receiver, Object target, Object param2, Object param3) {
        FeedPageState pageState = (FeedPageState) target;
        CheckNpeV2.throwNpe3(pageState, param2, param3, 0, 0, 0);
        FeedLayerMaskVM value = ((ContactFeedScreen) this_$receiver.l0).getFeedLayerMaskVM();
        QLiveData<DetailPagePanelFlow> panelFlow = value != null ? value.panelFlow : null;
        pageState.flow = (C2FeedAbsFlow) (panelFlow != null ? panelFlow.getValue() : null);
        pageState.setStartAction(new ALambdaS243S0100000_8((ContactFeedScreen) this_$receiver.l0, 163));
        pageState.setEventHandler(new FeedLayerCallback((ContactFeedScreen) this_$receiver.l0));
        pageState.setEndAction(new ALambdaS243S0100000_8((ContactFeedScreen) this_$receiver.l0, 172));
        return Unit.INSTANCE;
    }

    /**
     * target is the current item, param the chosen one and param2 the selected flag. The popup in
     * l0 is dismissed in every case, and its onTypeSelected runs only if the chosen item differs
     * from the current one.
     */
    public static final Object invoke$8(ALambdaS286S0100000_8 this_$receiver, Object target, Object param, Object param2) {
        boolean isSelected = ((Boolean) param2).booleanValue();
        Object it = param;
        CheckNpeV2.throwNpe1(it, 0);
        ViewUtils2.dismiss((NoticeTypeFilterListPopupWindow) this_$receiver.l0);
        if (!Intrinsics.areEqual(target, it)) {
            ((Function2) ((NoticeTypeFilterListPopupWindow) this_$receiver.l0).onTypeSelected).invoke(it, Boolean.valueOf(isSelected));
        }
        return Unit.INSTANCE;
    }

    /**
     * Same setup as invoke$6, with kinds 197 and 199 for the start and end actions.
     */
    public static final Object invoke$9(ALambdaS286S0100000_8 this_$receiver, Object target, Object param2, Object param3) {
        FeedPageState pageState = (FeedPageState) target;
        CheckNpeV2.throwNpe3(pageState, param2, param3, 0, 0, 0);
        FeedLayerMaskVM value = ((ContactFeedScreen) this_$receiver.l0).getFeedLayerMaskVM();
        QLiveData<DetailPagePanelFlow> panelFlow = value != null ? value.panelFlow : null;
        pageState.flow = (C2FeedAbsFlow) (panelFlow != null ? panelFlow.getValue() : null);
        pageState.setStartAction(new ALambdaS243S0100000_8((ContactFeedScreen) this_$receiver.l0, 197));
        pageState.setEventHandler(new FeedLayerCallback((ContactFeedScreen) this_$receiver.l0));
        pageState.setEndAction(new ALambdaS243S0100000_8((ContactFeedScreen) this_$receiver.l0, 199));
        return Unit.INSTANCE;
    }

    /**
     * l0 must be a Fragment. Start and end actions come from AFLambdaS169S0000000_8.get$arr$,
     * detailConfig is a new FeedConstants, and the event handler is a FragmentTabHelper for the
     * fragment.
     */
    public static final Object invoke$10(ALambdaS286S0100000_8 this_$receiver, Object target, Object param2, Object param3) {
        FeedPageState pageState = (FeedPageState) target;
        CheckNpeV2.throwNpe3(pageState, param2, param3, 0, 0, 0);
        pageState.setStartAction((AFLambdaS169S0000000_8) AFLambdaS169S0000000_8.get$arr$(204));
        pageState.setEndAction((AFLambdaS169S0000000_8) AFLambdaS169S0000000_8.get$arr$(212));
        FeedConstants feedConstants = new FeedConstants();
        CheckNpeV2.throwNpe1(feedConstants, 0);
        pageState.detailConfig = feedConstants;
        String str = "default_show";
        FragmentTabHelper tabIndex = new FragmentTabHelper((Fragment) this_$receiver.l0);
        // The label stays "default_show" when the activity state's y is -1 or 1 and becomes
        // "switch_tab" for any other value. For example, y = 2 gives switch_tab, which marks the
        // start of search_middle_page.
        int tabState = ActivityStateHolder.of(((Fragment) this_$receiver.l0).getActivity()).y;
        if (tabState != -1 && tabState != 1) {
            str = "switch_tab";
        }
        if (Intrinsics.areEqual(str, "switch_tab")) {
            FeedStringUtils.markPageStart("search_middle_page");
            System.currentTimeMillis();
        }
        CheckNpeV2.throwNpe1(str, 0);
        pageState.setEventHandler(tabIndex);
        return Unit.INSTANCE;
    }

    /**
     * Same setup as invoke$6, with kinds 231 and 237 for the start and end actions.
     */
    public static final Object invoke$11(ALambdaS286S0100000_8 this_$receiver, Object target, Object param2, Object param3) {
        FeedPageState pageState = (FeedPageState) target;
        CheckNpeV2.throwNpe3(pageState, param2, param3, 0, 0, 0);
        FeedLayerMaskVM value = ((ContactFeedScreen) this_$receiver.l0).getFeedLayerMaskVM();
        QLiveData<DetailPagePanelFlow> panelFlow = value != null ? value.panelFlow : null;
        pageState.flow = (C2FeedAbsFlow) (panelFlow != null ? panelFlow.getValue() : null);
        pageState.setStartAction(new ALambdaS243S0100000_8((ContactFeedScreen) this_$receiver.l0, 231));
        pageState.setEventHandler(new FeedLayerCallback((ContactFeedScreen) this_$receiver.l0));
        pageState.setEndAction(new ALambdaS243S0100000_8((ContactFeedScreen) this_$receiver.l0, 237));
        return Unit.INSTANCE;
    }
    




    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object target, Object param, Object param2) {

        // $t selects which lambda body this instance runs
        switch (this.$t) {
            case 0:
                return invoke$0(this, target, param, param2);
            case 1:
                return invoke$1(this, target, param, param2);
            case 2:
                return invoke$2(this, target, param, param2);
            case 3:
                return invoke$3(this, target, param, param2);
            case 4:
                return invoke$4(this, target, param, param2);
            case 5:
                return invoke$5(this, target, param, param2);
            case 6:
                return invoke$6(this, target, param, param2);
            case 7:
                return invoke$7(this, target, param, param2);
            case 8:
                return invoke$8(this, target, param, param2);
            case 9:
                return invoke$9(this, target, param, param2);
            case 10:
                return invoke$10(this, target, param, param2);
            case 11:
                return invoke$11(this, target, param, param2);
        }

        // Reached only for a kind with no case, which returns null where every body returns
        // Unit.INSTANCE.
        return null;
    }
}
