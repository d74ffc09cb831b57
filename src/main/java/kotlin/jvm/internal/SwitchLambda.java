/*
 * Packs sixty-one one-argument functions into one Function1 class, where an index fixed at
 * construction chooses the behaviour. invoke switches on that index and calls a static method,
 * passing the instance and the raw argument. getInstance gives out one shared instance per index;
 * it builds each instance on first request and caches it in an atomic array, so callers reuse the
 * same function object. Most targets check the argument with CheckNpeV2, cast it, and then read a
 * field, set flags on a RequestConfig, forward a callback or build log text. A few do real work:
 * gathering and sorting feed horizon holders from registered services, decoding a packed thread
 * pool size, and choosing a start task for a Flow.
 */
package kotlin.jvm.internal;

import X.AppStateObserver;
import X.BitRateEntry;
import X.BitRateFormatter;
import X.DaspLog;
import X.DetachListener;
import X.FeedItemHolder;
import X.FeedItemHolderAdapter;
import X.HolderChecker;
import X.HolderExtAdapter;
import X.HolderIdComparator;
import X.HolderInfo;
import X.HolderOrderComparator;
import X.HolderPriorityComparator;
import X.HorizonHolder;
import X.HorizonHolderRegistry;
import X.MatchedEvent;
import X.MediaTaskPool;
import X.MediaThreadPool;
import X.MediaThreadPoolManager;
import X.MediaThreadPoolProvider;
import X.MediaThreadPoolSettings;
import X.ModuleEntry;
import X.PlayLogger;
import X.PlaySessionState;
import X.PlayerHandlerThreads;
import X.PresenterHolderExtAdapter;
import X.QualifiedEvent;
import X.ReportParams;
import X.RequestConfig;
import X.SeekBarConfig;
import X.SelectableHolder;
import X.SimBitRateEntry;
import X.ThreadPoolLog;
import X.TracedHolderChecker;

import com.bytedance.bdp.appbase.base.bdptask.BdpPool;
import com.bytedance.bdp.appbase.base.bdptask.BdpTask;
import com.bytedance.bdp.appbase.chain.Flow;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.app.event.EventJsonBuilder;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.experiment.ChapterSeekBarOptExperiment;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.BitRate;
import com.ss.android.ugc.aweme.feed.model.Video;
import com.ss.android.ugc.aweme.framework.services.ServiceManager;
import com.ss.android.ugc.aweme.horizon.holder.FeedHorizonHolderExt;
import com.ss.android.ugc.aweme.horizon.holder.FeedHorizonPresenterHolderExt;
import com.ss.android.ugc.aweme.o.focusplay.display.DisplayListenerWrapper;
import com.ss.android.ugc.aweme.pad_api.business.feed.IPadBusinessFeedServiceDelegate;
import com.ss.android.ugc.aweme.player.sdk.psmv3.session.PlaySessionV3;
import com.ss.android.ugc.aweme.player.sdk.v3.PlayerHandlerThreadWrapper;
import com.ss.android.ugc.aweme.sticker.data.HashtagStruct;
import com.ss.android.ugc.aweme.sticker.data.MentionStruct;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.android.ugc.playerkit.simapicommon.model.SimUrlModel;
import com.ss.ugc.aweme.TextInteractionStickerStruct;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * Each instance is a single Function1 whose body depends only on switchIndex, so one class serves
 * every case instead of one class per function.
 */
public class SwitchLambda extends Lambda implements Function1 {

    // one lazily created instance per lambda index
    public static final AtomicReferenceArray INSTANCES = new AtomicReferenceArray(61);

    /**
     * Chooses the case invoke runs. It is final, so an instance never changes behaviour after
     * construction. Cases 0 to 60 line up with the 61 slots of INSTANCES.
     */
    public final int switchIndex;

    /**
     * The constructor is public, so it can build an uncached instance for any index. getInstance
     * is the route that shares instances.
     */
    public SwitchLambda(int index) {
        // The base Lambda is given an arity of one, which matches the Function1 interface
        // implemented here.
        super(1);
        this.switchIndex = index;
    }

