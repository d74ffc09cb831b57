/*
 * One Function1 class serves many unrelated one-argument callbacks. The constructor stores a case
 * number and one captured object, and invoke switches on the case number to a static handler. Each
 * handler casts the captured object to the type its case expects and applies it to the argument.
 * Handlers send bridge replies as JSON, forward lifecycle events to listeners, loaders and dynamic
 * abilities, merge or index feed models, and report or log errors. Most return Unit, but cases 13,
 * 14 and 15 return Boolean values, and a receiver of the wrong type for its case fails with
 * ClassCastException only when invoke runs.
 */
package kotlin.jvm.internal;

import X.AsyncBindCardHelper;
import X.AwemeCardListener;
import X.BindCardHelper;
import X.CardContext;
import X.CardInfo;
import X.CardLoader;
import X.CardRequest;
import X.CardTimer;
import X.DebugFlags;
import X.ErrorReporter;
import X.FeedPresenter;
import X.FlatFeedModelHelper;
import X.PageHost;
import X.SearchLogger;
import X.SearchParamResolver;
import X.ShowCallback;
import X.ShowListConfig;
import X.ShowState;

import android.content.Context;
import android.view.View;

import com.bytedance.android.anniex.ui.AnnieXLynxView;
import com.bytedance.android.anniex.ui.IAnnieXLifeCycle;
import com.bytedance.forest.model.Response;
import com.bytedance.memoryx.StringBuilderCache;
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock;
import com.zenlafen.tasm.base.TraceEvent;
import com.ss.android.ugc.aweme.ad.base.log.AdALogHelper;
import com.ss.android.ugc.aweme.bullet.bridge.BaseBridgeMethod;
import com.ss.android.ugc.aweme.bullet.utils.DefaultPathUtils;
import com.ss.android.ugc.aweme.discover.model.globaldoodle.SearchBackgroundConfig;
import com.ss.android.ugc.aweme.discover.ui.feedcontainer.modules.page.module.ambient.PoiSearchAmbientModule;
import com.ss.android.ugc.aweme.discover.ui.feedcontainer.modules.page.module.feed.PoiCachalotFeedViewModule;
import com.ss.android.ugc.aweme.discover.ui.feedcontainer.modules.page.module.status.GeneralStatusViewModule;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.search.activity.SearchResultActivity;
import com.ss.android.ugc.aweme.search.dynamic.core.ability.ISearchDynamicAbility;
import com.ss.android.ugc.aweme.search.model.SearchResultParam;
import com.ss.android.ugc.aweme.search.optimize.preload.monitor.ECSearchPreloadCacheHitMonitor;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.ugc.android.cachalot.common.container.core.CardStateListener;
import com.ss.ugc.android.cachalot.common.renderpipeline.AbstractCachalotCard;
import com.ss.ugc.android.cachalot.core.model.BusinessDataItem;
import com.ss.ugc.android.cachalot.core.model.FeedModel;
import com.ss.ugc.android.cachalot.core.model.FeedStructModel;
import com.ss.ugc.android.cachalot.core.model.RenderInfoItem;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * super(1) declares arity one, matching Function1.invoke, which takes a single argument.
 */
public class  ALambdaS245S0100000_10 extends Lambda implements Function1
{
	/**
	 * Chooses the handler for the whole life of the instance. Values 0 through 35 reach a handler;
	 * any other value makes invoke return null without touching the argument or the receiver.
	 */
	final public int caseId;

		public  ALambdaS245S0100000_10(Object arg0, int pCaseId)
        {
			super(1);
			caseId = pCaseId;

			// The receiver's runtime type must match what the handler for pCaseId casts it to. For
			// example, case 13 needs a FlatFeedModelHelper and case 16 needs a CompletionBlock.
			capturedReceiver0 = arg0;
        }

        /**
         * Public and not final, so code outside this class can replace the captured object after
         * construction. Handlers read it afresh on every call.
         */
        public Object capturedReceiver0;

