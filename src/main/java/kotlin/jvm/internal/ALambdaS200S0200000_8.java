/*
 * Gathers many unrelated one-argument callbacks into one Function1 class. Each instance holds two
 * captured objects and an integer type, and invoke sends the argument to the static body for that
 * type. Some bodies build further instances of this class with other types, which forms chains: 7
 * wraps an async result in a type-6 step inside a type-9 reducer, 16 hands a type-19 reducer to
 * setState, 13 passes a type-18 callback to an event, and 42 refreshes contacts with a type-41
 * callback. The classes of capturedFirst and capturedSecond depend entirely on type, so a
 * mismatched pair fails with ClassCastException at the first cast. Most bodies return Unit, and a
 * few return a computed value.
 */
package kotlin.jvm.internal;

import shared.EmptyErrorConsumer;
import shared.FunctionRunnable;
import shared.RangeContext;
import shared.PushSettingManager;
import shared.ContactFeedScreen;
import shared.MainTabViewModel;
import shared.RenameConfig;
import shared.TagLogger;
import shared.FeedItem2;
import shared.TrackLogger;
import shared.PoiRateListModelHolder;
import shared.KaraokeCardType;
import shared.FeedPage;
import shared.FeedListState;
import shared.PoiVideoDetailLauncher;
import shared.SearchOption;
import shared.ActionSearchOption;
import shared.SettingsItem;
import shared.HostMethodImpl;
import shared.RangeRequest;
import shared.RangeRequestHandler;
import shared.ItemSequenceProvider;
import shared.RangeMapProvider;
import shared.DisturbOption;
import shared.OptionSavedConsumer;
import shared.DisturbSettingApi;
import shared.OptionErrorLogger;
import shared.ReadStatusConsumer;
import shared.ConfirmDialog;
import shared.ContactTaskConfig;
import shared.ContactTaskCallback;
import shared.DisturbSettingRepository;
import shared.ResourcePreloader;
import shared.TaskProgress;
import shared.TaskTimeInfo;
import shared.EventTracker;
import shared.TrackTarget;
import shared.C2CardEventHelper;
import shared.KaraokeSharePackage;
import shared.PanelController;
import shared.PanelState;
import shared.PanelListener;
import shared.MaskAction;
import shared.MaskActionListener;
import shared.RouteProvider;
import shared.AccountInfo2;
import shared.ViewUtils2;
import shared.ResourceLoadRunner;
import shared.VerifyResultHandler;
import shared.AccountLogger2;

import Y.AConsumerS106S0200000_8;
import Y.AConsumerS35S0201000_8;
import Y.AConsumerS37S0300000_8;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.app.AccessibilityUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.brivotix.im.platform.utils.AppContext;
import com.bytedance.bdp.serviceapi.hostimpl.hostmethod.BdpHostMethodCallback;
import com.bytedance.dux.tips.DuxTips;
import com.bytedance.dux.tools.ViewExtensionsKt;
import com.bytedance.ies.argus.api.params.WebLoadUrlParams;
import com.bytedance.ies.argus.bean.AspectVerifyResult;
import com.bytedance.ies.ugc.aweme.plugin.v2.ext.Hive;
import com.bytedance.jedi.arch.Async;
import com.bytedance.jedi.arch.BaseJediView;
import com.bytedance.jedi.arch.Event;
import com.bytedance.jedi.arch.IReceiver;
import com.bytedance.jedi.arch.JediView;
import com.bytedance.jedi.arch.JediViewModel;
import com.bytedance.jedi.arch.Middleware;
import com.bytedance.jedi.arch.ReceiverHolder;
import com.bytedance.jedi.arch.Tuple2;
import com.bytedance.locallife.service.ILocalLifeService;
import com.bytedance.memoryx.StringBuilderCache;
import com.bytedance.retrofit2.Call;
import com.bytedance.router.SmartRoute;
import com.bytedance.router.SmartRouter;
import com.google.gson.Gson;
import com.ss.android.agilelogger.ALog;
import com.ss.android.ugc.aweme.account.business.phone.smslogin.AccountSmsInputPhoneContainerFragment;
import com.ss.android.ugc.aweme.account.business.phone.smslogin.PhoneSmsLoginInputPhoneFragmentV2;
import com.ss.android.ugc.aweme.app.event.EventJsonBuilder;
import com.ss.android.ugc.aweme.base.utils.ThreadUtils;
import com.ss.android.ugc.aweme.c2page.common.newarchitecture.card.base.C2CardContext;
import com.ss.android.ugc.aweme.contact.api.ContactService;
import com.ss.android.ugc.aweme.feed.model.AntiAddictionMask;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.multi_device_resume.ui.MultiDeviceResumeNoticePopupTask;
import com.ss.android.ugc.aweme.feed.plato.core.FeedComponentsRoot;
import com.ss.android.ugc.aweme.feed.plato.core.IFeedComponent;
import com.ss.android.ugc.aweme.framework.services.ServiceManager;
import com.ss.android.ugc.aweme.homepage.tetris.basebusiness.mainfragment.MPFTabLandBackComponent;
import com.ss.android.ugc.aweme.homepage.tetris.basebusiness.mainpagefragment.MPFTabLandBackComponentV2;
import com.ss.android.ugc.aweme.im.IMInternalProxy;
import com.ss.android.ugc.aweme.im.service.IIMService;
import com.ss.android.ugc.aweme.im.service.service.IIMContactSelectPanelService;
import com.ss.android.ugc.aweme.legou.biz.api.LegouBizServiceDefault;
import com.ss.android.ugc.aweme.notification.disturb.OptionViewHolder;
import com.ss.android.ugc.aweme.notification.general.tab.TabIconView;
import com.ss.android.ugc.aweme.openplatform.ui.AuthSwitchAccountDialog;
import com.ss.android.ugc.aweme.poi.rate.adapter.PoiOrderRateWithVideoViewHolder;
import com.ss.android.ugc.aweme.poi.rate.viewmodel.PoiRateListJediBridgeListModel;
import com.ss.android.ugc.aweme.poi.rate.viewmodel.PoiSpuRateListViewModel;
import com.ss.android.ugc.aweme.profile.ProfileOutService;
import com.ss.android.ugc.aweme.qrcode.ecom.ScanCommodityActivity;
import com.ss.android.ugc.aweme.search.ISearchService;
import com.ss.android.ugc.aweme.setting.search.ui.SettingSearchOptionViewHolder;
import com.ss.android.ugc.aweme.setting.ui.SettingChatProtocolActivity;
import com.ss.android.ugc.aweme.sharer.ui.SharePackage;
import com.ss.android.ugc.aweme.specact.util.ISpecActUtil;
import com.ss.android.ugc.aweme.task.business.BizContactFollowTaskServiceImpl;
import com.ss.android.ugc.aweme.task.business.model.FollowTaskShowInfo;
import com.ss.android.ugc.aweme.task.commonmodule.commontemplate.reward.TaskSubmitter;
import com.ss.android.ugc.aweme.task.commonmodule.commontemplate.reward.model.Instance;
import com.ss.android.ugc.aweme.task.core.model.ProvideTask;
import com.ss.android.ugc.aweme.task.handler.WidgetIncentiveTaskHandler;
import com.ss.android.ugc.aweme.teen.fallback.fragments.TeenBaseFallbackFragment;
import com.ss.android.ugc.aweme.teen.fallback.fragments.TeenBaseFallbackFragment$retryInstallTeenPlugin$1$1$1;
import com.ss.android.ugc.aweme.teen.fallback.fragments.TeenRecommendFallbackFragment;
import com.ss.android.ugc.aweme.teen.fallback.fragments.TeenRecommendFallbackFragment$autoRetryInstallTeenPlugin$1$1$1;
import com.ss.android.ugc.aweme.teen.host.ui.PluginLoadingDialogFragment;
import com.ss.android.ugc.aweme.teen.host.utils.TeenPluginLog;
import com.ss.android.ugc.aweme.teen.host.utils.TeenPluginManager;
import com.ss.android.ugc.aweme.teen.host.utils.TeenPluginManager$loadTeenPlugin$1$2;
import com.ss.android.ugc.aweme.tetris.BaseComponent;
import com.ss.android.ugc.aweme.utils.GeneralSettingKeva;
import com.ss.android.ugc.aweme.utils.StringExtKt;
import com.ss.android.ugc.aweme.utils.StringUtilsKt;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.android.ugc.campaign.api.coin.CoinServiceDefault;
import com.ss.android.ugc.campaign.api.coin.ICoinService;
import com.ss.android.ugc.campaign.api.coin.bean.CoinBubbleData;
import com.ss.android.ugc.common.component.fragment.IFragmentComponent;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty1;
import kotlin.sequences.SequencesKt;