    /**
     * Every case passes this and the argument on unchanged. The casting happens in the target
     * method, so an argument of the wrong type fails there with a ClassCastException and not in
     * this dispatcher.
     */
    @Override
    public final Object invoke(Object p0) {
        switch (switchIndex) {
            case 0:
                return collectHoldersA((SwitchLambda) this, p0);
            case 1:
                return applyChapterSeekBarOpt((SwitchLambda) this, p0);
            case 2:
                return resetIndexIfNeeded((SwitchLambda) this, p0);
            case 3:
                return applyMediaThreadPoolScale((SwitchLambda) this, p0);
            case 4:
                return notifySelected((SwitchLambda) this, p0);
            case 5:
                return notifyUnselected((SwitchLambda) this, p0);
            case 6:
                return returnImageType((SwitchLambda) this, p0);
            case 7:
                return returnVideoType((SwitchLambda) this, p0);
            case 8:
                return createPlayerHandlerThread((SwitchLambda) this, p0);
            case 9:
                return clearActiveFlag((SwitchLambda) this, p0);
            case 10:
                return setFlagsTrue((SwitchLambda) this, p0);
            case 11:
                return setStartTask((SwitchLambda) this, p0);
            case 12:
                return collectHoldersB((SwitchLambda) this, p0);
            case 13:
                return mapToType((SwitchLambda) this, p0);
            case 14:
                return mapToTitle((SwitchLambda) this, p0);
            case 15:
                return mapToSource((SwitchLambda) this, p0);
            case 16:
                return mapToTag((SwitchLambda) this, p0);
            case 17:
                return mapToGroup((SwitchLambda) this, p0);
            case 18:
                return mapToCategory((SwitchLambda) this, p0);
            case 19:
                return mapToLabel((SwitchLambda) this, p0);
            case 20:
                return mapToJsonOrNull((SwitchLambda) this, p0);
            case 21:
                return mapToIdentifier((SwitchLambda) this, p0);
            case 22:
                return mapToName((SwitchLambda) this, p0);
            case 23:
                return setFlagsPartial((SwitchLambda) this, p0);
            case 24:
                return logSessionRecycler((SwitchLambda) this, p0);
            case 25:
                return releasePlaySession((SwitchLambda) this, p0);
            case 26:
                return logAfterAllowGroup((SwitchLambda) this, p0);
            case 27:
                return logSource((SwitchLambda) this, p0);
            case 28:
                return logAfterForbiddenGears((SwitchLambda) this, p0);
            case 29:
                return logAfterAllowGears((SwitchLambda) this, p0);
            case 30:
                return logAfterForbiddenGroup((SwitchLambda) this, p0);
            case 31:
                return urlKeyStringA((SwitchLambda) this, p0);
            case 32:
                return urlKeyStringB((SwitchLambda) this, p0);
            case 33:
                return getModuleOf((SwitchLambda) this, p0);
            case 34:
                return hashtagNameOrEmpty((SwitchLambda) this, p0);
            case 35:
                return mentionUserIdOrEmpty((SwitchLambda) this, p0);
            case 36:
                return wrapItem((SwitchLambda) this, p0);
            case 37:
                return collectHoldersC((SwitchLambda) this, p0);
            case 38:
                return heightOf((SwitchLambda) this, p0);
            case 39:
                return widthOf((SwitchLambda) this, p0);
            case 40:
                return attachAwemeVideo((SwitchLambda) this, p0);
            case 41:
                return unwrapIndexedValue((SwitchLambda) this, p0);
            case 42:
                return runCheck((SwitchLambda) this, p0);
            case 43:
                return resetBinding((SwitchLambda) this, p0);
            case 44:
                return unbindAndTrack((SwitchLambda) this, p0);
            case 45:
                return getDisplayListener((SwitchLambda) this, p0);
            case 46:
                return isTypeQ((SwitchLambda) this, p0);
            case 47:
                return isTypeP((SwitchLambda) this, p0);
            case 48:
                return isTypeQ2((SwitchLambda) this, p0);
            case 49:
                return isTypeQ3((SwitchLambda) this, p0);
            case 50:
                return isTypeP2((SwitchLambda) this, p0);
            case 51:
                return addClosePosition((SwitchLambda) this, p0);
            case 52:
                return setFlagsTrue2((SwitchLambda) this, p0);
            case 53:
                return clearFlagsFalse((SwitchLambda) this, p0);
            case 54:
                return logPlayControl((SwitchLambda) this, p0);
            case 55:
                return isStopped((SwitchLambda) this, p0);
            case 56:
                return detach((SwitchLambda) this, p0);
            case 57:
                return appBackground((SwitchLambda) this, p0);
            case 58:
                return appForeground((SwitchLambda) this, p0);
            case 59:
                return returnUnit((SwitchLambda) this, p0);
            case 60:
                return returnUnit2((SwitchLambda) this, p0);
            // This branch is reached only by an instance built through the constructor with an
            // index that has no case, because getInstance cannot store such an index in its
            // 61-slot array.
            default:
                return null;
        }
    }

    /**
     * After the CheckNpeV2 call the argument is not used again. Unit is returned, so this case
     * serves as a no-op callback. Case 60 behaves the same way.
     */
    public static final Object returnUnit(SwitchLambda self, Object p0) {
        CheckNpeV2.throwNpe1(p0, 0);
        return Unit.INSTANCE;
    }

    /**
     * Returns the constant text image for any argument. Case 7 is identical except that it returns
     * video.
     */
    public static final Object returnImageType(SwitchLambda self, Object p0) {
        CheckNpeV2.throwNpe1(p0, 0);
        return "image";
    }

    public static final Object returnUnit2(SwitchLambda self, Object p0) {
        CheckNpeV2.throwNpe1(p0, 0);
        return Unit.INSTANCE;
    }

    public static final Object returnVideoType(SwitchLambda self, Object p0) {
        CheckNpeV2.throwNpe1(p0, 0);
        return "video";
    }