		/**
		 * Always replies through onRawSuccess, so callers tell success from failure only by the
		 * code field. A non-empty string "abc" gives {"code":1,"data":{"containerID":"abc"}},
		 * while an empty string gives {"code":-1} with no data object.
		 */
		public static final Object invoke$0(ALambdaS245S0100000_10 thiz, Object p1)
		{
		    // JSONObject.put declares the checked JSONException, which invoke cannot declare. The
		    // catch hands every throwable to rethrow unchanged instead of wrapping it.
		    try {
		        String s = (String) p1;
		        CheckNpeV2.throwNpe1(s, 0);
		        if (DefaultPathUtils.INSTANCE.isNotNullOrEmpty(s)) {
		            BaseBridgeMethod.IReturn callback = (BaseBridgeMethod.IReturn) thiz.capturedReceiver0;
		            JSONObject result = new JSONObject();
		            result.put("code", 1);
		            JSONObject data = new JSONObject();
		            data.put("containerID", s);
		            result.put("data", data);
		            callback.onRawSuccess(result);
		        } else {
		            BaseBridgeMethod.IReturn callback = (BaseBridgeMethod.IReturn) thiz.capturedReceiver0;
		            JSONObject result = new JSONObject();
		            result.put("code", -1);
		            callback.onRawSuccess(result);
		        }
		        return Unit.INSTANCE;
		    } catch (Throwable t) {
		        throw rethrow(t);
		    }
		}
		
		/**
		 * Binds the captured item to each listener it is applied to. Cases 1 and 2 run the same
		 * steps.
		 */
		public static final Object invoke$1(ALambdaS245S0100000_10 thiz, Object p1)
		{
		    AwemeCardListener listener = (AwemeCardListener) p1;
		    CheckNpeV2.throwNpe1(listener, 0);
		    listener.bindAweme((Aweme) thiz.capturedReceiver0);
		    return Unit.INSTANCE;
		}
		
		public static final Object invoke$2(ALambdaS245S0100000_10 thiz, Object p1)
		{
		    AwemeCardListener listener = (AwemeCardListener) p1;
		    CheckNpeV2.throwNpe1(listener, 0);
		    listener.bindAweme((Aweme) thiz.capturedReceiver0);
		    return Unit.INSTANCE;
		}
		
		/**
		 * Forwards a window detach of the captured view to the listener passed in.
		 */
		public static final Object invoke$3(ALambdaS245S0100000_10 thiz, Object p1)
		{
		    AwemeCardListener listener = (AwemeCardListener) p1;
		    CheckNpeV2.throwNpe1(listener, 0);
		    listener.onViewDetachedFromWindow((View) thiz.capturedReceiver0);
		    return Unit.INSTANCE;
		}
		
		/**
		 * The argument is matched against the configured show keys with List.contains, which uses
		 * equals. With no list or no match, nothing changes. On a match, showState is set first. A
		 * ShowCallback is registered only when the host context is a SearchResultActivity; for any
		 * other host, only the state changes.
		 */
		public static final Object invoke$4(ALambdaS245S0100000_10 thiz, Object p1)
		{
		    CheckNpeV2.throwNpe1(p1, 0);
		    PoiCachalotFeedViewModule module = (PoiCachalotFeedViewModule) thiz.capturedReceiver0;
		    module.getClass();
		    List<String> list = ShowListConfig.INSTANCE.getShowKeys();
		    if (list != null && list.contains(p1)) {
		        module.showState = ShowState.SHOW.getValue();
		        PageHost pageHost = module.pageHost;
		        Context context = null;
		        if (pageHost != null) {
		            context = pageHost.getContext();
		        }
		        if (context instanceof SearchResultActivity) {
		            SearchResultActivity activity = (SearchResultActivity) context;
		            if (activity != null) {
		                activity.addShowCallback(new ShowCallback(module));
		            }
		        }
		    }
		    return Unit.INSTANCE;
		}
		
