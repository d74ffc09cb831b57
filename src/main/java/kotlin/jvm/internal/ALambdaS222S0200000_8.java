/*
 * Implements a two-argument function object that serves fifteen different callbacks, numbered 0 to
 * 14, and chooses one by the variant fixed at construction. invoke hands both arguments to
 * doInvoke, whose switch calls one static body. That body casts capturedFirst and capturedSecond
 * to the types it expects. The bodies cover several jobs: list reducers that fold paged results
 * into a ListState, time-range checks, settings and notification click handling, and forwarding to
 * callbacks. Any variant outside 0–14 makes invoke return null instead of Unit.
 */
package kotlin.jvm.internal;

import common.CachePoolMonitor;
import common.FoldErrorHandler;
import common.FoldNoticeAccount;
import common.FoldResultConsumer;
import common.FoldTypes;
import common.HeaderItem;
import common.JsonUtils;
import common.ListItem;
import common.ListItemAdapter;
import common.ListState;
import common.ListStateHost;
import common.ListStateUpdate;
import common.LoadMoreTracker;
import common.LoadingState;
import common.NoticeApi;
import common.PagedListViewModel;
import common.PagingPayload;
import common.Popover;
import common.PopoverBuilder;
import common.SearchDataReceiver;
import common.SearchDataSource;
import common.TimeRangeConfig;
import common.TimeRangeMatcher;

import callbacks.AConsumerS51S0100000_8;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.brivotix.im.platform.utils.MobEvent;
import com.bytedance.jedi.arch.Async;
import com.bytedance.jedi.arch.Fail;
import com.bytedance.jedi.arch.IReceiver;
import com.bytedance.jedi.arch.ReceiverHolder;
import com.bytedance.jedi.arch.Success;
import com.bytedance.jedi.arch.ext.list.DistinctBoolean;
import com.bytedance.jedi.arch.ext.list.ListViewModel;
import com.im.platform.basic.IEventMapBuilder;
import com.ss.android.agilelogger.ALog;
import com.ss.android.ugc.aweme.base.utils.ThreadUtils;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.param.FeedParam;
import com.ss.android.ugc.aweme.feed.plato.business.contentconsumption.landscape.component.LandscapeGeneralSearchComponent;
import com.ss.android.ugc.aweme.im.IMAbsSettingPageController;
import com.ss.android.ugc.aweme.im.IMAbsSettingPageController$showImCallDoubleConfirmPopover$1$1$1;
import com.ss.android.ugc.aweme.im.service.utils.IMExtensionsKt;
import com.ss.android.ugc.aweme.notification.foldsetting.FoldNoticeSettingAdapter;
import com.ss.android.ugc.aweme.service.IGeneralSearchDataService;
import com.ss.android.ugc.aweme.setting.ui.SettingBottomPushSwitchDialog;
import com.ss.android.ugc.aweme.task.commonmodule.commontemplate.reward.TaskSubmitter;
import com.ss.android.ugc.aweme.teen.homepage.ui.TeenMainActivity;
import com.ss.android.ugc.aweme.teen.homepage.ui.TeenMainActivity$onCreate$5$1;
import com.ss.android.ugc.aweme.teen.host.utils.TeenPluginManager;
import com.ss.android.ugc.aweme.teen.host.utils.TeenPluginManager$loadTeenPlugin$1$1$1;
import com.ss.android.ugc.aweme.utils.NotificationUtils;
import com.ss.android.ugc.aweme.utils.NotificationsHelper;
import com.ss.android.ugc.aweme.utils.NullableExtensionsKt;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.LongRange;

import org.json.JSONArray;
import org.json.JSONObject;

public class ALambdaS222S0200000_8 extends Lambda implements Function2 {
    /**
     * Set once in the constructor; it picks the body that doInvoke runs, so it must match what was
     * put in the two captured slots.
     */
    public final int variant;
    /**
     * Holds a different type for each variant and is cast only when the body runs, so a mismatch
     * shows up as a ClassCastException at invoke time, not at construction.
     */
    public Object capturedFirst=null;
    public Object capturedSecond=null;