    /**
     * Builds a handler thread wrapper named by the string argument and also adds it to the shared
     * PlayerHandlerThreads.wrappers list, so every wrapper made here stays reachable from that
     * list as well as being returned. The argument must be a String.
     */
    public static final Object createPlayerHandlerThread(SwitchLambda self, Object p0) {
        String str = (String) p0;
        CheckNpeV2.throwNpe1(str, 0);
        PlayerHandlerThreadWrapper wrapper = new PlayerHandlerThreadWrapper(str);
        PlayerHandlerThreads.wrappers.add(wrapper);
        return wrapper;
    }

    /**
     * Sets enabled and visible to true and leaves active as it was. Case 52 does exactly the same.
     */
    public static final Object setFlagsTrue(SwitchLambda self, Object p0) {
        RequestConfig requestContext = (RequestConfig) p0;
        CheckNpeV2.throwNpe1(requestContext, 0);
        requestContext.enabled = true;
        requestContext.visible = true;
        return Unit.INSTANCE;
    }

    /**
     * Cases 13 to 19, 21 and 22 each project one getter of ReportParams. Whatever the getter
     * returns is passed back unchanged, including null.
     */
    public static final Object mapToType(SwitchLambda self, Object p0) {
        ReportParams params = (ReportParams) p0;
        CheckNpeV2.throwNpe1(params, 0);
        return params.getType();
    }

    public static final Object mapToTitle(SwitchLambda self, Object p0) {
        ReportParams params = (ReportParams) p0;
        CheckNpeV2.throwNpe1(params, 0);
        return params.getTitle();
    }

    public static final Object mapToSource(SwitchLambda self, Object p0) {
        ReportParams params = (ReportParams) p0;
        CheckNpeV2.throwNpe1(params, 0);
        return params.getSource();
    }

    public static final Object mapToTag(SwitchLambda self, Object p0) {
        ReportParams params = (ReportParams) p0;
        CheckNpeV2.throwNpe1(params, 0);
        return params.getTag();
    }

    public static final Object mapToGroup(SwitchLambda self, Object p0) {
        ReportParams params = (ReportParams) p0;
        CheckNpeV2.throwNpe1(params, 0);
        return params.getGroup();
    }

    public static final Object mapToCategory(SwitchLambda self, Object p0) {
        ReportParams params = (ReportParams) p0;
        CheckNpeV2.throwNpe1(params, 0);
        return params.getCategory();
    }

    public static final Object mapToLabel(SwitchLambda self, Object p0) {
        ReportParams params = (ReportParams) p0;
        CheckNpeV2.throwNpe1(params, 0);
        return params.getLabel();
    }

    public static final Object mapToIdentifier(SwitchLambda self, Object p0) {
        ReportParams params = (ReportParams) p0;
        CheckNpeV2.throwNpe1(params, 0);
        return params.getIdentifier();
    }

    public static final Object mapToName(SwitchLambda self, Object p0) {
        ReportParams params = (ReportParams) p0;
        CheckNpeV2.throwNpe1(params, 0);
        return params.getName();
    }

    /**
     * This differs from case 10: visible is forced to false while enabled and active are both set
     * to true.
     */
    public static final Object setFlagsPartial(SwitchLambda self, Object p0) {
        RequestConfig requestContext = (RequestConfig) p0;
        CheckNpeV2.throwNpe1(requestContext, 0);
        requestContext.enabled = true;
        requestContext.visible = false;
        requestContext.active = true;
        return Unit.INSTANCE;
    }

    /**
     * Releases the given play session and returns Unit. Nothing else is read from the session
     * afterwards.
     */
    public static final Object releasePlaySession(SwitchLambda self, Object p0) {
        PlaySessionV3 it = (PlaySessionV3) p0;
        CheckNpeV2.throwNpe1(it, 0);
        it.release();
        return Unit.INSTANCE;
    }

    /**
     * Unlike most cases, a null entry is not rejected here. The ternary passes null to
     * String.valueOf in place of calling getUrlKey. Case 32 is identical.
     */
    public static final Object urlKeyStringA(SwitchLambda self, Object p0) {
        return String.valueOf(((BitRateEntry) p0) != null ? ((BitRateEntry) p0).getUrlKey() : null);
    }

    public static final Object urlKeyStringB(SwitchLambda self, Object p0) {
        return String.valueOf(((BitRateEntry) p0) != null ? ((BitRateEntry) p0).getUrlKey() : null);
    }

    /**
     * Returns the module held by the entry, so a list of entries can be mapped to their modules.
     */
    public static final Object getModuleOf(SwitchLambda self, Object p0) {
        ModuleEntry entry = (ModuleEntry) p0;
        CheckNpeV2.throwNpe1(entry, 0);
        return entry.getModule();
    }

    /**
     * Creates a new FeedItemHolderAdapter on every call, so two calls with the same holder give
     * two distinct adapters.
     */
    public static final Object wrapItem(SwitchLambda self, Object p0) {
        FeedItemHolder holder = (FeedItemHolder) p0;
        CheckNpeV2.throwNpe1(holder, 0);
        return new FeedItemHolderAdapter(holder);
    }