		/**
		 * Cases 5 and 6 both push a request update for the captured request to the loader
		 * argument.
		 */
		public static final Object invoke$5(ALambdaS245S0100000_10 thiz, Object p1)
		{
		    CardLoader loader = (CardLoader) p1;
		    CheckNpeV2.throwNpe1(loader, 0);
		    loader.onRequestUpdate((CardRequest) thiz.capturedReceiver0);
		    return Unit.INSTANCE;
		}
		
		public static final Object invoke$6(ALambdaS245S0100000_10 thiz, Object p1)
		{
		    CardLoader loader = (CardLoader) p1;
		    CheckNpeV2.throwNpe1(loader, 0);
		    loader.onRequestUpdate((CardRequest) thiz.capturedReceiver0);
		    return Unit.INSTANCE;
		}
		
		/**
		 * Cases 7 to 10 skip a null listener instead of failing, unlike most other cases here.
		 * Attach and bind pass the card's model on; detach and recycle call listener methods that
		 * take no arguments.
		 */
		public static final Object invoke$7(ALambdaS245S0100000_10 thiz, Object p1)
		{
		    CardStateListener listener = (CardStateListener) p1;
		    if (listener != null) {
		        listener.onCardAttached(((AbstractCachalotCard) thiz.capturedReceiver0).getModel());
		    }
		    return Unit.INSTANCE;
		}
		
		public static final Object invoke$8(ALambdaS245S0100000_10 thiz, Object p1)
		{
		    CardStateListener listener = (CardStateListener) p1;
		    if (listener != null) {
		        ((AbstractCachalotCard) thiz.capturedReceiver0).getModel();
		        listener.onCardDetached();
		    }
		    return Unit.INSTANCE;
		}
		
		public static final Object invoke$9(ALambdaS245S0100000_10 thiz, Object p1)
		{
		    CardStateListener listener = (CardStateListener) p1;
		    if (listener != null) {
		        ((AbstractCachalotCard) thiz.capturedReceiver0).getModel();
		        listener.onCardRecycled();
		    }
		    return Unit.INSTANCE;
		}
		
		public static final Object invoke$10(ALambdaS245S0100000_10 thiz, Object p1)
		{
		    CardStateListener listener = (CardStateListener) p1;
		    if (listener != null) {
		        listener.onCardBound(((AbstractCachalotCard) thiz.capturedReceiver0).getModel());
		    }
		    return Unit.INSTANCE;
		}
		
		/**
		 * Reports the throwable against the captured card context using the fixed arguments shown.
		 * The throwable is not rethrown.
		 */
		public static final Object invoke$11(ALambdaS245S0100000_10 thiz, Object p1)
		{
		    Throwable e = (Throwable) p1;
		    CheckNpeV2.throwNpe1(e, 0);
		    ErrorReporter reporter = ErrorReporter.INSTANCE;
		    CardContext context = (CardContext) thiz.capturedReceiver0;
		    reporter.getClass();
		    ErrorReporter.report(context, 201, 1, e);
		    return Unit.INSTANCE;
		}
		
		/**
		 * The argument is only checked, never read. The call itself stamps the timer with the
		 * current wall-clock time in milliseconds.
		 */
		public static final Object invoke$12(ALambdaS245S0100000_10 thiz, Object p1)
		{
		    CheckNpeV2.throwNpe1(p1, 0);
		    ((CardTimer) thiz.capturedReceiver0).lastUpdateTime = System.currentTimeMillis();
		    return Unit.INSTANCE;
		}
		