    /**
     * Stores both values exactly as given; the caller must already have them in the order the
     * chosen variant reads.
     */
    public ALambdaS222S0200000_8(Object first, Object second, int i) {
        super(2);
        this.variant = i;
        this.capturedFirst = first;
        this.capturedSecond = second;
    }

    /**
     * Reorders the pair so each reducer finds its values where it casts them: reduceLoadMore reads
     * the view model from capturedFirst, while reduceRefresh reads the merge function from
     * capturedFirst.
     */
    public ALambdaS222S0200000_8(PagedListViewModel viewModel, Function2 function2, int i) {
        super(2);
        this.variant = i;
        // Only variant 8 keeps the view model first; the others capture the function first.
        if (i != 8) {
            this.capturedFirst = function2;
            this.capturedSecond = viewModel;
        } else {
            this.capturedFirst = viewModel;
            this.capturedSecond = function2;
        }
    }

    /**
     * Builds a new mutable list with the captured header first, followed by every element of the
     * incoming list, and passes it with the untouched second argument to the captured function;
     * for header H and list [a, b] the function receives [H, a, b]. The incoming list itself is
     * not changed.
     */
    public static final Object prependAndForward(ALambdaS222S0200000_8 aLambdaS222S0200000_8, Object obj, Object obj2) {
        List list = (List) obj;
        CheckNpeV2.throwNpe2(list, obj2, 0, 0);
        Function2 function2 = (Function2) aLambdaS222S0200000_8.capturedFirst;
        List listMutableListOf = CollectionsKt.mutableListOf(new ListItem[]{(HeaderItem) aLambdaS222S0200000_8.capturedSecond});
        listMutableListOf.addAll(list);
        function2.invoke(listMutableListOf, obj2);
        return Unit.INSTANCE;
    }

    /**
     * Reads the receiver from the holder when the call happens, not when it is built; if none is
     * present the call is dropped without notice and Unit is still returned.
     */
    public static final Object forwardToReceiver(ALambdaS222S0200000_8 aLambdaS222S0200000_8, Object obj, Object obj2) {
        IReceiver receiver = ((ReceiverHolder) aLambdaS222S0200000_8.capturedFirst).getReceiver();
        if (receiver != null) {
            ((Function3) aLambdaS222S0200000_8.capturedSecond).invoke(receiver, obj, obj2);
        }
        return Unit.INSTANCE;
    }

    /**
     * Both numbers are narrowed to long, so a fractional value loses its fraction before the
     * check; only the captured range in capturedSecond is used, and capturedFirst is ignored.
     */
    public static final Object isInRange(ALambdaS222S0200000_8 aLambdaS222S0200000_8, Object obj, Object obj2) {
        long jLongValue = ((Number) obj).longValue();
        long jLongValue2 = ((Number) obj2).longValue();
        return Boolean.valueOf(TimeRangeMatcher.overlaps(jLongValue, jLongValue2, (LongRange) aLambdaS222S0200000_8.capturedSecond));
    }

    /**
     * Clears the submitter's submitting flag before the optional callback runs, so the callback
     * already sees the submitter as idle; a null callback just skips the forwarding.
     */
    public static final Object onSubmitFail(ALambdaS222S0200000_8 aLambdaS222S0200000_8, Object obj, Object obj2) {
        ALog.i("TaskSubmitter", "on submit fail");
        TaskSubmitter taskSubmitter = (TaskSubmitter) aLambdaS222S0200000_8.capturedFirst;
        taskSubmitter.submitting = false;
        Function2 function2 = (Function2) aLambdaS222S0200000_8.capturedSecond;
        if (function2 != null) {
            function2.invoke(obj, obj2);
        }
        return Unit.INSTANCE;
    }

    /**
     * Unboxes both flags here, so a null argument throws before anything is posted; the activity,
     * both flags and the captured Bundle go together to the runnable given to
     * ThreadUtils.postOrDirectOnUiThread.
     */
    public static final Object onTeenModeResult(ALambdaS222S0200000_8 aLambdaS222S0200000_8, Object obj, Object obj2) {
        ThreadUtils.postOrDirectOnUiThread(new TeenMainActivity$onCreate$5$1((TeenMainActivity) aLambdaS222S0200000_8.capturedFirst, ((Boolean) obj).booleanValue(), ((Boolean) obj2).booleanValue(), (Bundle) aLambdaS222S0200000_8.capturedSecond));
        return Unit.INSTANCE;
    }