    /**
     * Strips the position from an IndexedValue. For example, an IndexedValue with index 2 and
     * value x gives x.
     */
    public static final Object unwrapIndexedValue(SwitchLambda self, Object p0) {
        IndexedValue indexedValue = (IndexedValue) p0;
        CheckNpeV2.throwNpe1(indexedValue, 0);
        return indexedValue.getValue();
    }

    /**
     * Calls check on the checker and returns Unit. Case 43 follows the same pattern with reset.
     */
    public static final Object runCheck(SwitchLambda self, Object p0) {
        HolderChecker holderChecker = (HolderChecker) p0;
        CheckNpeV2.throwNpe1(holderChecker, 0);
        holderChecker.check();
        return Unit.INSTANCE;
    }

    public static final Object resetBinding(SwitchLambda self, Object p0) {
        HolderChecker holderChecker = (HolderChecker) p0;
        CheckNpeV2.throwNpe1(holderChecker, 0);
        holderChecker.reset();
        return Unit.INSTANCE;
    }

    /**
     * Returns the listener inside the wrapper, which lets a collection of wrappers be mapped to
     * their listeners.
     */
    public static final Object getDisplayListener(SwitchLambda self, Object p0) {
        DisplayListenerWrapper displayListenerWrapper = (DisplayListenerWrapper) p0;
        CheckNpeV2.throwNpe1(displayListenerWrapper, 0);
        return displayListenerWrapper.getListener();
    }

    /**
     * Returns a boxed Boolean. instanceof alone would answer false for null, but here the argument
     * first goes through the CheckNpeV2 check. Cases 48 and 49 test the same type, and cases 47
     * and 50 test MatchedEvent.
     */
    public static final Object isTypeQ(SwitchLambda self, Object p0) {
        CheckNpeV2.throwNpe1(p0, 0);
        return p0 instanceof QualifiedEvent;
    }

    public static final Object isTypeP(SwitchLambda self, Object p0) {
        CheckNpeV2.throwNpe1(p0, 0);
        return p0 instanceof MatchedEvent;
    }

    public static final Object isTypeQ2(SwitchLambda self, Object p0) {
        CheckNpeV2.throwNpe1(p0, 0);
        return p0 instanceof QualifiedEvent;
    }

    public static final Object isTypeQ3(SwitchLambda self, Object p0) {
        CheckNpeV2.throwNpe1(p0, 0);
        return p0 instanceof QualifiedEvent;
    }

    public static final Object isTypeP2(SwitchLambda self, Object p0) {
        CheckNpeV2.throwNpe1(p0, 0);
        return p0 instanceof MatchedEvent;
    }

    /**
     * Changes the builder in place by adding the pair click_position set to close. The builder
     * itself is not returned.
     */
    public static final Object addClosePosition(SwitchLambda self, Object p0) {
        EventJsonBuilder eventBuilder = (EventJsonBuilder) p0;
        CheckNpeV2.throwNpe1(eventBuilder, 0);
        eventBuilder.addValuePair("click_position", "close");
        return Unit.INSTANCE;
    }

    public static final Object setFlagsTrue2(SwitchLambda self, Object p0) {
        RequestConfig requestContext = (RequestConfig) p0;
        CheckNpeV2.throwNpe1(requestContext, 0);
        requestContext.enabled = true;
        requestContext.visible = true;
        return Unit.INSTANCE;
    }

    /**
     * Clears enabled and active and leaves visible untouched. Case 9 clears only active.
     */
    public static final Object clearFlagsFalse(SwitchLambda self, Object p0) {
        RequestConfig requestContext = (RequestConfig) p0;
        CheckNpeV2.throwNpe1(requestContext, 0);
        requestContext.enabled = false;
        requestContext.active = false;
        return Unit.INSTANCE;
    }

    /**
     * The argument is ignored completely and is not checked. Each call logs under the PlayControl
     * tag with an instance taken from the PlayControlLambda cache, not a new object.
     */
    public static final Object logPlayControl(SwitchLambda self, Object p0) {
        PlayLogger.log("PlayControl", PlayControlLambda.getInstance(450));
        return Unit.INSTANCE;
    }

    /**
     * The answer comes from the session's status object, so status must be set on the state passed
     * in.
     */
    public static final Object isStopped(SwitchLambda self, Object p0) {
        PlaySessionState it = (PlaySessionState) p0;
        CheckNpeV2.throwNpe1(it, 0);
        return it.status.isStopped();
    }

    /**
     * Forwards a single detach notification to the listener and returns Unit.
     */
    public static final Object detach(SwitchLambda self, Object p0) {
        DetachListener listener = (DetachListener) p0;
        CheckNpeV2.throwNpe1(listener, 0);
        listener.onDetach();
        return Unit.INSTANCE;
    }

    /**
     * Cases 57 and 58 forward an application lifecycle change to each observer they are mapped
     * over: background here, foreground in the next case.
     */
    public static final Object appBackground(SwitchLambda self, Object p0) {
        AppStateObserver observer = (AppStateObserver) p0;
        CheckNpeV2.throwNpe1(observer, 0);
        observer.onAppBackground();
        return Unit.INSTANCE;
    }

    public static final Object appForeground(SwitchLambda self, Object p0) {
        AppStateObserver observer = (AppStateObserver) p0;
        CheckNpeV2.throwNpe1(observer, 0);
        observer.onAppForeground();
        return Unit.INSTANCE;
    }