		/**
		 * Splits one flat model into its business data and render info. Each part is appended to
		 * the helper's feed model list if no equal element is already there, and then indexed by
		 * its id. A part whose id is null is still appended but not indexed. The handler always
		 * returns false.
		 */
		public static final Object invoke$13(ALambdaS245S0100000_10 thiz, Object p1)
		{
		    FeedStructModel model = (FeedStructModel) p1;
		    CheckNpeV2.throwNpe1(model, 0);
		    FlatFeedModelHelper helper = (FlatFeedModelHelper) thiz.capturedReceiver0;
		    BusinessDataItem dataItem = model.getBusinessData();
		    if (dataItem != null) {
		        CopyOnWriteArrayList<BusinessDataItem> list = helper.feedModel.getBusinessDataList();
		        if (list != null && !list.contains(dataItem)) {
		            list.add(dataItem);
		        }
		        String dataId = dataItem.getDataId();
		        if (dataId != null) {
		            // The cast requires getDataMap to return a LinkedHashMap. If "a" is already
		            // mapped, a warning is logged and then put replaces the value while "a" keeps
		            // its original place in iteration order.
		            if (((LinkedHashMap) helper.getDataMap()).get(dataId) != null) {
		                SearchLogger.warn("FlatFeedModelToListHelper",
		                        StringBuilderCache.release(StringBuilderCache.get().append("dataMap overwrite! dataId: ")
		                        .append(dataId)), null);
		            }
		            SearchLogger.info("FlatFeedModelToListHelper",
		                    StringBuilderCache.release(StringBuilderCache.get().append("put to dataMap, dataId: ").append(dataId)));
		            helper.getDataMap().put(dataId, dataItem);
		        }
		    }
		    // Render info follows the same append-then-index steps as business data, but uses the
		    // render id and the render info map.
		    RenderInfoItem renderItem = model.getRenderInfo();
		    if (renderItem != null) {
		        CopyOnWriteArrayList<RenderInfoItem> list = helper.feedModel.getRenderInfoList();
		        if (list != null && !list.contains(renderItem)) {
		            list.add(renderItem);
		        }
		        String renderId = renderItem.getRenderId();
		        if (renderId != null) {
		            // Same rule as for data ids: a second item with an existing render id replaces
		            // the first after a warning, so the map keeps only the newest item for each
		            // id.
		            if (((LinkedHashMap) helper.getRenderInfoMap()).get(renderId) != null) {
		                SearchLogger.warn("FlatFeedModelToListHelper",
		                        StringBuilderCache.release(StringBuilderCache.get()
		                        .append("renderInfoMap overwrite! renderId: ").append(renderId)), null);
		            }
		            SearchLogger.info("FlatFeedModelToListHelper",
		                    StringBuilderCache.release(StringBuilderCache.get().append("put to renderInfoMap, renderId: ")
		                    .append(renderId)));
		            helper.getRenderInfoMap().put(renderId, renderItem);
		        }
		    }
		    return Boolean.FALSE;
		}
		
		/**
		 * Tests whether the argument refers to the same item as the captured model, trying
		 * uniqueId, then dataId, then renderId. A key is skipped when the argument's value is null
		 * or empty, or when it differs from the target's. For example, uniqueIds "u1" and "u2"
		 * with equal dataIds "d" still match on dataId.
		 */
		public static final Object invoke$14(ALambdaS245S0100000_10 thiz, Object p1)
		{
		    FeedStructModel model = (FeedStructModel) p1;
		    boolean matches = false;
		    CheckNpeV2.throwNpe1(model, 0);
		    FeedStructModel target = (FeedStructModel) thiz.capturedReceiver0;
		    String uniqueId = model.getUniqueId();
		    // Intrinsics.areEqual is null-safe equality. If the target's id is null and the
		    // argument's is not, that key does not match, and the check falls through to the next
		    // key.
		    if (uniqueId == null || uniqueId.length() == 0
		            || !Intrinsics.areEqual(model.getUniqueId(), target.getUniqueId())) {
		        String dataId = model.getDataId();
		        if (dataId == null || dataId.length() == 0
		                || !Intrinsics.areEqual(model.getDataId(), target.getDataId())) {
		            String renderId = model.getRenderId();
		            if (renderId != null && renderId.length() != 0
		                    && Intrinsics.areEqual(model.getRenderId(), target.getRenderId())) {
		                matches = true;
		            }
		        } else {
		            matches = true;
		        }
		    } else {
		        matches = true;
		    }
		    return matches;
		}
		