import kotlinx.coroutines.CompletableDeferred;

import org.json.JSONObject;

/**
 * The constructor's super(1) call fixes the arity at one. Every body receives its single argument
 * as Object and casts it to the class it needs, so an argument of the wrong kind fails with
 * ClassCastException rather than being ignored.
 */
public class ALambdaS200S0200000_8 extends Lambda implements Function1 {
    /**
     * Set once at construction and final, so an instance always runs the same body. Any value
     * without a case in invoke makes the call return null without touching the captured objects.
     */
    public final int type;
    /**
     * The class of this captured object depends on type: it is a Function2 for type 17 but a View
     * for type 36, for example. It is public and not final, so code holding an instance can
     * replace it between calls.
     */
    public Object capturedFirst;
    public Object capturedSecond;

    /**
     * Forwards the argument to the captured two-argument function, with the captured view as the
     * first argument. The function's own result is dropped and Unit is returned.
     */
    public static final Object invoke$17(ALambdaS200S0200000_8 self, Object value) {
        ((Function2) self.capturedFirst).invoke((BaseJediView) self.capturedSecond, value);
        return Unit.INSTANCE;
    }

    /**
     * Called with a fragment component as the argument. The captured view and bundle are passed
     * through to the component's onViewCreated as they are.
     */
    public static final Object invoke$36(ALambdaS200S0200000_8 self, Object value) {
        ((IFragmentComponent) value).onViewCreated((View) self.capturedFirst, (Bundle) self.capturedSecond);
        return Unit.INSTANCE;
    }

    /**
     * Handles a verification result for a web load by passing the captured runner, the url read
     * from the captured load parameters and the result to VerifyResultHandler. Bodies 1, 2 and 3
     * hold the same code, so a change to one leaves the other two behaving as before.
     */
    public static final Object invoke$1(ALambdaS200S0200000_8 self, Object value) {
        AspectVerifyResult result = (AspectVerifyResult) value;
        CheckNpeV2.throwNpe1(result, 0);
        VerifyResultHandler.handle((ResourceLoadRunner) self.capturedFirst, ((WebLoadUrlParams) self.capturedSecond).url, result);
        return Unit.INSTANCE;
    }

    /**
     * Calls the captured function with the whole state and the slice that the middleware's
     * selector picks from it. For example, state S with a selector reading S.count gives
     * function(S, S.count).
     */
    public static final Object invoke$10(ALambdaS200S0200000_8 self, Object value) {
        CheckNpeV2.throwNpe1(value, 0);
        ((Function2) self.capturedFirst).invoke(value, ((Middleware) self.capturedSecond).getSelector().invoke(value));
        return Unit.INSTANCE;
    }

    /**
     * Works like type 10, except that the captured function sees only the selected slice and never
     * the whole state.
     */
    public static final Object invoke$11(ALambdaS200S0200000_8 self, Object value) {
        CheckNpeV2.throwNpe1(value, 0);
        ((Function1) self.capturedFirst).invoke(((Middleware) self.capturedSecond).getSelector().invoke(value));
        return Unit.INSTANCE;
    }

    /**
     * Does not call the captured function directly. It hands the event a new type-18 instance
     * holding the same function and view, and Event.checkHandled decides whether that instance
     * runs.
     */
    public static final Object invoke$13(ALambdaS200S0200000_8 self, Object value) {
        Event event = (Event) value;
        CheckNpeV2.throwNpe1(event, 0);
        event.checkHandled(new ALambdaS200S0200000_8((Function2) self.capturedFirst, (JediView) self.capturedSecond, 18));
        return Unit.INSTANCE;
    }

    /**
     * Forwards the value to the captured function, paired with the holder's current receiver, and
     * drops the value without any notice when the holder has none. Types 5, 8 and 14 share this
     * code, and types 4 and 15 add a check on the value first.
     */
    public static final Object invoke$14(ALambdaS200S0200000_8 self, Object value) {
        IReceiver receiver = ((ReceiverHolder) self.capturedFirst).getReceiver_2();
        if (receiver != null) {
            ((Function2) self.capturedSecond).invoke(receiver, value);
        }
        return Unit.INSTANCE;
    }

    public static final Object invoke$15(ALambdaS200S0200000_8 self, Object value) {
        CheckNpeV2.throwNpe1(value, 0);
        // The receiver is looked up at call time, not when the lambda was built, so a receiver
        // attached to the holder later is still reached.
        IReceiver receiver = ((ReceiverHolder) self.capturedFirst).getReceiver_2();
        if (receiver != null) {
            ((Function2) self.capturedSecond).invoke(receiver, value);
        }
        return Unit.INSTANCE;
    }

    /**
     * Turns an async result into a state update. setState receives a type-19 instance that
     * computes function(state, async), so the async value is fixed here while the state is
     * supplied later by whoever runs that instance.
     */
    public static final Object invoke$16(ALambdaS200S0200000_8 self, Object value) {
        Async async = (Async) value;
        ((JediViewModel) self.capturedFirst).setState(new ALambdaS200S0200000_8((Function2) self.capturedSecond, async, 19));
        return Unit.INSTANCE;
    }

    /**
     * Runs with the event's content. The captured view must be non-null, or checkNotNull throws
     * NullPointerException before the function is called.
     */
    public static final Object invoke$18(ALambdaS200S0200000_8 self, Object value) {
        Function2 function = (Function2) self.capturedFirst;
        JediView view = (JediView) self.capturedSecond;
        Intrinsics.checkNotNull(view, "");
        function.invoke(view, value);
        return Unit.INSTANCE;
    }

    /**
     * Returns function(state, async) instead of Unit, so whoever runs this instance as a state
     * step gets the computed value back. Body 6 has the same code and plays the same role inside
     * the type-7 chain.
     */
    public static final Object invoke$19(ALambdaS200S0200000_8 self, Object value) {
        CheckNpeV2.throwNpe1(value, 0);
        Function2 function = (Function2) self.capturedFirst;
        Async async = (Async) self.capturedSecond;
        Intrinsics.checkNotNullExpressionValue(async, "");
        return function.invoke(value, async);
    }

    public static final Object invoke$2(ALambdaS200S0200000_8 self, Object value) {
        AspectVerifyResult result = (AspectVerifyResult) value;
        CheckNpeV2.throwNpe1(result, 0);
        VerifyResultHandler.handle((ResourceLoadRunner) self.capturedFirst, ((WebLoadUrlParams) self.capturedSecond).url, result);
        return Unit.INSTANCE;
    }