    public static final Object clearActiveFlag(SwitchLambda self, Object p0) {
        RequestConfig requestContext = (RequestConfig) p0;
        CheckNpeV2.throwNpe1(requestContext, 0);
        requestContext.active = false;
        return Unit.INSTANCE;
    }

    /**
     * Copies the current experiment value into the config on every invocation. A later change to
     * the experiment reaches this config only when the function runs again.
     */
    public static final Object applyChapterSeekBarOpt(SwitchLambda self, Object p0) {
        SeekBarConfig synchronizedTypedEnv = (SeekBarConfig) p0;
        CheckNpeV2.throwNpe1(synchronizedTypedEnv, 0);
        synchronizedTypedEnv.chapterSeekBarOpt = ChapterSeekBarOptExperiment.getValue();
        return Unit.INSTANCE;
    }

    /**
     * The index is reset to 0 only when the pad delegate reports a pad device. On any other device
     * the holder info is left unchanged.
     */
    public static final Object resetIndexIfNeeded(SwitchLambda self, Object p0) {
        HolderInfo holderInfo = (HolderInfo) p0;
        CheckNpeV2.throwNpe1(holderInfo, 0);
        if (IPadBusinessFeedServiceDelegate.DEFAULT.isPad()) {
            holderInfo.index = 0;
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns null for a missing or empty extra-params map, and otherwise a JSONObject built from
     * it. For example, an empty map gives null, and a map holding a to 1 gives a JSON object with
     * key a.
     */
    public static final Object mapToJsonOrNull(SwitchLambda self, Object p0) {
        ReportParams params = (ReportParams) p0;
        CheckNpeV2.throwNpe1(params, 0);
        Map map = params.getExtraParams();
        return (map == null || map.isEmpty()) ? null : new JSONObject(params.getExtraParams());
    }

    /**
     * Unlike the PlayControl log, this builds a new SessionRecyclerLambda around the session on
     * each call, so the log entry can refer to that particular session.
     */
    public static final Object logSessionRecycler(SwitchLambda self, Object p0) {
        PlaySessionV3 session = (PlaySessionV3) p0;
        CheckNpeV2.throwNpe1(session, 0);
        PlayLogger.log("MultipleSessionRecycler", new SessionRecyclerLambda(session, 263));
        return Unit.INSTANCE;
    }

    public static final Object logAfterAllowGroup(SwitchLambda self, Object p0) {
        BitRateEntry bitRate = (BitRateEntry) p0;
        CheckNpeV2.throwNpe1(bitRate, 0);
        // The text is made of a fixed prefix followed by BitRateFormatter.describe of the entry,
        // built in a builder taken from StringBuilderCache and then handed back through release.
        // Cases 27 to 30 differ only in the prefix.
        StringBuilderCache.release(StringBuilderCache.get().append("after allowGroup: ").append(BitRateFormatter.describe(bitRate)));
        return Unit.INSTANCE;
    }

    public static final Object logSource(SwitchLambda self, Object p0) {
        BitRateEntry bitRate = (BitRateEntry) p0;
        CheckNpeV2.throwNpe1(bitRate, 0);
        StringBuilderCache.release(StringBuilderCache.get().append("source: ").append(BitRateFormatter.describe(bitRate)));
        return Unit.INSTANCE;
    }

    public static final Object logAfterForbiddenGears(SwitchLambda self, Object p0) {
        BitRateEntry bitRate = (BitRateEntry) p0;
        CheckNpeV2.throwNpe1(bitRate, 0);
        StringBuilderCache.release(StringBuilderCache.get().append("after forbiddenGears: ").append(BitRateFormatter.describe(bitRate)));
        return Unit.INSTANCE;
    }

    public static final Object logAfterAllowGears(SwitchLambda self, Object p0) {
        BitRateEntry bitRate = (BitRateEntry) p0;
        CheckNpeV2.throwNpe1(bitRate, 0);
        StringBuilderCache.release(StringBuilderCache.get().append("after allowGears: ").append(BitRateFormatter.describe(bitRate)));
        return Unit.INSTANCE;
    }

    public static final Object logAfterForbiddenGroup(SwitchLambda self, Object p0) {
        BitRateEntry bitRate = (BitRateEntry) p0;
        CheckNpeV2.throwNpe1(bitRate, 0);
        StringBuilderCache.release(StringBuilderCache.get().append("after forbiddenGroup: ").append(BitRateFormatter.describe(bitRate)));
        return Unit.INSTANCE;
    }

    /**
     * Always yields a non-null string. Empty text is returned when the sticker has no hashtag info
     * or the info has no name.
     */
    public static final Object hashtagNameOrEmpty(SwitchLambda self, Object p0) {
        TextInteractionStickerStruct it = (TextInteractionStickerStruct) p0;
        CheckNpeV2.throwNpe1(it, 0);
        HashtagStruct hashtagInfo = it.hashtagInfo;
        String hashtagName = hashtagInfo != null ? hashtagInfo.hashtagName : null;
        return hashtagName == null ? "" : hashtagName;
    }

    /**
     * Uses the same fallback as the hashtag case: empty text when there is no mention info or the
     * info has no user id.
     */
    public static final Object mentionUserIdOrEmpty(SwitchLambda self, Object p0) {
        TextInteractionStickerStruct it = (TextInteractionStickerStruct) p0;
        CheckNpeV2.throwNpe1(it, 0);
        MentionStruct mentionInfo = it.mentionInfo;
        String userId = mentionInfo != null ? mentionInfo.userId : null;
        return userId == null ? "" : userId;
    }

    /**
     * Only holders that also implement SelectableHolder are notified, and they receive the
     * holder's own selection value. Other holders are skipped without error.
     */
    public static final Object notifySelected(SwitchLambda self, Object p0) {
        HorizonHolder holder = (HorizonHolder) p0;
        CheckNpeV2.throwNpe1(holder, 0);
        if (holder instanceof SelectableHolder) {
            ((SelectableHolder) holder).onViewHolderSelected(holder.selection);
        }
        return Unit.INSTANCE;
    }

    /**
     * Tags the video with the item's aid through setRationAndSourceId before returning it. An item
     * without a video yields null in place of a video.
     */
    public static final Object attachAwemeVideo(SwitchLambda self, Object p0) {
        Aweme it = (Aweme) p0;
        CheckNpeV2.throwNpe1(it, 0);
        Video video = it.getVideo();
        if (video != null) {
            video.setRationAndSourceId(it.aid);
            return video;
        }
        return null;
    }

    /**
     * Calls unbind on the checker and returns Unit.
     */
    public static final Object unbindAndTrack(SwitchLambda self, Object p0) {
        HolderChecker holderChecker = (HolderChecker) p0;
        CheckNpeV2.throwNpe1(holderChecker, 0);
        System.nanoTime();
        holderChecker.unbind();
        boolean traced = holderChecker instanceof TracedHolderChecker;
        return Unit.INSTANCE;
    }

    /**
     * The counterpart of case 4: only SelectableHolder instances are told they are unselected, and
     * this call carries no selection argument.
     */
    public static final Object notifyUnselected(SwitchLambda self, Object p0) {
        HorizonHolder holder = (HorizonHolder) p0;
        CheckNpeV2.throwNpe1(holder, 0);
        if (holder instanceof SelectableHolder) {
            ((SelectableHolder) holder).onViewHolderUnSelected();
        }
        return Unit.INSTANCE;
    }

    /**
     * Chooses the task that a Flow starts from. The task already running on the current thread
     * takes priority over creating a new one.
     */
    public static final Object setStartTask(SwitchLambda self, Object p0) {
        BdpTask bdpTask;
        Flow flow = (Flow) p0;
        CheckNpeV2.throwNpe1(flow, 0);
        bdpTask = BdpPool.curThreadTask();
        // without a task on the current thread, a main-thread task is created when on main
        if (bdpTask == null && BdpPool.isOnMain()) {
            BdpTask.Builder builder = new BdpTask.Builder();
            builder.onMain();
            builder.runnable(TaskRunnableLambda.getInstance(201));
            bdpTask = builder.build();
        }
        // This can be null when the code runs off the main thread and no task is current. In that
        // case the flow starts without a task.
        flow.startTask = bdpTask;
        int i = 0;
        // The start trace line count is always reset to 0 here.
        flow.setStartTraceLines(i);
        return Unit.INSTANCE;
    }

    /**
     * Reads the height from the play address, using a getter for the simulated entry type and a
     * field for BitRate. For example, a BitRate whose playAddr height is 1080 gives 1080. A
     * missing play address, or any other BitRateEntry type, gives 0.
     */
    public static final Object heightOf(SwitchLambda self, Object p0) {
        BitRateEntry data = (BitRateEntry) p0;
        CheckNpeV2.throwNpe1(data, 0);
        int i = 0;
        if (data instanceof SimBitRateEntry) {
            SimUrlModel model = ((SimBitRateEntry) data).getPlayAddr();
            if (model != null) {
                i = model.getHeight();
            }
        } else if (data instanceof BitRate) {
            UrlModel urlModel = ((BitRate) data).playAddr;
            if (urlModel != null) {
                i = urlModel.height;
            }
        }
        return Integer.valueOf(i);
    }

    /**
     * Mirrors heightOf but reads the width. An entry with no play address, or of an unhandled
     * type, likewise gives 0.
     */
    public static final Object widthOf(SwitchLambda self, Object p0) {
        BitRateEntry data = (BitRateEntry) p0;
        CheckNpeV2.throwNpe1(data, 0);
        int i = 0;
        if (data instanceof SimBitRateEntry) {
            SimUrlModel model = ((SimBitRateEntry) data).getPlayAddr();
            if (model != null) {
                i = model.getWidth();
            }
        } else if (data instanceof BitRate) {
            UrlModel urlModel = ((BitRate) data).playAddr;
            if (urlModel != null) {
                i = urlModel.width;
            }
        }
        return Integer.valueOf(i);
    }

    /**
     * Gathers holders from both service kinds, adapts each one, pairs it with its id, sorts the
     * pairs with HolderIdComparator, and appends the adapters to result.holders. Existing entries
     * in result.holders are kept because the list is only appended to.
     */
    public static final Object collectHoldersA(SwitchLambda self, Object p0) {
        HorizonHolderRegistry result = (HorizonHolderRegistry) p0;
        CheckNpeV2.throwNpe1(result, 0);
        CheckNpeV2.throwNpe1(result, 0);
        Iterable<FeedHorizonHolderExt> holderExt = ServiceManager.get().getServices(FeedHorizonHolderExt.class, true);
        Intrinsics.checkNotNullExpressionValue(holderExt, "");
        ArrayList<Pair<Comparable<?>, HorizonHolder>> list = new ArrayList<>();
        for (FeedHorizonHolderExt it : holderExt) {
            String id = it.getId();
            Intrinsics.checkNotNull(it);
            CheckNpeV2.throwNpe1(it, 0);
            // The id is read before the null checks on the service, so a null service fails at
            // getId first.
            list.add((Pair) TuplesKt.to(id, new HolderExtAdapter(it)));
        }
        Iterable<FeedHorizonPresenterHolderExt> holderExt2 = ServiceManager.get().getServices(FeedHorizonPresenterHolderExt.class, true);
        Intrinsics.checkNotNullExpressionValue(holderExt2, "");
        // Pre-sizes the list to the collection's size, or to 10 when the Iterable is not a
        // Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(holderExt2, 10));
        for (FeedHorizonPresenterHolderExt it : holderExt2) {
            String id = it.getId();
            Intrinsics.checkNotNull(it);
            CheckNpeV2.throwNpe1(it, 0);
            arrayList.add(TuplesKt.to(id, new PresenterHolderExtAdapter(it)));
        }
        // Presenter-based pairs go after the plain ones. Collections sorting keeps equal elements
        // in order, so ties keep this order.
        list.addAll(arrayList);
        // Sorting is skipped when there are zero or one entries, since nothing would move.
        if (list.size() > 1) {
            CollectionsKt.sortWith(list, new HolderIdComparator());
        }
        // Only the second element of each pair, the adapter, is appended. The ids do not reach the
        // result.
        for (Pair pair2 : list) {
            Object second = pair2.getSecond();
            CheckNpeV2.throwNpe1(second, 0);
            ((ArrayList) result.holders).add(second);
        }
        return Unit.INSTANCE;
    }

    /**
     * Same flow as collectHoldersA, except that the combined list is sorted with
     * HolderOrderComparator.
     */
    public static final Object collectHoldersB(SwitchLambda self, Object p0) {
        HorizonHolderRegistry result = (HorizonHolderRegistry) p0;
        CheckNpeV2.throwNpe1(result, 0);
        Iterable<FeedHorizonHolderExt> holderExt = ServiceManager.get().getServices(FeedHorizonHolderExt.class, true);
        Intrinsics.checkNotNullExpressionValue(holderExt, "");
        ArrayList<Pair<Comparable<?>, HorizonHolder>> list = new ArrayList<>();
        for (FeedHorizonHolderExt it : holderExt) {
            String id = it.getId();
            Intrinsics.checkNotNull(it);
            CheckNpeV2.throwNpe1(it, 0);
            list.add((Pair) TuplesKt.to(id, new HolderExtAdapter(it)));
        }
        Iterable<FeedHorizonPresenterHolderExt> holderExt2 = ServiceManager.get().getServices(FeedHorizonPresenterHolderExt.class, true);
        Intrinsics.checkNotNullExpressionValue(holderExt2, "");
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(holderExt2, 10));
        for (FeedHorizonPresenterHolderExt it : holderExt2) {
            String id = it.getId();
            Intrinsics.checkNotNull(it);
            CheckNpeV2.throwNpe1(it, 0);
            arrayList.add(TuplesKt.to(id, new PresenterHolderExtAdapter(it)));
        }
        list.addAll(arrayList);
        if (list.size() > 1) {
            CollectionsKt.sortWith(list, new HolderOrderComparator());
        }
        for (Pair pair2 : list) {
            Object second = pair2.getSecond();
            CheckNpeV2.throwNpe1(second, 0);
            ((ArrayList) result.holders).add(second);
        }
        return Unit.INSTANCE;
    }

    /**
     * Same flow again, except that the ordering comes from HolderPriorityComparator. The three
     * collectors differ only in their comparator.
     */
    public static final Object collectHoldersC(SwitchLambda self, Object p0) {
        HorizonHolderRegistry result = (HorizonHolderRegistry) p0;
        CheckNpeV2.throwNpe1(result, 0);
        Iterable<FeedHorizonHolderExt> holderExt = ServiceManager.get().getServices(FeedHorizonHolderExt.class, true);
        Intrinsics.checkNotNullExpressionValue(holderExt, "");
        ArrayList<Pair<Comparable<?>, HorizonHolder>> list = new ArrayList<>();
        for (FeedHorizonHolderExt it : holderExt) {
            String id = it.getId();
            Intrinsics.checkNotNull(it);
            CheckNpeV2.throwNpe1(it, 0);
            list.add((Pair) TuplesKt.to(id, new HolderExtAdapter(it)));
        }
        Iterable<FeedHorizonPresenterHolderExt> holderExt2 = ServiceManager.get().getServices(FeedHorizonPresenterHolderExt.class, true);
        Intrinsics.checkNotNullExpressionValue(holderExt2, "");
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(holderExt2, 10));
        for (FeedHorizonPresenterHolderExt it : holderExt2) {
            String id = it.getId();
            Intrinsics.checkNotNull(it);
            CheckNpeV2.throwNpe1(it, 0);
            arrayList.add(TuplesKt.to(id, new PresenterHolderExtAdapter(it)));
        }
        list.addAll(arrayList);
        if (list.size() > 1) {
            CollectionsKt.sortWith(list, new HolderPriorityComparator());
        }
        for (Pair pair2 : list) {
            Object second = pair2.getSecond();
            CheckNpeV2.throwNpe1(second, 0);
            ((ArrayList) result.holders).add(second);
        }
        return Unit.INSTANCE;
    }