		/**
		 * True only when the argument's int value is 4 and the captured module has a background
		 * config whose isAlwaysDisplayWhenScroll() returns exactly 1. An argument of 3 gives false
		 * without reading the config; 4 with a missing config gives false. A null argument throws
		 * NullPointerException at the intValue call.
		 */
		public static final Object invoke$15(ALambdaS245S0100000_10 thiz, Object p1)
		{
		    boolean result;
		    if (((Number) p1).intValue() == 4) {
		        SearchBackgroundConfig config = ((PoiSearchAmbientModule) thiz.capturedReceiver0).getBackgroundConfig();
		        if (config != null) {
		            int alwaysDisplayWhenScroll = config.isAlwaysDisplayWhenScroll();
		            result = true;
		            if (alwaysDisplayWhenScroll != 1) {
		                result = false;
		            }
		        } else {
		            result = false;
		        }
		    } else {
		        result = false;
		    }
		    return result;
		}
		
		/**
		 * Logs the error and then fails the captured completion block with code -1. A null
		 * exception message is passed on as an empty string, so onFailure never receives a null
		 * message from this handler.
		 */
		public static final Object invoke$16(ALambdaS245S0100000_10 thiz, Object p1)
		{
		    Throwable e = (Throwable) p1;
		    CheckNpeV2.throwNpe1(e, 0);
		    AdALogHelper.i("requestRewardCoupon",
		            StringBuilderCache.release(StringBuilderCache.get().append("requestCoupon onError:")
		            .append(e.getMessage())));
		    CompletionBlock block = (CompletionBlock) thiz.capturedReceiver0;
		    String message = e.getMessage();
		    block.onFailure(-1, message == null ? "" : message, null);
		    return Unit.INSTANCE;
		}
		
		/**
		 * Cases 17 and 18 store the string in the extra field of the host's search result
		 * parameters. When the module has no page host, or the host yields no parameters, the
		 * string is dropped.
		 */
		public static final Object invoke$17(ALambdaS245S0100000_10 thiz, Object p1)
		{
		    String s = (String) p1;
		    CheckNpeV2.throwNpe1(s, 0);
		    PageHost pageHost = ((GeneralStatusViewModule) thiz.capturedReceiver0).pageHost;
		    if (pageHost != null) {
		        SearchResultParam param = SearchParamResolver.getSearchResultParam(pageHost);
		        if (param != null) {
		            param.extra = s;
		        }
		    }
		    return Unit.INSTANCE;
		}
		
		public static final Object invoke$18(ALambdaS245S0100000_10 thiz, Object p1)
		{
		    String s = (String) p1;
		    CheckNpeV2.throwNpe1(s, 0);
		    PageHost pageHost = ((GeneralStatusViewModule) thiz.capturedReceiver0).pageHost;
		    if (pageHost != null) {
		        SearchResultParam param = SearchParamResolver.getSearchResultParam(pageHost);
		        if (param != null) {
		            param.extra = s;
		        }
		    }
		    return Unit.INSTANCE;
		}
		
		/**
		 * Merges the incoming model into the presenter's current one. If the presenter has no
		 * model yet, the incoming model is dropped rather than installed.
		 */
		public static final Object invoke$19(ALambdaS245S0100000_10 thiz, Object p1)
		{
		    FeedModel model = (FeedModel) p1;
		    CheckNpeV2.throwNpe1(model, 0);
		    FeedModel current = ((FeedPresenter) thiz.capturedReceiver0).getFeedModel();
		    if (current != null) {
		        current.mergeFrom(model);
		    }
		    return Unit.INSTANCE;
		}
		
		/**
		 * resetFeed runs before replaceFeedModel, so the new model is installed after the reset;
		 * swapping the two would put the reset after the new model.
		 */
		public static final Object invoke$20(ALambdaS245S0100000_10 thiz, Object p1)
		{
		    FeedModel model = (FeedModel) p1;
		    CheckNpeV2.throwNpe1(model, 0);
		    ((FeedPresenter) thiz.capturedReceiver0).resetFeed();
		    ((FeedPresenter) thiz.capturedReceiver0).replaceFeedModel(model);
		    return Unit.INSTANCE;
		}
		