    /**
     * Passes the list to the adapter as given; a completion callback is built only when the
     * captured Function1 is non-null, and then it is wrapped together with the receiver.
     */
    public static final Object submitToAdapter(ALambdaS222S0200000_8 aLambdaS222S0200000_8, Object obj, Object obj2) {
        IReceiver receiver = (IReceiver) obj;
        List list = (List) obj2;
        CheckNpeV2.throwNpe2(receiver, list, 0, 0);
        ListItemAdapter adapter = (ListItemAdapter) aLambdaS222S0200000_8.capturedFirst;
        Function1 function1 = (Function1) aLambdaS222S0200000_8.capturedSecond;
        adapter.submitList(list, function1 != null ? new ALambdaS178S0200000_8(function1, receiver, 36) : null);
        return Unit.INSTANCE;
    }

    /**
     * The int of the second argument is read but never used, although a non-Number there still
     * fails the cast. A null list logs nothing. Otherwise a mutable copy of the list is logged as
     * a "stop" event keyed by the captured item's aid, and the remaining arguments are passed as
     * given.
     */
    public static final Object reportCachePoolStop(ALambdaS222S0200000_8 aLambdaS222S0200000_8, Object obj, Object obj2) {
        List list = (List) obj;
        ((Number) obj2).intValue();
        if (list != null) {
            Aweme aweme = (Aweme) aLambdaS222S0200000_8.capturedFirst;
            CachePoolMonitor.logEventDefault((CachePoolMonitor) aLambdaS222S0200000_8.capturedSecond, "stop", NullableExtensionsKt.atLeastEmptyString(aweme.aid), CollectionsKt.toMutableList(list), "data_from_client_cache_pool", null, 0, 48);
        }
        return Unit.INSTANCE;
    }

    public static final Object onTeenPluginLoaded(ALambdaS222S0200000_8 aLambdaS222S0200000_8, Object obj, Object obj2) {
        boolean zBooleanValue = ((Boolean) obj).booleanValue();
        boolean zBooleanValue2 = ((Boolean) obj2).booleanValue();
        // Writes the shared load state before the callback runs, so the callback and the posted
        // runnable already see 2 for a true first flag and 1 for a false one.
        TeenPluginManager.loadState = zBooleanValue ? 2 : 1;
        ((Function2) aLambdaS222S0200000_8.capturedFirst).invoke(Boolean.valueOf(zBooleanValue), Boolean.valueOf(zBooleanValue2));
        // The Ref.ObjectRef from capturedSecond is handed to a runnable on the manager's main
        // handler, after the callback has returned.
        TeenPluginManager.mainHandler.post(new TeenPluginManager$loadTeenPlugin$1$1$1((Ref.ObjectRef) aLambdaS222S0200000_8.capturedSecond));
        return Unit.INSTANCE;
    }

    /**
     * Checks the captured config's map values in the map's iteration order, ignores the keys, and
     * stops at the first range that overlaps the two numbers.
     */
    public static final Object isInAnyRange(ALambdaS222S0200000_8 aLambdaS222S0200000_8, Object obj, Object obj2) {
        long jLongValue = ((Number) obj).longValue();
        long jLongValue2 = ((Number) obj2).longValue();
        Map map = ((TimeRangeConfig) aLambdaS222S0200000_8.capturedSecond).getRanges();
        boolean matched = false;
        for (Object entry : map.entrySet()) {
            if (TimeRangeMatcher.overlaps(jLongValue, jLongValue2, (LongRange) ((Map.Entry) entry).getValue())) {
                matched = true;
                break;
            }
        }
        // Falls back to the default range when no configured range matches.
        if (!matched) {
            LongRange defaultRange = (LongRange) ((TimeRangeConfig) aLambdaS222S0200000_8.capturedSecond).defaultRange;
            matched = TimeRangeMatcher.overlaps(jLongValue, jLongValue2, defaultRange);
        }
        return Boolean.valueOf(matched);
    }