    /**
     * Only an Integer argument is acted on. Any other non-null type is ignored, and Unit is
     * returned in every case.
     */
    public static final Object applyMediaThreadPoolScale(SwitchLambda self, Object p0) {
        CheckNpeV2.throwNpe1(p0, 0);
        if (p0 instanceof Integer) {
            int intValue = ((Number) p0).intValue();
            // the high nibble holds the core size, the low nibble the max size
            int i = (intValue >> 4) & 15;
            int i2 = intValue & 15;
            // Both sizes must be between 1 and 15 and core must not exceed max. For example, 0x52
            // gives core 5 and max 2 and is rejected, and 0x04 gives core 0 and is rejected.
            if (i > 0 && i2 > 0 && i <= i2) {
                Lazy<MediaThreadPoolManager> lazy = MediaThreadPoolManager.INSTANCE_LAZY;
                MediaThreadPoolSettings settings = MediaThreadPoolProvider.get().settings;
                // Without settings nothing can be applied, so the change is dropped with a log
                // line.
                if (settings == null) {
                    DaspLog.log("DaspPlayerListeners", "notifyMediaThreadPoolScaleChange: settings is null");
                } else {
                    // The new sizes are written into the settings' config before the lock is
                    // taken. The manager then receives that same settings object inside the
                    // synchronized block.
                    settings.getConfig().coreSize = i;
                    settings.getConfig().maxSize = i2;
                    MediaThreadPoolManager manager = MediaThreadPoolProvider.get();
                    // Holds the manager's monitor while replacing its settings and reconfiguring
                    // its pools, so code synchronized on the same manager sees both steps
                    // together.
                    synchronized (manager) {
                        CheckNpeV2.throwNpe1(settings, 0);
                        // The description is built only when thread pool logging is enabled, which
                        // avoids string work otherwise.
                        if (ThreadPoolLog.isEnabled()) {
                            StringBuilder builder = StringBuilderCache.get().append("updateSettings core ")
                                    .append(settings.getConfig().coreSize).append(",max ").append(settings.getConfig().maxSize)
                                    .append(", coreTaskPoolSize ").append(settings.getConfig().coreTaskPoolSize).append(",maxTaskPoolSize ")
                                    .append(settings.getConfig().maxTaskPoolSize).append(" ,vodHandlerThreadPriority ");
                            // both handler thread priorities are reported as 0
                            StringBuilder builder1 = builder.append(0).append(",liveHandlerThreadPriority ");
                            ThreadPoolLog.log(StringBuilderCache.release(builder1.append(0)));
                        }
                        // The settings are stored first. Then each pool that already exists is
                        // given the new config, and a pool that is still null is skipped.
                        manager.settings = settings;
                        MediaThreadPool threadPool = manager.threadPool;
                        if (threadPool != null) {
                            threadPool.applyConfig(settings.getConfig());
                        }
                        MediaTaskPool taskPool = manager.taskPool;
                        if (taskPool != null) {
                            taskPool.applyConfig(settings.getConfig());
                        }
                    }
                }
            } else {
                // Reports the raw value and both decoded sizes. For example, 82 logs as
                // coreSize=5, maxSize=2.
                String message = StringBuilderCache.release(StringBuilderCache.get().append("notifyMediaThreadPoolScaleChange: invalid coreSize or maxSize from status=").append(intValue).append(". coreSize=").append(i).append(", maxSize=").append(i2));
                DaspLog.log("DaspPlayerListeners", message);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the cached instance for the index, or creates one on first use. The index must be
     * between 0 and 60, otherwise AtomicReferenceArray throws IndexOutOfBoundsException.
     */
    public static SwitchLambda getInstance(int index) {
        SwitchLambda sInst = (SwitchLambda) INSTANCES.get(index);
        if (sInst != null) return sInst;
        // If two threads race, both may construct an instance, but compareAndSet stores only the
        // first. The re-read below then gives every caller that stored instance.
        INSTANCES.compareAndSet(index, null, new SwitchLambda(index));
        return (SwitchLambda) INSTANCES.get(index);
    }
}