		/**
		 * Appends the incoming model to the presenter's feed through appendFeedModel.
		 */
		public static final Object invoke$21(ALambdaS245S0100000_10 thiz, Object p1)
		{
		    FeedModel model = (FeedModel) p1;
		    CheckNpeV2.throwNpe1(model, 0);
		    ((FeedPresenter) thiz.capturedReceiver0).appendFeedModel(model);
		    return Unit.INSTANCE;
		}
		
		/**
		 * Cases 22 and 23 notify the loader argument that the captured request has finished or
		 * started.
		 */
		public static final Object invoke$22(ALambdaS245S0100000_10 thiz, Object p1)
		{
		    CardLoader loader = (CardLoader) p1;
		    CheckNpeV2.throwNpe1(loader, 0);
		    loader.onRequestFinish((CardRequest) thiz.capturedReceiver0);
		    return Unit.INSTANCE;
		}
		
		public static final Object invoke$23(ALambdaS245S0100000_10 thiz, Object p1)
		{
		    CardLoader loader = (CardLoader) p1;
		    CheckNpeV2.throwNpe1(loader, 0);
		    loader.onRequestStart((CardRequest) thiz.capturedReceiver0);
		    return Unit.INSTANCE;
		}
		
		/**
		 * Logs the bind failure, then records a key in the helper's monitor if one is set.
		 * Throwable does not override hashCode, so unless a subclass does, the key follows object
		 * identity: two failures with the same message give different keys.
		 */
		public static final Object invoke$24(ALambdaS245S0100000_10 thiz, Object p1)
		{
		    Throwable e = (Throwable) p1;
		    CheckNpeV2.throwNpe1(e, 0);
		    ((BindCardHelper) thiz.capturedReceiver0).logError("bindCard error", e);
		    ECSearchPreloadCacheHitMonitor monitor = ((BindCardHelper) thiz.capturedReceiver0).cacheHitMonitor;
		    if (monitor != null) {
		        String key = String.valueOf(e.hashCode());
		        if (key != null) {
		            monitor.failedKeys.add(key);
		        }
		    }
		    return Unit.INSTANCE;
		}
		
		/**
		 * Only logs the async bind failure; unlike case 24, nothing is recorded in a monitor.
		 */
		public static final Object invoke$25(ALambdaS245S0100000_10 thiz, Object p1)
		{
		    Throwable e = (Throwable) p1;
		    CheckNpeV2.throwNpe1(e, 0);
		    ((AsyncBindCardHelper) thiz.capturedReceiver0).logError("asyncBindCard error", e);
		    return Unit.INSTANCE;
		}
		
		/**
		 * Cases 26 to 34 forward one lifecycle step to the dynamic ability passed in. Cases 26, 27
		 * and 32 pass the captured card info, cases 28 to 31 pass the captured view, and cases 33
		 * and 34 pass the captured plain View.
		 */
		public static final Object invoke$26(ALambdaS245S0100000_10 thiz, Object p1)
		{
		    ISearchDynamicAbility ability = (ISearchDynamicAbility) p1;
		    CheckNpeV2.throwNpe1(ability, 0);
		    ability.onCardBind((CardInfo) thiz.capturedReceiver0);
		    return Unit.INSTANCE;
		}
		
		public static final Object invoke$27(ALambdaS245S0100000_10 thiz, Object p1)
		{
		    ISearchDynamicAbility ability = (ISearchDynamicAbility) p1;
		    CheckNpeV2.throwNpe1(ability, 0);
		    // When the debug flag is set, tracing is enabled before onCardCreate, so work done
		    // during creation can be traced. Case 32 does the same before onCardRender.
		    if (DebugFlags.isTraceEnabled()) {
		        TraceEvent.enableTrace();
		    }
		    ability.onCardCreate((CardInfo) thiz.capturedReceiver0);
		    return Unit.INSTANCE;
		}
		