    /**
     * Ignores its argument and acts only when the captured deferred has been cancelled; it then
     * cancels the captured network call. A null call is tolerated, and a deferred that was not
     * cancelled leaves the call running.
     */
    public static final Object invoke$22(ALambdaS200S0200000_8 self, Object value) {
        if (((CompletableDeferred) self.capturedFirst).isCancelled()) {
            Call call = (Call) self.capturedSecond;
            if (call != null) {
                call.cancel();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Opens the visual-search route built for the captured activity and image uri. It returns Unit
     * after opening the route, or null when the service builds no route, so a caller can tell the
     * two outcomes apart.
     */
    public static final Object invoke$23(ALambdaS200S0200000_8 self, Object value) {
        ISearchService service = (ISearchService) value;
        CheckNpeV2.throwNpe1(service, 0);
        SmartRoute route = service.buildVisualSearchRoute((Activity) self.capturedFirst, (Uri) self.capturedSecond);
        if (route != null) {
            route.open();
            return Unit.INSTANCE;
        }
        return null;
    }

    /**
     * Accumulates into the shared reference: each call replaces ref.element with
     * appendParams(previous, input). For example, inputs a then b leave
     * appendParams(appendParams(start, a), b), so the order of calls fixes the order of the
     * appended parameters.
     */
    public static final Object invoke$28(ALambdaS200S0200000_8 self, Object value) {
        String input = (String) value;
        CheckNpeV2.throwNpe1(input, 0);
        Ref.ObjectRef ref = (Ref.ObjectRef) self.capturedFirst;
        ref.element = ((ILocalLifeService) self.capturedSecond).appendParams((String) ref.element, input);
        return Unit.INSTANCE;
    }

    /**
     * Returns the captured function's result for the argument and the fragment's arguments.
     * getArguments is read on every call, so arguments set later are seen, and it gives null when
     * none were ever set.
     */
    public static final Object invoke$29(ALambdaS200S0200000_8 self, Object value) {
        CheckNpeV2.throwNpe1(value, 0);
        return ((Function2) self.capturedFirst).invoke(value, ((Fragment) self.capturedSecond).getArguments());
    }

    public static final Object invoke$3(ALambdaS200S0200000_8 self, Object value) {
        AspectVerifyResult result = (AspectVerifyResult) value;
        CheckNpeV2.throwNpe1(result, 0);
        VerifyResultHandler.handle((ResourceLoadRunner) self.capturedFirst, ((WebLoadUrlParams) self.capturedSecond).url, result);
        return Unit.INSTANCE;
    }

    /**
     * Same as type 29, but the bundle is the extras of the activity's intent, read on every call.
     * getExtras returns null when the intent carries none. Type 32 is identical.
     */
    public static final Object invoke$31(ALambdaS200S0200000_8 self, Object value) {
        CheckNpeV2.throwNpe1(value, 0);
        return ((Function2) self.capturedFirst).invoke(value, ((AppCompatActivity) self.capturedSecond).getIntent().getExtras());
    }

    public static final Object invoke$32(ALambdaS200S0200000_8 self, Object value) {
        CheckNpeV2.throwNpe1(value, 0);
        return ((Function2) self.capturedFirst).invoke(value, ((AppCompatActivity) self.capturedSecond).getIntent().getExtras());
    }

    /**
     * Success path of a task submission. The submitting flag is cleared before the optional
     * callback runs, so it is already false if the callback throws or starts another submission.
     */
    public static final Object invoke$34(ALambdaS200S0200000_8 self, Object value) {
        CheckNpeV2.throwNpe1(value, 0);
        ALog.i("TaskSubmitter", "on submit success");
        ((TaskSubmitter) self.capturedFirst).submitting = false;
        Function1 callback = (Function1) self.capturedSecond;
        if (callback != null) {
            callback.invoke(value);
        }
        return Unit.INSTANCE;
    }

    /**
     * Receives the plugin-install result and posts it, together with the captured activity and
     * fragment, through postOrDirectOnUiThread so the follow-up work is handed to the UI thread
     * helper. Type 38 does the same for the recommend fallback fragment.
     */
    public static final Object invoke$37(ALambdaS200S0200000_8 self, Object value) {
        boolean booleanValue = (Boolean) value;
        ThreadUtils.postOrDirectOnUiThread(new TeenBaseFallbackFragment$retryInstallTeenPlugin$1$1$1(booleanValue,
                (FragmentActivity) self.capturedFirst, (TeenBaseFallbackFragment) self.capturedSecond));
        return Unit.INSTANCE;
    }

    public static final Object invoke$38(ALambdaS200S0200000_8 self, Object value) {
        boolean booleanValue = (Boolean) value;
        ThreadUtils.postOrDirectOnUiThread(new TeenRecommendFallbackFragment$autoRetryInstallTeenPlugin$1$1$1(booleanValue,
                (FragmentActivity) self.capturedFirst, (TeenRecommendFallbackFragment) self.capturedSecond));
        return Unit.INSTANCE;
    }

    /**
     * Forwards to the receiver like type 14, but checks the value before the receiver lookup.
     */
    public static final Object invoke$4(ALambdaS200S0200000_8 self, Object value) {
        CheckNpeV2.throwNpe1(value, 0);
        IReceiver receiver = ((ReceiverHolder) self.capturedFirst).getReceiver_2();
        if (receiver != null) {
            ((Function2) self.capturedSecond).invoke(receiver, value);
        }
        return Unit.INSTANCE;
    }

    public static final Object invoke$40(ALambdaS200S0200000_8 self, Object value) {
        CheckNpeV2.throwNpe1(value, 0);
        EventTracker.track(((TrackTarget) self.capturedFirst).getEventKey());
        value.getClass();
        throw null;
    }

    /**
     * Completion of the contacts refresh that type 42 starts. It writes a log line and then
     * reports onSuccess(1) to the callback, if one is set.
     */
    public static final Object invoke$41(ALambdaS200S0200000_8 self, Object value) {
        ((Boolean) value).booleanValue();
        ((ContactTaskConfig) self.capturedFirst).getClass();
        TagLogger.log("LuckyCatContactConfig", "requestContactsPermission  refresh success");
        ContactTaskCallback callback = (ContactTaskCallback) self.capturedSecond;
        if (callback != null) {
            callback.onSuccess(1);
        }
        return Unit.INSTANCE;
    }

    /**
     * Failure path of the contacts upload. The callback, if one is set, gets onFailure(0) before
     * the log line is written.
     */
    public static final Object invoke$43(ALambdaS200S0200000_8 self, Object value) {
        CheckNpeV2.throwNpe1(value, 0);
        ContactTaskCallback callback = (ContactTaskCallback) self.capturedFirst;
        if (callback != null) {
            callback.onFailure(0);
        }
        ((ContactTaskConfig) self.capturedSecond).getClass();
        TagLogger.log("LuckyCatContactConfig", "uploadContacts fail");
        return Unit.INSTANCE;
    }

    /**
     * Builds a pair of two property values read from the same object. For example, properties a
     * and b on state S give Tuple2(S.a, S.b), with the first captured property filling the first
     * slot.
     */
    public static final Object invoke$46(ALambdaS200S0200000_8 self, Object value) {
        CheckNpeV2.throwNpe1(value, 0);
        return new Tuple2<>(((KProperty1) self.capturedFirst).get(value), ((KProperty1) self.capturedSecond).get(value));
    }

    /**
     * Each call builds a fresh request stamped with the current time, so calls made at different
     * moments carry different dates even with the same context and map provider. The handler's
     * result is returned unchanged.
     */
    public static final Object invoke$48(ALambdaS200S0200000_8 self, Object value) {
        RangeRequestHandler handler = (RangeRequestHandler) value;
        CheckNpeV2.throwNpe1(handler, 0);
        return handler.handle(new RangeRequest(new Date(), (RangeContext) self.capturedFirst, (RangeMapProvider) self.capturedSecond));
    }

    /**
     * Reports that a card was shown, using the captured screen, the card context and the captured
     * map of extra parameters. Type 50 reports a click with the same three inputs.
     */
    public static final Object invoke$49(ALambdaS200S0200000_8 self, Object value) {
        C2CardContext context = (C2CardContext) value;
        CheckNpeV2.throwNpe1(context, 0);
        C2CardEventHelper.onCardShow((ContactFeedScreen) self.capturedFirst, context, (HashMap) self.capturedSecond);
        return Unit.INSTANCE;
    }

    public static final Object invoke$5(ALambdaS200S0200000_8 self, Object value) {
        IReceiver receiver = ((ReceiverHolder) self.capturedFirst).getReceiver_2();
        if (receiver != null) {
            ((Function2) self.capturedSecond).invoke(receiver, value);
        }
        return Unit.INSTANCE;
    }

    public static final Object invoke$50(ALambdaS200S0200000_8 self, Object value) {
        C2CardContext context = (C2CardContext) value;
        CheckNpeV2.throwNpe1(context, 0);
        C2CardEventHelper.onCardClick((ContactFeedScreen) self.capturedFirst, context, (HashMap) self.capturedSecond);
        return Unit.INSTANCE;
    }

    /**
     * Hides the tips view before forwarding the value, so the tips are already gone if the
     * forwarded callback throws.
     */
    public static final Object invoke$53(ALambdaS200S0200000_8 self, Object value) {
        CheckNpeV2.throwNpe1(value, 0);
        ViewExtensionsKt.makeGone((DuxTips) self.capturedFirst);
        ((Function1) self.capturedSecond).invoke(value);
        return Unit.INSTANCE;
    }

    /**
     * Tells the panel's listener its current state, which the captured supplier computes at call
     * time. When no listener is set, the supplier is not called at all. Type 57 is the same.
     */
    public static final Object invoke$56(ALambdaS200S0200000_8 self, Object value) {
        CheckNpeV2.throwNpe1(value, 0);
        PanelListener listener = ((PanelController) self.capturedFirst).listener;
        if (listener != null) {
            listener.onStateChanged((PanelState) ((Function0) self.capturedSecond).invoke());
        }
        return Unit.INSTANCE;
    }

    public static final Object invoke$57(ALambdaS200S0200000_8 self, Object value) {
        CheckNpeV2.throwNpe1(value, 0);
        PanelListener listener = ((PanelController) self.capturedFirst).listener;
        if (listener != null) {
            listener.onStateChanged((PanelState) ((Function0) self.capturedSecond).invoke());
        }
        return Unit.INSTANCE;
    }

    /**
     * Completes a host method call successfully: buildOk wraps the JSON result and the captured
     * callback receives the response.
     */
    public static final Object invoke$59(ALambdaS200S0200000_8 self, Object value) {
        JSONObject object = (JSONObject) value;
        CheckNpeV2.throwNpe1(object, 0);
        ((BdpHostMethodCallback) self.capturedFirst).onResponse(((HostMethodImpl) self.capturedSecond).buildOk(object));
        return Unit.INSTANCE;
    }

    /**
     * Inner step of the type-7 chain. Given the slice that the middleware's selector picked, it
     * returns function(slice, async).
     */
    public static final Object invoke$6(ALambdaS200S0200000_8 self, Object value) {
        CheckNpeV2.throwNpe1(value, 0);
        Function2 function = (Function2) self.capturedFirst;
        Async async = (Async) self.capturedSecond;
        Intrinsics.checkNotNullExpressionValue(async, "");
        return function.invoke(value, async);
    }

    public static final Object invoke$8(ALambdaS200S0200000_8 self, Object value) {
        IReceiver receiver = ((ReceiverHolder) self.capturedFirst).getReceiver_2();
        if (receiver != null) {
            ((Function2) self.capturedSecond).invoke(receiver, value);
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles a feedback tap on an anti-addiction mask. The mask's own listener, the second
     * element of its feedback action, runs first, and then the optional listener is told FEEDBACK.
     * Either one may be null and is then skipped.
     */
    public static final Object invoke$0(ALambdaS200S0200000_8 self, Object value) {
        View view = (View) value;
        CheckNpeV2.throwNpe1(view, 0);
        View.OnClickListener listener = (View.OnClickListener) ((AntiAddictionMask) self.capturedFirst).getFeedbackAction().getSecond();
        if (listener != null) {
            listener.onClick(view);
        }
        MaskActionListener callback = (MaskActionListener) self.capturedSecond;
        if (callback != null) {
            callback.onAction(MaskAction.FEEDBACK);
        }
        return Unit.INSTANCE;
    }

    /**
     * Dismisses the notice dialog before opening the player manager settings route with popup set
     * to true. It then logs the click with the dialog's source and scene id and the fixed entry
     * name setting. The text view is used only for its context.
     */
    public static final Object invoke$24(ALambdaS200S0200000_8 self, Object value) {
        CheckNpeV2.throwNpe1(value, 0);
        ((MultiDeviceResumeNoticePopupTask.MDRNoticeDialog) self.capturedFirst).dismiss();
        SmartRoute route = SmartRouter.buildRoute(((TextView) self.capturedSecond).getContext(), "//setting/player_manager");
        route.withParam("popup", true);
        route.open();
        MultiDeviceResumeNoticePopupTask.MDRNoticeDialog dialog = (MultiDeviceResumeNoticePopupTask.MDRNoticeDialog) self.capturedFirst;
        String sceneId = dialog.sceneId;
        TrackLogger.logNoticeClick(dialog.source, sceneId, "setting");
        return Unit.INSTANCE;
    }

    /**
     * Adds a feed item to the list unless its non-empty dedup key was already seen, and items with
     * a null or empty key are always added. For example, keys a, a, null give a list holding the
     * first a item and the null-key item, and a set holding only a.
     */
    public static final Object invoke$25(ALambdaS200S0200000_8 self, Object value) {
        FeedItem2 item = (FeedItem2) value;
        CheckNpeV2.throwNpe1(item, 0);
        String key = item.dedupKey;
        if (key != null && key.length() != 0) {
            if (!((Set) self.capturedSecond).contains(key)) {
                ((List) self.capturedFirst).add(item);
                // Returns the result of Set.add, which is true here because the key was absent. On
                // a duplicate the body returns Unit instead, so the returned value depends on the
                // path taken.
                return ((Set) self.capturedSecond).add(key);
            }
            return Unit.INSTANCE;
        }
        // Items without a key skip the set and are never treated as duplicates.
        return ((List) self.capturedFirst).add(item);
    }

    /**
     * Appends the captured component to the cached sorted list for the entry's key. A key with no
     * cached list is skipped and no new list is created for it.
     */
    public static final Object invoke$26(ALambdaS200S0200000_8 self, Object value) {
        Map.Entry entry = (Map.Entry) value;
        CheckNpeV2.throwNpe1(entry, 0);
        List<IFeedComponent> list = (List) ((FeedComponentsRoot) self.capturedFirst).getSortedComponentsCache()
                .get(entry.getKey());
        if (list != null) {
            list.add((IFeedComponent) self.capturedSecond);
        }
        return Unit.INSTANCE;
    }

    /**
     * Fills the event parameters for the account switch dialog: a fixed login marker, the number
     * of accounts the dialog holds, and the click type the shared reference holds at the time of
     * the call.
     */
    public static final Object invoke$27(ALambdaS200S0200000_8 self, Object value) {
        EventJsonBuilder builder = (EventJsonBuilder) value;
        CheckNpeV2.throwNpe1(builder, 0);
        builder.addValuePair("params_for_special", "uc_login");
        builder.addValuePair("uid_cnt", Integer.valueOf(((AuthSwitchAccountDialog) self.capturedFirst).accounts.size()));
        builder.addValuePair("click_type", (String) ((Ref.ObjectRef) self.capturedSecond).element);
        return Unit.INSTANCE;
    }

    /**
     * Handles the result of the contacts permission request. When it is granted, the contact
     * manager's refresh receives a type-41 instance with the same config and callback, and that
     * instance reports onSuccess(1). When it is denied, onSuccess(0) is reported at once, so 1 and
     * 0 tell the caller whether a refresh was started.
     */
    public static final Object invoke$42(ALambdaS200S0200000_8 self, Object value) {
        boolean booleanValue = (Boolean) value;
        ((ContactTaskConfig) self.capturedFirst).getClass();
        TagLogger.log("LuckyCatContactConfig", "requestContactsPermission  auto granted success");
        if (booleanValue) {
            ContactService.INSTANCE.getContactManager()
                    .refresh(new ALambdaS200S0200000_8((ContactTaskConfig) self.capturedFirst, (ContactTaskCallback) self.capturedSecond, 41));
        } else {
            ContactTaskCallback callback = (ContactTaskCallback) self.capturedSecond;
            if (callback != null) {
                callback.onSuccess(0);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs the search option's action, if it has one, with the context of the row's item view. The
     * cast to ActionSearchOption means any other kind of option fails with ClassCastException.
     */
    public static final Object invoke$44(ALambdaS200S0200000_8 self, Object value) {
        CheckNpeV2.throwNpe1(value, 0);
        Function1 function = ((ActionSearchOption) ((SearchOption) self.capturedFirst)).action;
        if (function != null) {
            Context context = ((SettingSearchOptionViewHolder) self.capturedSecond).itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "");
            function.invoke(context);
        }
        return Unit.INSTANCE;
    }

    /**
     * Records in the shared boolean whether an argument arrived. A non-null value posts true to
     * the activity's land-back event and sets the flag; a null value only clears the flag.
     */
    public static final Object invoke$52(ALambdaS200S0200000_8 self, Object value) {
        if (value != null) {
            BaseComponent component = (MPFTabLandBackComponent) self.capturedFirst;
            Ref.BooleanRef flag = (Ref.BooleanRef) self.capturedSecond;
            MainTabViewModel.get(component.getActivity()).landBackEvent.postValue(Boolean.TRUE);
            flag.element = true;
        } else {
            ((Ref.BooleanRef) self.capturedSecond).element = false;
        }
        return Unit.INSTANCE;
    }

    /**
     * A non-null value posts true to the land-back event. The captured action is posted through
     * ThreadUtils.post in both cases, so it is queued even when the value is null.
     */
    public static final Object invoke$54(ALambdaS200S0200000_8 self, Object value) {
        if (value != null) {
            MainTabViewModel.get(((MPFTabLandBackComponentV2) self.capturedFirst).getActivity()).landBackEvent.postValue(Boolean.TRUE);
        }
        ThreadUtils.post(new FunctionRunnable((Function0) self.capturedSecond));
        return Unit.INSTANCE;
    }

    /**
     * Shows the result fragment. Its arguments are set to the captured bundle before the replace
     * is added to the transaction. commitAllowingStateLoss lets the commit go through even after
     * the activity has saved its state, and the change is then lost if that saved state is
     * restored.
     */
    public static final Object invoke$58(ALambdaS200S0200000_8 self, Object value) {
        FragmentTransaction transaction = ((ScanCommodityActivity) self.capturedFirst).getSupportFragmentManager()
                .beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "");
        ((ScanCommodityActivity) self.capturedFirst).resultFragment.setArguments((Bundle) self.capturedSecond);
        transaction.replace(com.ss.android.ugc.lifeservices.R.id.h27, ((ScanCommodityActivity) self.capturedFirst).resultFragment);
        transaction.commitAllowingStateLoss();
        return Unit.INSTANCE;
    }

    /**
     * Feeds an async result through the middleware. The captured function and the async value
     * become a type-6 step, which a type-9 instance wraps and passes to setStateInternal. The
     * resulting state is reducer(state, function(selector(state), async)).
     */
    public static final Object invoke$7(ALambdaS200S0200000_8 self, Object value) {
        Async async = (Async) value;
        Middleware middleware = (Middleware) self.capturedFirst;
        ALambdaS200S0200000_8 inner = new ALambdaS200S0200000_8((Function2) self.capturedSecond, async, 6);
        middleware.getClass();
        CheckNpeV2.throwNpe1(inner, 0);
        middleware.getViewModel().setStateInternal$arch_release(new ALambdaS200S0200000_8(middleware, inner, 9));
        return Unit.INSTANCE;
    }

    /**
     * Combines the middleware's reducer with an inner step. The selector picks a slice, the inner
     * step maps it, and the reducer merges the mapped value back into the whole state; the
     * reducer's result is returned.
     */
    public static final Object invoke$9(ALambdaS200S0200000_8 self, Object value) {
        CheckNpeV2.throwNpe1(value, 0);
        Function2 function = ((Middleware) self.capturedFirst).reducer;
        // The reducer is a late-initialised property. If it was never set, this call throws
        // UninitializedPropertyAccessException before any state is touched.
        if (function == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            function = null;
        }
        return function.invoke(value, ((Function1) self.capturedSecond).invoke(((Middleware) self.capturedFirst).getSelector().invoke(value)));
    }

    /**
     * Saves a do-not-disturb option, and options without a key are ignored. The request is
     * subscribed on the io scheduler and observed on the main thread. doOnNext records the saved
     * value and doOnError logs; both run before the subscriber's consumer updates the row.
     */
    public static final Object invoke$12(ALambdaS200S0200000_8 self, Object value) {
        int intValue = ((Number) value).intValue();
        String key = ((DisturbOption) self.capturedFirst).getKey();
        if (key != null) {
            DisturbSettingApi api = DisturbSettingRepository.api;
            CheckNpeV2.throwNpe1(key, 0);
            Observable observable = DisturbSettingRepository.api.setItem(key, intValue).doOnNext(new OptionSavedConsumer<>(key, intValue))
                    .doOnError(OptionErrorLogger.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            Intrinsics.checkNotNullExpressionValue(observable, "");
            // A separate error consumer is passed to subscribe. Without one, RxJava routes errors
            // to its global error handler as OnErrorNotImplementedException.
            observable.subscribe(new AConsumerS35S0201000_8((DisturbOption) self.capturedFirst, intValue,
                    (OptionViewHolder) self.capturedSecond, 2), EmptyErrorConsumer.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    /**
     * Confirming the read-status dialog flips the choice: a current value of -1 becomes 1 and any
     * other value becomes -1. applyReadStatus receives the new value. The push setting is then
     * sent with whatever value the shared reference holds after that call, on the io scheduler,
     * with results observed on the main thread.
     */
    public static final Object invoke$30(ALambdaS200S0200000_8 self, Object value) {
        ConfirmDialog dialog = (ConfirmDialog) value;
        CheckNpeV2.throwNpe1(dialog, 0);
        Ref.IntRef selected = (Ref.IntRef) self.capturedFirst;
        SettingChatProtocolActivity.applyReadStatus(selected, (SettingChatProtocolActivity) self.capturedSecond, selected.element == -1 ? 1 : -1, dialog);
        PushSettingManager pushSettingManager = ProfileOutService.INSTANCE.getPushSettingManager();
        ReadStatusConsumer readStatusConsumer = ReadStatusConsumer.INSTANCE;
        Single single = pushSettingManager.setPushSettingItem("im_read_status_show",
                ((Ref.IntRef) self.capturedFirst).element).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        Ref.IntRef selectedRef = (Ref.IntRef) self.capturedFirst;
        SettingChatProtocolActivity activity = (SettingChatProtocolActivity) self.capturedSecond;
        single.subscribe(new AConsumerS106S0200000_8(activity, selectedRef, 6), new AConsumerS37S0300000_8(selectedRef, dialog, activity, 1));
        return Unit.INSTANCE;
    }

    /**
     * Shows a coin bubble for a widget task. The task extra is parsed into bubble data, and a
     * parse error, a null result or missing text leads to the default bubble.
     */
    public static final Object invoke$35(ALambdaS200S0200000_8 self, Object value) {
        CheckNpeV2.throwNpe1(value, 0);
        l1: {
            l2: {
                CoinBubbleData data;
                try {
                    data = (CoinBubbleData) ((WidgetIncentiveTaskHandler) self.capturedFirst).getMGson()
                            .fromJson(((Instance) self.capturedSecond).getExtra(), CoinBubbleData.class);
                    if (data == null) {
                        break l2;
                    }
                } catch (Exception error) {
                    break l2;
                }
                String text = data.getText();
                if (text != null && StringExtKt.isNotNullOrEmpty(text)) {
                    // The extra is parsed a second time and that new object is shown. If this
                    // second parse throws or yields null, the body returns without showing any
                    // bubble, neither the parsed one nor the default.
                    CoinBubbleData retryData;
                    try {
                        retryData = (CoinBubbleData) ((WidgetIncentiveTaskHandler) self.capturedFirst).getMGson()
                                .fromJson(((Instance) self.capturedSecond).getExtra(), CoinBubbleData.class);
                        if (retryData == null) {
                            break l1;
                        }
                    } catch (Exception error) {
                        break l1;
                    }
                    // No bubble is shown when the coin service is unavailable.
                    ICoinService service = CoinServiceDefault.getService();
                    if (service != null) {
                        service.showBubble(retryData);
                    }
                    break l1;
                }
            }
            // No usable bubble text in the task extra: show the default bubble.
            ALog.i(((WidgetIncentiveTaskHandler) self.capturedFirst).getTAG(), "show default toast");
            ICoinService service = CoinServiceDefault.getService();
            if (service != null) {
                service.showBubble(new CoinBubbleData(null, "点这里去赚更多",
                        "去赚钱 >", null, 3, false, null, 105, null));
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Acts on the check of whether the plugin is installed. If it is installed, the shared plugin
     * state is set to 2 and the captured callback gets (true, false). If it is not, a loading
     * dialog fragment is created with a result callback that shares a reference with it, and a
     * runnable carrying that reference and the activity is posted to the UI thread.
     */
    public static final Object invoke$39(ALambdaS200S0200000_8 self, Object value) {
        boolean booleanValue = (Boolean) value;
        TeenPluginLog log = TeenPluginLog.INSTANCE;
        String message = StringBuilderCache.release(StringBuilderCache.get().append("checkTeenPluginState isInstalled = ")
                .append(booleanValue));
        log.getClass();
        TeenPluginLog.log(4, "TeenPluginManager", message);
        if (booleanValue) {
            TeenPluginManager manager = TeenPluginManager.INSTANCE;
            // The state is written before the callback runs, so code reached from the callback
            // already sees 2.
            TeenPluginManager.pluginState = 2;
            ((Function2) self.capturedFirst).invoke(Boolean.TRUE, Boolean.FALSE);
        } else {
            // The reference is filled with the fragment before the runnable is posted, so the
            // posted runnable and the result callback both reach the same fragment through it.
            Ref.ObjectRef ref = new Ref.ObjectRef<>();
            PluginLoadingDialogFragment.Companion companion = PluginLoadingDialogFragment.Companion;
            ALambdaS222S0200000_8 callback = new ALambdaS222S0200000_8((Function2) self.capturedFirst, ref, 7);
            companion.getClass();
            CheckNpeV2.throwNpe1(callback, 0);
            TeenPluginLog.log(4, "PluginLoadingDialogFragment", "newInstance");
            PluginLoadingDialogFragment fragment = new PluginLoadingDialogFragment();
            fragment.onResult = callback;
            ref.element = fragment;
            ThreadUtils.postOrDirectOnUiThread(new TeenPluginManager$loadTeenPlugin$1$2(ref,
                    (FragmentActivity) self.capturedSecond));
        }
        return Unit.INSTANCE;
    }

    /**
     * Opens the video detail page for a rated video. The shared static model holder is first
     * overwritten with a bridge over the current view model and page, so when several taps happen
     * the last one wins.
     */
    public static final Object invoke$45(ALambdaS200S0200000_8 self, Object value) {
        FeedListState state = (FeedListState) value;
        CheckNpeV2.throwNpe1(state, 0);
        PoiSpuRateListViewModel viewModel = (PoiSpuRateListViewModel) ((PoiOrderRateWithVideoViewHolder) self.capturedFirst).viewModelLazy
                .getValue();
        FeedPage page = state.page;
        CheckNpeV2.throwNpe2(viewModel, page, 0, 0);
        PoiRateListModelHolder.model = new PoiRateListJediBridgeListModel(viewModel, page);
        Bundle bundle = new Bundle();
        bundle.putString("id", ((Aweme) self.capturedSecond).aid);
        bundle.putString("video_from", "poi_rate_list");
        bundle.putString("refer", "poi_rate_list");
        bundle.putInt("profile_enterprise_type", ((Aweme) self.capturedSecond).getEnterpriseType());
        bundle.putInt("page_type", 20);
        bundle.putString("content_source", "rate");
        bundle.putString("tracker_data", ((PoiOrderRateWithVideoViewHolder) self.capturedFirst).trackerData);
        Context context = ((PoiOrderRateWithVideoViewHolder) self.capturedFirst).itemView.getContext();
        Intrinsics.checkNotNull(context, "");
        // The item view's context is cast to Activity, so this body needs the row to be attached
        // to an activity context; any other context throws ClassCastException.
        PoiVideoDetailLauncher.launch((Activity) context, bundle, ((PoiOrderRateWithVideoViewHolder) self.capturedFirst).itemView, null);
        return Unit.INSTANCE;
    }

    /**
     * When the flag is true, retitles the phone input screen and lets the title size itself to its
     * text. The text is a fixed prefix followed by the rename config's name, or the prefix alone
     * when there is no config or no name. A false flag leaves the view untouched.
     */
    public static final Object invoke$20(ALambdaS200S0200000_8 self, Object value) {
        boolean booleanValue = (Boolean) value;
        TextView view = (TextView) ViewUtils2.findViewById(com.ss.android.ugc.lifeservices.R.id.title,
                ((AccountSmsInputPhoneContainerFragment) self.capturedFirst).requireView());
        if (booleanValue) {
            if (view != null) {
                StringBuilder builder = StringBuilderCache.get().append("登录");
                RenameConfig renameConfig = LegouBizServiceDefault.getService().getRenameConfig();
                String suffix;
                if (renameConfig == null || (suffix = renameConfig.getName()) == null) {
                    suffix = "";
                }
                view.setText(StringBuilderCache.release(builder.append(suffix)));
            }
            ViewGroup.LayoutParams params = null;
            if (view != null) {
                params = view.getLayoutParams();
            }
            // Margin end 0 and width -2, which is WRAP_CONTENT, let the title shrink to its text.
            // Layout params of any other kind are left as they are.
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams params1 = (ViewGroup.MarginLayoutParams) params;
                if (params1 != null) {
                    params1.setMarginEnd(0);
                    params1.width = -2;
                    ViewUtils2.setLayoutParams(view, params1);
                }
            }
            // Clears the title's END (7) and RIGHT (2) constraints in the container, so it is no
            // longer pinned on that side. If the container is not a ConstraintLayout, nothing
            // changes.
            View view1 = ViewUtils2.findViewById(com.ss.android.ugc.lifeservices.R.id.dhi, (View) self.capturedSecond);
            if (view1 instanceof ConstraintLayout) {
                ConstraintLayout layout = (ConstraintLayout) view1;
                if (layout != null) {
                    ConstraintSet set = new ConstraintSet();
                    set.clone(layout);
                    set.clear(com.ss.android.ugc.lifeservices.R.id.title, 7);
                    set.clear(com.ss.android.ugc.lifeservices.R.id.title, 2);
                    set.applyTo(layout);
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Same as type 20 for the V2 fragment. The only difference is the container id looked up for
     * the constraint change.
     */
    public static final Object invoke$21(ALambdaS200S0200000_8 self, Object value) {
        boolean booleanValue = (Boolean) value;
        TextView view = (TextView) ViewUtils2.findViewById(com.ss.android.ugc.lifeservices.R.id.title,
                ((PhoneSmsLoginInputPhoneFragmentV2) self.capturedFirst).requireView());
        if (booleanValue) {
            if (view != null) {
                StringBuilder builder = StringBuilderCache.get().append("登录");
                RenameConfig renameConfig = LegouBizServiceDefault.getService().getRenameConfig();
                String suffix;
                if (renameConfig == null || (suffix = renameConfig.getName()) == null) {
                    suffix = "";
                }
                view.setText(StringBuilderCache.release(builder.append(suffix)));
            }
            ViewGroup.LayoutParams params = null;
            if (view != null) {
                params = view.getLayoutParams();
            }
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams params1 = (ViewGroup.MarginLayoutParams) params;
                if (params1 != null) {
                    params1.setMarginEnd(0);
                    params1.width = -2;
                    ViewUtils2.setLayoutParams(view, params1);
                }
            }
            View view1 = ViewUtils2.findViewById(com.ss.android.ugc.lifeservices.R.id.root_view, (View) self.capturedSecond);
            if (view1 instanceof ConstraintLayout) {
                ConstraintLayout layout = (ConstraintLayout) view1;
                if (layout != null) {
                    ConstraintSet set = new ConstraintSet();
                    set.clone(layout);
                    set.clear(com.ss.android.ugc.lifeservices.R.id.title, 7);
                    set.clear(com.ss.android.ugc.lifeservices.R.id.title, 2);
                    set.applyTo(layout);
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * On a true result, opens the contact picker to share a karaoke card. The package is built
     * with an empty url, title and description, and the card's bundle supplies the rest. A false
     * result does nothing.
     */
    public static final Object invoke$47(ALambdaS200S0200000_8 self, Object value) {
        if ((Boolean) value) {
            Bundle bundle = (Bundle) self.capturedFirst;
            SharePackage.Builder builder = new SharePackage.Builder();
            builder.itemType("personal_karaoke");
            String empty = "";
            builder.url("");
            builder.title("");
            builder.desc("");
            SharePackage sp = new KaraokeSharePackage(builder, bundle);
            Bundle extras = sp.getExtras();
            HashMap map = new HashMap<>();
            // message_type follows card_type: SONG_DETAIL maps to the detail value, SING_KARAOKE
            // and CHORUS map to the landing value, and any other type maps to an empty string. For
            // example, CHORUS gives the landing value.
            int i = bundle.getInt("card_type");
            map.put("message_type",
                    i == KaraokeCardType.SONG_DETAIL.getValue() ? "share_solo_ktv_detail"
                    : i != KaraokeCardType.SING_KARAOKE.getValue() && i != KaraokeCardType.CHORUS.getValue() ? "" : "share_solo_ktv_landing");
            // The same map object is stored under both the send key and the response key.
            extras.putSerializable("mob_param_send_message", map);
            extras.putSerializable("mob_param_send_message_response", map);
            extras.putBoolean("show_success_toast", true);
            extras.putBoolean("hideToast", true);
            String string = bundle.getString("im_extra");
            // A missing im_extra is stored as an empty string rather than null.
            extras.putString("im_extra", string != null ? string : empty);
            extras.putString("panel_name", "share_2row_panel");
            // If the IM service or its contact picker is unavailable, the share ends here with no
            // message to the user.
            IIMService serviceOrNull = Hive.INSTANCE.getServiceOrNull(IIMService.class);
            if (serviceOrNull != null) {
                IIMContactSelectPanelService contactSelectPanelService = serviceOrNull.getContactSelectPanelService();
                if (contactSelectPanelService != null) {
                    contactSelectPanelService.enterChooseContactForNormalShare((Activity) self.capturedSecond, sp, null,
                            MapsKt.mapOf(TuplesKt.to("enter_from", "solo_ktv"), TuplesKt.to("enter_method", "solo_ktv")));
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds and shows the long-press popover for a tab. It logs the press, anchors the popover to
     * the captured view, and adds one item per route provider. When the accessibility check passes
     * it adds one more item, then shows the popover on the current activity.
     */
    public static final Object invoke$51(ALambdaS200S0200000_8 self, Object value) {
        Iterable iterable = (List) value;
        CheckNpeV2.throwNpe1(iterable, 0);
        CharSequence text = ((TabIconView) self.capturedFirst).getText();
        String tabText;
        if (text != null) {
            tabText = text.toString();
        } else {
            tabText = null;
        }
        AccountLogger2.logLongPress(((AccountInfo2) self.capturedSecond).getAccountType(), tabText, null);
        View anchor = (AccountInfo2) self.capturedSecond;
        anchor.getClass();
        IMInternalProxy.get().getSessionLongClickPopoverService().setItemPopover(anchor);
        // The counter guards against index overflow. Items are added in list order, each with -1
        // as the first argument.
        int i = 0;
        for (Object item : iterable) {
            int next = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            RouteProvider provider = (RouteProvider) item;
            String label = provider.getLabel();
            IMInternalProxy.get().getSessionLongClickPopoverService()
                    .addItem(-1, label, false, new ALambdaS15S2200000_8(tabText, anchor, provider, label, 1));
            i = next;
        }
        if (AccessibilityUtil.LIZ(anchor.getContext())) {
            IMInternalProxy.get().getSessionLongClickPopoverService()
                    .addItem(-1, anchor.getResources().getString(2131820655), false, new ALambdaS77S1100000_8(anchor, tabText, 5));
        }
        // Without a current activity, the items stay added but the popover is not shown.
        Activity currentActivity = AppContext.getCurrentActivity();
        if (currentActivity != null) {
            IMInternalProxy.get().getSessionLongClickPopoverService().showItemPopover(currentActivity);
        }
        return Unit.INSTANCE;
    }

    /**
     * Picks the items for a section number: 1 gives primary items, 2 gives secondary items and 10
     * gives extra items, each mapped through a fixed transform; any other number gives an empty
     * sequence. Sections 1 and 2 need the stored setting status for the key, which defaults to 1,
     * to be non-zero and the item count to be at most 0. For example, a status of 0 or a count of
     * 3 yields an empty sequence.
     */
    public static final Object invoke$55(ALambdaS200S0200000_8 self, Object value) {
        int intValue = ((Number) value).intValue();
        if (intValue != 1) {
            if (intValue != 2) {
                if (intValue != 10) {
                    return SequencesKt.emptySequence();
                }
                // Section 10 depends only on the captured lazy flag, which is computed on first
                // access.
                if (!(Boolean) ((Lazy) self.capturedSecond).getValue()) {
                    return SequencesKt.emptySequence();
                }
                return SequencesKt.map(((ItemSequenceProvider) self.capturedFirst).source.extraItems(),
                        (AFLambdaS169S0000000_8) AFLambdaS169S0000000_8.get$arr$(187));
            }
            SettingsItem settings = ((ItemSequenceProvider) self.capturedFirst).settings;
            CheckNpeV2.throwNpe1(settings, 0);
            CheckNpeV2.throwNpe1(settings, 0);
            settings.getClass();
            if (GeneralSettingKeva.getInstance().getGeneralSettingStatus(settings.settingKey, 1) != 0 && settings.getCount() <= 0) {
                return SequencesKt.map(((ItemSequenceProvider) self.capturedFirst).source.secondaryItems(),
                        (AFLambdaS169S0000000_8) AFLambdaS169S0000000_8.get$arr$(188));
            }
            return SequencesKt.emptySequence();
        }
        SettingsItem settings = ((ItemSequenceProvider) self.capturedFirst).settings;
        CheckNpeV2.throwNpe1(settings, 0);
        CheckNpeV2.throwNpe1(settings, 0);
        CheckNpeV2.throwNpe1(settings, 0);
        settings.getClass();
        if (GeneralSettingKeva.getInstance().getGeneralSettingStatus(settings.settingKey, 1) != 0 && settings.getCount() <= 0) {
            return SequencesKt.map(((ItemSequenceProvider) self.capturedFirst).source.primaryItems(),
                    (AFLambdaS169S0000000_8) AFLambdaS169S0000000_8.get$arr$(189));
        }
        return SequencesKt.emptySequence();
    }

    /**
     * Handles the follow task response. The task is stored on the owner first, even when it is
     * null. A task with a non-empty extra is parsed into show info, which is completed from the
     * task and passed to the callback; then its icon may be preloaded and the task is handled.
     */
    public static final Object invoke$33(ALambdaS200S0200000_8 self, Object value) {
        ProvideTask task = (ProvideTask) value;
        ((BizContactFollowTaskServiceImpl) self.capturedFirst).currentTask = task;
        l1: {
            Exception failure;
            l2: {
                if (task != null) {
                    String extra = task.getExtra();
                    try {
                        if (StringUtilsKt.isNonNullOrEmpty(extra)) {
                            FollowTaskShowInfo info = (FollowTaskShowInfo) ((Gson) ((BizContactFollowTaskServiceImpl) self.capturedFirst).gson
                                    .getValue()).fromJson(extra, FollowTaskShowInfo.class);
                            TaskProgress start = task.getCurrentProgress();
                            // A missing progress value becomes 0, both for the current and for the
                            // target progress.
                            info.setCurrentProgress(start != null ? start.getValue() : 0);
                            TaskProgress end = task.getTargetProgress();
                            info.setTargetProgress(end != null ? end.getValue() : 0);
                            TaskTimeInfo timeInfo = task.getTimeInfo();
                            long time;
                            // Server time comes from the task's time info if present, otherwise
                            // from the special-activity service, otherwise from the device clock
                            // in seconds. For example, 12345678 ms on the clock gives 12345.
                            if (timeInfo != null) {
                                time = timeInfo.getTime();
                            } else {
                                ISpecActUtil specActUtil = ServiceManager.get().getService(ISpecActUtil.class);
                                time = specActUtil != null ? specActUtil.getServerTime() : System.currentTimeMillis() / 1000;
                            }
                            info.setServerTime(time);
                            info.setStatus(task.getStatus());
                            String text = task.getTaskKey();
                            info.setTaskKey(text == null ? "" : text);
                            ALog.i(((BizContactFollowTaskServiceImpl) self.capturedFirst).tag,
                                    StringBuilderCache.release(StringBuilderCache.get().append("the res is ")
                                    .append(info)));
                            ((Function1) self.capturedSecond).invoke(info);
                            BizContactFollowTaskServiceImpl owner = (BizContactFollowTaskServiceImpl) self.capturedFirst;
                            Intrinsics.checkNotNull(info);
                            owner.getClass();
                            // The icon is preloaded only when the url is non-empty, the expire
                            // time is not negative and the reward count is positive.
                            if (StringUtilsKt.isNonNullOrEmpty(info.getIconUrl()) && info.getExpireTime() >= 0L && info.getRewardCount() > 0) {
                                String url = info.getIconUrl();
                                CheckNpeV2.throwNpe3("", url, "", 0, 0, 0);
                                ResourcePreloader.preload(0, 0, "", url, "");
                            }
                            ((BizContactFollowTaskServiceImpl) self.capturedFirst).handleTask(task);
                            break l1;
                        }
                    } catch (Exception error) {
                        failure = error;
                        break l2;
                    }
                }
                // A null task, or a task whose extra is null or empty, is reported to the callback
                // as null.
                try {
                    ALog.i(((BizContactFollowTaskServiceImpl) self.capturedFirst).tag, "extra is null or empty");
                    ((Function1) self.capturedSecond).invoke(null);
                    break l1;
                } catch (Exception error) {
                    failure = error;
                }
            }
            // The failure is logged together with the exception and reported to the callback as
            // null.
            ALog.e(((BizContactFollowTaskServiceImpl) self.capturedFirst).tag,
                    StringBuilderCache.release(StringBuilderCache.get().append("Exception when handle resp ").append(failure)));
            ((Function1) self.capturedSecond).invoke(null);
        }
        return Unit.INSTANCE;
    }

    /**
     * Stores the two captured objects in order. Their classes must match what the body for this
     * type casts them to.
     */
    public ALambdaS200S0200000_8(Object first, Object second, int type) {
        super(1);
        this.type = type;
        capturedFirst = first;
        capturedSecond = second;
    }

    // type selects which lambda body runs for this instance.
    @Override
    public final Object invoke(Object value) {
        // A type with no case falls to the default branch and returns null, unlike the Unit that
        // most bodies return.
        switch (type) {
            case 0:
                return invoke$0((ALambdaS200S0200000_8) this, value);
            case 1:
                return invoke$1((ALambdaS200S0200000_8) this, value);
            case 2:
                return invoke$2((ALambdaS200S0200000_8) this, value);
            case 3:
                return invoke$3((ALambdaS200S0200000_8) this, value);
            case 4:
                return invoke$4((ALambdaS200S0200000_8) this, value);
            case 5:
                return invoke$5((ALambdaS200S0200000_8) this, value);
            case 6:
                return invoke$6((ALambdaS200S0200000_8) this, value);
            case 7:
                return invoke$7((ALambdaS200S0200000_8) this, value);
            case 8:
                return invoke$8((ALambdaS200S0200000_8) this, value);
            case 9:
                return invoke$9((ALambdaS200S0200000_8) this, value);
            case 10:
                return invoke$10((ALambdaS200S0200000_8) this, value);
            case 11:
                return invoke$11((ALambdaS200S0200000_8) this, value);
            case 12:
                return invoke$12((ALambdaS200S0200000_8) this, value);
            case 13:
                return invoke$13((ALambdaS200S0200000_8) this, value);
            case 14:
                return invoke$14((ALambdaS200S0200000_8) this, value);
            case 15:
                return invoke$15((ALambdaS200S0200000_8) this, value);
            case 16:
                return invoke$16((ALambdaS200S0200000_8) this, value);
            case 17:
                return invoke$17((ALambdaS200S0200000_8) this, value);
            case 18:
                return invoke$18((ALambdaS200S0200000_8) this, value);
            case 19:
                return invoke$19((ALambdaS200S0200000_8) this, value);
            case 20:
                return invoke$20((ALambdaS200S0200000_8) this, value);
            case 21:
                return invoke$21((ALambdaS200S0200000_8) this, value);
            case 22:
                return invoke$22((ALambdaS200S0200000_8) this, value);
            case 23:
                return invoke$23((ALambdaS200S0200000_8) this, value);
            case 24:
                return invoke$24((ALambdaS200S0200000_8) this, value);
            case 25:
                return invoke$25((ALambdaS200S0200000_8) this, value);
            case 26:
                return invoke$26((ALambdaS200S0200000_8) this, value);
            case 27:
                return invoke$27((ALambdaS200S0200000_8) this, value);
            case 28:
                return invoke$28((ALambdaS200S0200000_8) this, value);
            case 29:
                return invoke$29((ALambdaS200S0200000_8) this, value);
            case 30:
                return invoke$30((ALambdaS200S0200000_8) this, value);
            case 31:
                return invoke$31((ALambdaS200S0200000_8) this, value);
            case 32:
                return invoke$32((ALambdaS200S0200000_8) this, value);
            case 33:
                return invoke$33((ALambdaS200S0200000_8) this, value);
            case 34:
                return invoke$34((ALambdaS200S0200000_8) this, value);
            case 35:
                return invoke$35((ALambdaS200S0200000_8) this, value);
            case 36:
                return invoke$36((ALambdaS200S0200000_8) this, value);
            case 37:
                return invoke$37((ALambdaS200S0200000_8) this, value);
            case 38:
                return invoke$38((ALambdaS200S0200000_8) this, value);
            case 39:
                return invoke$39((ALambdaS200S0200000_8) this, value);
            case 40:
                return invoke$40((ALambdaS200S0200000_8) this, value);
            case 41:
                return invoke$41((ALambdaS200S0200000_8) this, value);
            case 42:
                return invoke$42((ALambdaS200S0200000_8) this, value);
            case 43:
                return invoke$43((ALambdaS200S0200000_8) this, value);
            case 44:
                return invoke$44((ALambdaS200S0200000_8) this, value);
            case 45:
                return invoke$45((ALambdaS200S0200000_8) this, value);
            case 46:
                return invoke$46((ALambdaS200S0200000_8) this, value);
            case 47:
                return invoke$47((ALambdaS200S0200000_8) this, value);
            case 48:
                return invoke$48((ALambdaS200S0200000_8) this, value);
            case 49:
                return invoke$49((ALambdaS200S0200000_8) this, value);
            case 50:
                return invoke$50((ALambdaS200S0200000_8) this, value);
            case 51:
                return invoke$51((ALambdaS200S0200000_8) this, value);
            case 52:
                return invoke$52((ALambdaS200S0200000_8) this, value);
            case 53:
                return invoke$53((ALambdaS200S0200000_8) this, value);
            case 54:
                return invoke$54((ALambdaS200S0200000_8) this, value);
            case 55:
                return invoke$55((ALambdaS200S0200000_8) this, value);
            case 56:
                return invoke$56((ALambdaS200S0200000_8) this, value);
            case 57:
                return invoke$57((ALambdaS200S0200000_8) this, value);
            case 58:
                return invoke$58((ALambdaS200S0200000_8) this, value);
            case 59:
                return invoke$59((ALambdaS200S0200000_8) this, value);
            default:
                return null;
        }
    }
}