    /**
     * Reads the component's feed parameters three times, once for each field; whenever they are
     * absent that field becomes null. The resulting data source goes to the receiver in
     * capturedSecond. The second argument is only checked, never read.
     */
    public static final Object loadSearchData(ALambdaS222S0200000_8 aLambdaS222S0200000_8, Object obj, Object obj2) {
        IGeneralSearchDataService iGeneralSearchDataService = (IGeneralSearchDataService) obj;
        CheckNpeV2.throwNpe2(iGeneralSearchDataService, obj2, 0, 0);
        FeedParam feedParam = ((LandscapeGeneralSearchComponent) aLambdaS222S0200000_8.capturedFirst).getFeedContext().getFeedParam();
        String searchKeyword = feedParam != null ? feedParam.searchKeyword : null;
        FeedParam feedParam2 = ((LandscapeGeneralSearchComponent) aLambdaS222S0200000_8.capturedFirst).getFeedContext().getFeedParam();
        String searchId = feedParam2 != null ? feedParam2.searchId : null;
        FeedParam feedParam3 = ((LandscapeGeneralSearchComponent) aLambdaS222S0200000_8.capturedFirst).getFeedContext().getFeedParam();
        SearchDataSource dataSource = iGeneralSearchDataService.createSearchDataSource(searchKeyword, searchId, feedParam3 != null ? feedParam3.searchParams : null);
        ((SearchDataReceiver) aLambdaS222S0200000_8.capturedSecond).onDataSource(dataSource);
        return Unit.INSTANCE;
    }

    /**
     * Runs a load-more reducer through a state host: it reads the current state from the host and
     * writes the new one back with setListState, returning that call's result. A non-null pair
     * from the Async carries the new page and an optional paging payload; a null pair means the
     * request failed or is still loading.
     */
    public static final Object reduceLoadMoreState(ALambdaS222S0200000_8 aLambdaS222S0200000_8, Object obj, Object obj2) {
        ListStateHost host = (ListStateHost) obj;
        Async async = (Async) obj2;
        CheckNpeV2.throwNpe2(host, async, 0, 0);
        Pair pair = (Pair) async.invoke();
        ListStateUpdate update;
        if (pair != null) {
            ListViewModel listViewModel = (ListViewModel) aLambdaS222S0200000_8.capturedFirst;
            Function2 function2 = (Function2) aLambdaS222S0200000_8.capturedSecond;
            List list = (List) pair.getFirst();
            PagingPayload payload = (PagingPayload) pair.getSecond();
            int size = list.size();
            Lazy lazy = listViewModel.g;
            // The tracker is read only when its Lazy is already initialized, so this reducer never
            // creates one.
            if (lazy.isInitialized()) {
                LoadMoreTracker tracker = (LoadMoreTracker) lazy.getValue();
                if (tracker.enabled) {
                    tracker.loading = false;
                    // An empty page leaves remaining untouched because of the short-circuit.
                    // Otherwise the page size is subtracted and another page is requested while
                    // the count stays positive: 25 remaining minus a page of 10 leaves 15, so
                    // loadNext runs; 10 minus 10 leaves 0, so loading stays false.
                    if (size != 0 && (tracker.remaining -= size) > 0) {
                        tracker.loading = true;
                        tracker.loadNext();
                    }
                }
            }
            // The captured merge function joins the items already in state with the new page; its
            // result becomes the stored item list.
            List list2 = (List) function2.invoke(host.getListState().items, list);
            ListState listState = host.getListState();
            boolean zIsEmpty = list2.isEmpty();
            DistinctBoolean distinctBoolean = listState.emptyFlag;
            // The existing DistinctBoolean instance is kept while emptiness stays the same, and a
            // new one is made only when the merged list turns empty or non-empty.
            if (zIsEmpty != distinctBoolean.LIZ) {
                distinctBoolean = new DistinctBoolean(zIsEmpty);
            }
            // With a payload the copy stores it; if the payload is null, or setting that state
            // returns null, the state is set again without a payload.
            if (payload == null
                    || (update = host.setListState(ListState.copy(host.getListState(), payload, list2, null, new Success<>(list), distinctBoolean, 4))) == null) {
                update = host.setListState(ListState.copy(host.getListState(), null, list2, null, new Success<>(list), distinctBoolean, 5));
            }
            Intrinsics.checkNotNull(update, "");
            if (update != null) {
                return update;
            }
        }
        ListViewModel listViewModel = (ListViewModel) aLambdaS222S0200000_8.capturedFirst;
        // A failure also stops the tracker's loading flag and records a new Fail carrying the same
        // LIZ value; any other non-result Async records a LoadingState and leaves the tracker as
        // it is.
        if (async instanceof Fail) {
            Fail fail = (Fail) async;
            Lazy lazy = listViewModel.g;
            if (lazy.isInitialized()) {
                LoadMoreTracker tracker = (LoadMoreTracker) lazy.getValue();
                if (tracker.enabled) {
                    tracker.loading = false;
                }
            }
            update = host.setListState(ListState.copy(host.getListState(), null, null, null, new Fail<>(fail.LIZ), null, 23));
        } else {
            update = host.setListState(ListState.copy(host.getListState(), null, null, null, new LoadingState<>(), null, 23));
        }
        CheckNpeV2.throwNpe1(update, 0);
        return update;
    }