		public static final Object invoke$28(ALambdaS245S0100000_10 thiz, Object p1)
		{
		    ISearchDynamicAbility ability = (ISearchDynamicAbility) p1;
		    CheckNpeV2.throwNpe1(ability, 0);
		    ability.onDataUpdated((AnnieXLynxView) thiz.capturedReceiver0);
		    return Unit.INSTANCE;
		}
		
		public static final Object invoke$29(ALambdaS245S0100000_10 thiz, Object p1)
		{
		    ISearchDynamicAbility ability = (ISearchDynamicAbility) p1;
		    CheckNpeV2.throwNpe1(ability, 0);
		    ability.onFirstScreen((AnnieXLynxView) thiz.capturedReceiver0);
		    return Unit.INSTANCE;
		}
		
		public static final Object invoke$30(ALambdaS245S0100000_10 thiz, Object p1)
		{
		    ISearchDynamicAbility ability = (ISearchDynamicAbility) p1;
		    CheckNpeV2.throwNpe1(ability, 0);
		    ability.onLoadSuccess((AnnieXLynxView) thiz.capturedReceiver0);
		    return Unit.INSTANCE;
		}
		
		public static final Object invoke$31(ALambdaS245S0100000_10 thiz, Object p1)
		{
		    ISearchDynamicAbility ability = (ISearchDynamicAbility) p1;
		    CheckNpeV2.throwNpe1(ability, 0);
		    ability.onPageUpdate((AnnieXLynxView) thiz.capturedReceiver0);
		    return Unit.INSTANCE;
		}
		
		public static final Object invoke$32(ALambdaS245S0100000_10 thiz, Object p1)
		{
		    ISearchDynamicAbility ability = (ISearchDynamicAbility) p1;
		    CheckNpeV2.throwNpe1(ability, 0);
		    if (DebugFlags.isTraceEnabled()) {
		        TraceEvent.enableTrace();
		    }
		    ability.onCardRender((CardInfo) thiz.capturedReceiver0);
		    return Unit.INSTANCE;
		}
		
		public static final Object invoke$33(ALambdaS245S0100000_10 thiz, Object p1)
		{
		    ISearchDynamicAbility ability = (ISearchDynamicAbility) p1;
		    CheckNpeV2.throwNpe1(ability, 0);
		    ability.onViewAttachedToWindow((View) thiz.capturedReceiver0);
		    return Unit.INSTANCE;
		}
		
		public static final Object invoke$34(ALambdaS245S0100000_10 thiz, Object p1)
		{
		    ISearchDynamicAbility ability = (ISearchDynamicAbility) p1;
		    CheckNpeV2.throwNpe1(ability, 0);
		    ability.onViewDetachedFromWindow((View) thiz.capturedReceiver0);
		    return Unit.INSTANCE;
		}
		
		/**
		 * Only a lifecycle of the AnnieXLynxLifeCycle subtype receives the captured response
		 * through onTemplateReady, and then Unit is returned. Any other lifecycle receives
		 * nothing, and the handler returns null instead of Unit.
		 */
		public static final Object invoke$35(ALambdaS245S0100000_10 thiz, Object p1)
		{
		    IAnnieXLifeCycle cycle = (IAnnieXLifeCycle) p1;
		    CheckNpeV2.throwNpe1(cycle, 0);
		    Unit unit = null;
		    if (cycle instanceof IAnnieXLifeCycle.AnnieXLynxLifeCycle) {
		        IAnnieXLifeCycle.AnnieXLynxLifeCycle lynxCycle = (IAnnieXLifeCycle.AnnieXLynxLifeCycle) cycle;
		        if (lynxCycle != null) {
		            lynxCycle.onTemplateReady((Response) thiz.capturedReceiver0);
		            unit = Unit.INSTANCE;
		        }
		    }
		    return unit;
		}
		
        /**
         * Passes this instance and the argument to the handler chosen by caseId, and returns that
         * handler's result unchanged.
         */
        @Override
        public final Object invoke(Object arg0)
        {
			switch (caseId)
			{

				case 0:
		    	     return invoke$0((ALambdaS245S0100000_10)this, arg0);

				case 1:
		    	     return invoke$1((ALambdaS245S0100000_10)this, arg0);

				case 2:
		    	     return invoke$2((ALambdaS245S0100000_10)this, arg0);

				case 3:
		    	     return invoke$3((ALambdaS245S0100000_10)this, arg0);

				case 4:
		    	     return invoke$4((ALambdaS245S0100000_10)this, arg0);

				case 5:
		    	     return invoke$5((ALambdaS245S0100000_10)this, arg0);

				case 6:
		    	     return invoke$6((ALambdaS245S0100000_10)this, arg0);

				case 7:
		    	     return invoke$7((ALambdaS245S0100000_10)this, arg0);

				case 8:
		    	     return invoke$8((ALambdaS245S0100000_10)this, arg0);

				case 9:
		    	     return invoke$9((ALambdaS245S0100000_10)this, arg0);

				case 10:
		    	     return invoke$10((ALambdaS245S0100000_10)this, arg0);

				case 11:
		    	     return invoke$11((ALambdaS245S0100000_10)this, arg0);

				case 12:
		    	     return invoke$12((ALambdaS245S0100000_10)this, arg0);

				case 13:
		    	     return invoke$13((ALambdaS245S0100000_10)this, arg0);

				case 14:
		    	     return invoke$14((ALambdaS245S0100000_10)this, arg0);

				case 15:
		    	     return invoke$15((ALambdaS245S0100000_10)this, arg0);

				case 16:
		    	     return invoke$16((ALambdaS245S0100000_10)this, arg0);

				case 17:
		    	     return invoke$17((ALambdaS245S0100000_10)this, arg0);

				case 18:
		    	     return invoke$18((ALambdaS245S0100000_10)this, arg0);

				case 19:
		    	     return invoke$19((ALambdaS245S0100000_10)this, arg0);

				case 20:
		    	     return invoke$20((ALambdaS245S0100000_10)this, arg0);

				case 21:
		    	     return invoke$21((ALambdaS245S0100000_10)this, arg0);

				case 22:
		    	     return invoke$22((ALambdaS245S0100000_10)this, arg0);

				case 23:
		    	     return invoke$23((ALambdaS245S0100000_10)this, arg0);

				case 24:
		    	     return invoke$24((ALambdaS245S0100000_10)this, arg0);

				case 25:
		    	     return invoke$25((ALambdaS245S0100000_10)this, arg0);

				case 26:
		    	     return invoke$26((ALambdaS245S0100000_10)this, arg0);

				case 27:
		    	     return invoke$27((ALambdaS245S0100000_10)this, arg0);

				case 28:
		    	     return invoke$28((ALambdaS245S0100000_10)this, arg0);

				case 29:
		    	     return invoke$29((ALambdaS245S0100000_10)this, arg0);

				case 30:
		    	     return invoke$30((ALambdaS245S0100000_10)this, arg0);

				case 31:
		    	     return invoke$31((ALambdaS245S0100000_10)this, arg0);

				case 32:
		    	     return invoke$32((ALambdaS245S0100000_10)this, arg0);

				case 33:
		    	     return invoke$33((ALambdaS245S0100000_10)this, arg0);

				case 34:
		    	     return invoke$34((ALambdaS245S0100000_10)this, arg0);

				case 35:
		    	     return invoke$35((ALambdaS245S0100000_10)this, arg0);

			}

			// Reached only for a caseId outside 0 to 35. The argument is ignored and null is
			// returned.
			return null;
        }

		// Rethrows a checked exception without declaring it.
		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
		{
		    // The cast to T is unchecked and erased, so it never fails. The original throwable,
		    // whether checked, runtime or Error, propagates as is. The method never returns
		    // normally; its RuntimeException return type only lets callers write throw rethrow(t).
		    throw (T) thrown;
		}
				
}