    public static final Object onVoipPushSwitchClick(ALambdaS222S0200000_8 aLambdaS222S0200000_8, Object obj, Object obj2) {
        View view = (View) obj;
        CheckNpeV2.throwNpe2(view, obj2, 0, 0);
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "");
        CheckNpeV2.throwNpe1(context, 0);
        // When notifications are disabled for the app, the click only opens the system
        // notification settings and leaves the stored setting unchanged.
        if (NotificationUtils.isNotificationEnabled(context)) {
            // A checked switch asks for confirmation before the push is turned off.
            if (SettingBottomPushSwitchDialog.isSwitchChecked(view)) {
                IMAbsSettingPageController controller = (IMAbsSettingPageController) aLambdaS222S0200000_8.capturedFirst;
                Context hostContext = (Context) aLambdaS222S0200000_8.capturedSecond;
                FragmentActivity activity = IMExtensionsKt.asFragmentActivity(hostContext);
                // If the host context does not resolve to a FragmentActivity, no popover is shown
                // and the setting is left as it is.
                if (activity != null) {
                    String string = hostContext.getString(2131839433);
                    Intrinsics.checkNotNullExpressionValue(string, "");
                    PopoverBuilder popoverBuilder = new PopoverBuilder(string);
                    popoverBuilder.message = hostContext.getString(2131840463);
                    popoverBuilder.style = 0;
                    // The title string doubles as the confirm button text; confirming runs another
                    // lambda bound to the controller, while cancelling uses a shared instance
                    // taken by index.
                    popoverBuilder.setConfirmText(string);
                    popoverBuilder.setIcon(2131241226);
                    popoverBuilder.cancelable = true;
                    popoverBuilder.onCancel = (AFLambdaS169S0000000_8) AFLambdaS169S0000000_8.get$arr$(60);
                    popoverBuilder.onConfirm = new ALambdaS243S0100000_8(controller, 73);
                    Popover popover = popoverBuilder.build();
                    IMAbsSettingPageController.SettingItemConfig config = controller.getSettingItemConfig("im_voip_push");
                    // The observer on the setting's checked LiveData is tied to the popover's own
                    // lifecycle, so LiveData drops it when the popover is destroyed; popovers that
                    // are not lifecycle owners get no observer.
                    if (popover instanceof LifecycleOwner) {
                        config.checkedLiveData.observe((LifecycleOwner) popover,
                                new IMAbsSettingPageController$showImCallDoubleConfirmPopover$1$1$1<>(popover, config));
                    }
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "");
                    popover.show(supportFragmentManager, "tag_voice_call_dialog");
                }
            } else {
                ((IMAbsSettingPageController) aLambdaS222S0200000_8.capturedFirst).updateSetting("im_voip_push", true);
            }
        } else {
            NotificationsHelper.openNotificationSettings(context);
        }
        return Unit.INSTANCE;
    }

    public static final Object onFoldNoticeChoice(ALambdaS222S0200000_8 aLambdaS222S0200000_8, Object obj, Object obj2) {
        try {
            boolean zBooleanValue = ((Boolean) obj).booleanValue();
            boolean zBooleanValue2 = ((Boolean) obj2).booleanValue();
            // A true first flag sends a fold request for this account's single group; a false one
            // only logs a popup-exit event.
            if (zBooleanValue) {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("fold_type", FoldTypes.toValue(((FoldNoticeAccount) aLambdaS222S0200000_8.capturedFirst).getFoldType()));
                JSONArray jSONArray = new JSONArray();
                jSONArray.put(((FoldNoticeAccount) aLambdaS222S0200000_8.capturedFirst).getGroupId());
                jSONObject.put("fold_groups", jSONArray);
                // The same error handler instance is given to both the success consumer and the
                // error consumer.
                FoldErrorHandler errorHandler = new FoldErrorHandler(zBooleanValue2, (FoldNoticeSettingAdapter) aLambdaS222S0200000_8.capturedSecond);
                String params = JsonUtils.toJsonString(jSONObject);
                // The request runs on the io scheduler and its result is delivered on the Android
                // main thread; this method returns before the request finishes.
                NoticeApi.api.dispatchActionByFoldNotice("fold", params).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new FoldResultConsumer(zBooleanValue2, (FoldNoticeAccount) aLambdaS222S0200000_8.capturedFirst,
                        (FoldNoticeSettingAdapter) aLambdaS222S0200000_8.capturedSecond, errorHandler), new AConsumerS51S0100000_8(errorHandler, 38));
            } else {
                IEventMapBuilder eventMapBuilder = MobEvent.newEventMapBuilder();
                // is_fold is inverted with respect to the second flag: true logs 0 and false logs
                // 1.
                eventMapBuilder.appendParam("is_fold", zBooleanValue2 ? 0 : 1);
                String name = ((FoldNoticeAccount) aLambdaS222S0200000_8.capturedFirst).getName();
                eventMapBuilder.appendParam("account_type", name == null ? "" : name);
                MobEvent.onEventV3("notice_popup_exit", eventMapBuilder.builder());
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Any throwable, including a checked JSONException from the put calls, is thrown again
            // unchanged through rethrow.
            throw rethrow(th);
        }
    }

    /**
     * Does the same fold as reduceLoadMoreState, except that it takes the ListState directly and
     * returns the new state instead of setting it through a host; the tracker comes from the view
     * model's loadMoreTracker.
     */
    public static final Object reduceLoadMore(ALambdaS222S0200000_8 aLambdaS222S0200000_8, Object obj, Object obj2) {
        ListState listState = (ListState) obj;
        Async async = (Async) obj2;
        CheckNpeV2.throwNpe2(listState, async, 0, 0);
        Pair pair = (Pair) async.invoke();
        if (pair != null) {
            PagedListViewModel viewModel = (PagedListViewModel) aLambdaS222S0200000_8.capturedFirst;
            Function2 function2 = (Function2) aLambdaS222S0200000_8.capturedSecond;
            List list = (List) pair.getFirst();
            PagingPayload payload = (PagingPayload) pair.getSecond();
            int size = list.size();
            Lazy lazy = viewModel.loadMoreTracker;
            if (lazy.isInitialized()) {
                LoadMoreTracker tracker = (LoadMoreTracker) lazy.getValue();
                if (tracker.enabled) {
                    tracker.loading = false;
                    if (size != 0 && (tracker.remaining -= size) > 0) {
                        tracker.loading = true;
                        tracker.loadNext();
                    }
                }
            }
            List list2 = (List) function2.invoke(listState.items, list);
            boolean zIsEmpty = list2.isEmpty();
            DistinctBoolean distinctBoolean = listState.emptyFlag;
            if (zIsEmpty != distinctBoolean.LIZ) {
                distinctBoolean = new DistinctBoolean(zIsEmpty);
            }
            // The two copies differ only in whether the paging payload is replaced; the new page
            // itself, not the merged list, is wrapped in Success.
            if (payload != null) {
                return ListState.copy(listState, payload, list2, null, new Success<>(list), distinctBoolean, 4);
            }
            return ListState.copy(listState, null, list2, null, new Success<>(list), distinctBoolean, 5);
        }
        PagedListViewModel viewModel = (PagedListViewModel) aLambdaS222S0200000_8.capturedFirst;
        if (async instanceof Fail) {
            Fail fail = (Fail) async;
            Lazy lazy = viewModel.loadMoreTracker;
            if (lazy.isInitialized()) {
                LoadMoreTracker tracker = (LoadMoreTracker) lazy.getValue();
                if (tracker.enabled) {
                    tracker.loading = false;
                }
            }
            return ListState.copy(listState, null, null, null, new Fail<>(fail.LIZ), null, 23);
        }
        return ListState.copy(listState, null, null, null, new LoadingState<>(), null, 23);
    }

    /**
     * Refresh counterpart of reduceLoadMore: the merge function comes from capturedFirst, and the
     * result is stored in the third copy argument (the refresh slot) instead of the fourth. The
     * load-more tracker is never touched.
     */
    public static final Object reduceRefresh(ALambdaS222S0200000_8 aLambdaS222S0200000_8, Object obj, Object obj2) {
        ListState listState = (ListState) obj;
        Async async = (Async) obj2;
        CheckNpeV2.throwNpe2(listState, async, 0, 0);
        Pair pair = (Pair) async.invoke();
        if (pair != null) {
            Function2 function2 = (Function2) aLambdaS222S0200000_8.capturedFirst;
            Object first = pair.getFirst();
            PagingPayload payload = (PagingPayload) pair.getSecond();
            // The page is passed to the merge function uncast, so the function alone decides the
            // type of the page.
            List list = (List) function2.invoke(listState.items, first);
            boolean zIsEmpty = list.isEmpty();
            DistinctBoolean distinctBoolean = listState.emptyFlag;
            if (zIsEmpty != distinctBoolean.LIZ) {
                distinctBoolean = new DistinctBoolean(zIsEmpty);
            }
            if (payload != null) {
                return ListState.copy(listState, payload, list, new Success<>(first), null, distinctBoolean, 8);
            }
            return ListState.copy(listState, null, list, new Success<>(first), null, distinctBoolean, 9);
        }
        // The failure and loading cases leave the items and the empty flag as they are, and
        // replace only the refresh result.
        if (async instanceof Fail) {
            return ListState.copy(listState, null, null, new Fail<>(((Fail) async).LIZ), null, null, 27);
        }
        return ListState.copy(listState, null, null, new LoadingState<>(), null, null, 27);
    }

    /**
     * Each case number must match the constructor argument used when the captured values were
     * stored; there is no check that the slots hold the types the body expects.
     */
    private final Object doInvoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return prependAndForward(this, obj, obj2);
            case 1:
                return forwardToReceiver(this, obj, obj2);
            case 2:
                return loadSearchData(this, obj, obj2);
            case 3:
                return onVoipPushSwitchClick(this, obj, obj2);
            case 4:
                return onFoldNoticeChoice(this, obj, obj2);
            case 5:
                return onSubmitFail(this, obj, obj2);
            case 6:
                return onTeenModeResult(this, obj, obj2);
            case 7:
                return onTeenPluginLoaded(this, obj, obj2);
            case 8:
                return reduceLoadMore(this, obj, obj2);
            case 9:
                return reduceRefresh(this, obj, obj2);
            case 10:
                return submitToAdapter(this, obj, obj2);
            case 11:
                return reduceLoadMoreState(this, obj, obj2);
            case 12:
                return reportCachePoolStop(this, obj, obj2);
            case 13:
                return isInRange(this, obj, obj2);
            case 14:
                return isInAnyRange(this, obj, obj2);
            // An unknown variant returns null rather than Unit, and the arguments are ignored.
            default:
                return null;
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // Because of erasure the cast is not checked at run time, so the original throwable
        // escapes as it is; the RuntimeException return type only lets callers write throw
        // rethrow(th), and the method never returns.
        throw (T) th;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return doInvoke(obj, obj2);
    }
}
