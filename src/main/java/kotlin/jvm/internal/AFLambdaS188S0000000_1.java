/*
 * Implements many unrelated two-argument functions behind one Function2 class: each instance
 * carries a kind code, and invoke switches on it to call the matching static helper with that
 * instance and both arguments. getInstance caches one instance per code in a shared atomic array,
 * so callers reuse a single object for each of the 39 codes. The helpers cover coroutine-context
 * folding, list and string accumulation, Compose state snapshots, toasts and event logging,
 * preference cleanup, score-based video preloading and parcel writing. Arguments arrive untyped
 * and are cast inside each helper, so an argument of the wrong type fails with ClassCastException.
 */
package kotlin.jvm.internal;

import X.ActionCallback;
import X.ActionHolder;
import X.CombinedContext;
import X.CombinedFlow;
import X.ContextElementWrapper;
import X.ErrorPolicy;
import X.ErrorPolicyHandler;
import X.FeatureFlagHolder;
import X.FeedUnreadPreloadHelper;
import X.GridDragState;
import X.IntPairValue;
import X.IntSizeFactory;
import X.LambdaReceiverHolderC;
import X.LongConverter;
import X.LongHolder;
import X.Logger2;
import X.ModelEvent;
import X.NetworkLogger;
import X.Orientation;
import X.OrientedValue;
import X.PermissionKey;
import X.PermissionPrefs;
import X.PlayerFeedbackContent;
import X.PreloadConfig2;
import X.PreloadSource;
import X.RectHolder;
import X.ThreadContextState;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.unit.IntSize;

import com.bytedance.android.bcm.api.model.BcmRawChain;
import com.bytedance.android.ug.Log;
import com.bytedance.dux.toast.DuxToast;
import com.bytedance.ies.dmt.ui.toast.DmtToast;
import com.bytedance.ies.ugc.appcontext.AppContextManager;
import com.bytedance.kmp.live.bean.feed.FeedItem;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.app.event.EventMapBuilder;
import com.ss.android.ugc.aweme.common.MobClickHelper;
import com.ss.android.ugc.aweme.dpf.DynamicPerformanceManager;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.video.VideoPreloaderManagerUtil;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.ThreadContextElement;

import org.json.JSONArray;

public class AFLambdaS188S0000000_1 extends Lambda implements Function2 {
    /**
     * One slot per kind code 0 to 38; slots start null and are filled lazily by getInstance.
     */
    public static final AtomicReferenceArray instances = new AtomicReferenceArray<>(39);
    /**
     * Selects which helper invoke runs; set once in the constructor and never changed.
     */
    public final int kind;

    /**
     * Returns the cached instance for id, creating it on first use; an id outside 0 to 38 makes
     * the atomic array throw IndexOutOfBoundsException.
     */
    public static AFLambdaS188S0000000_1 getInstance(int id) {
        AFLambdaS188S0000000_1 reference = (AFLambdaS188S0000000_1) instances.get(id);
        if (reference == null) {
            // compareAndSet only stores if the slot is still null, so when two threads race only
            // one new instance is kept.
            instances.compareAndSet(id, null, new AFLambdaS188S0000000_1(id));

            // Reads the slot again rather than using the freshly built object, so a thread that
            // lost the race still returns the instance that was stored.
            reference = (AFLambdaS188S0000000_1) instances.get(id);
        }

        return reference;
    }

    public AFLambdaS188S0000000_1(int id) {
        // Arity 2 matches the two-argument invoke below.
        super(2);

        this.kind = id;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Each case forwards both arguments unchanged; a kind with no case returns null, which
        // only a directly constructed instance with another id can reach.
        switch (this.kind) {
            case 0:
                return gridSizes(this, first, second);
            case 1:
                return scrollValue(this, first, second);
            case 2:
                return visibleItemIndices(this, first, second);
            case 3:
                return joinStringsBuilder(this, first, second);
            case 4:
                return chainToJson(this, first, second);
            case 5:
                return showNeutralToast(this, first, second);
            case 6:
                return sendTeenModelOn(this, first, second);
            case 7:
                return sendTeenModelOnCopy(this, first, second);
            case 8:
                return ignoreInt(this, first, second);
            case 9:
                return dynamicPerformanceReport(this, first, second);
            case 10:
                return orientedPair(this, first, second);
            case 11:
                return logRequestFailure(this, first, second);
            case 12:
                return showToastContext(this, first, second);
            case 13:
                return showToastContextAlt(this, first, second);
            case 14:
                return checkNonNullBoolean(this, first, second);
            case 15:
                return onLocalDataUploaded(this, first, second);
            case 16:
                return showToastContextThird(this, first, second);
            case 17:
                return showToastContextFourth(this, first, second);
            case 18:
                return mergeContext(this, first, second);
            case 19:
                return joinStrings(this, first, second);
            case 20:
                return incrementInt(this, first, second);
            case 21:
                return areEqual(this, first, second);
            case 22:
                return plusContextElement(this, first, second);
            case 23:
                return containsContextElement(this, first, second);
            case 24:
                return actionValue(this, first, second);
            case 25:
                return logEvent(this, first, second);
            case 26:
                return sizeAnimation(this, first, second);
            case 27:
                return composeSingleton(this, first, second);
            case 28:
                return actionKeyValue(this, first, second);
            case 29:
                return concatLists(this, first, second);
            case 30:
                return countThreadContext(this, first, second);
            case 31:
                return findContextElement(this, first, second);
            case 32:
                return updateThreadContextState(this, first, second);
            case 33:
                return combinedFlow(this, first, second);
            case 34:
                return longHolder(this, first, second);
            case 35:
                return intPairList(this, first, second);
            case 36:
                return maxScoreAweme(this, first, second);
            case 37:
                return permissionChanged(this, first, second);
            case 38:
                return writeEntry(this, first, second);
            default:
                return null;
        }
    }

    /**
     * Accumulator step for list concatenation: a null accumulator yields the second list itself,
     * otherwise a new list of the first list's items followed by the second's.
     */
    public static final Object concatLists(AFLambdaS188S0000000_1 lambda, Object first, Object second) {
        List firstList = (List) first;
        List secondList = (List) second;

        if (firstList != null) {
            // Copying before addAll leaves the caller's first list unmodified; for example [1, 2]
            // and [3] give a new [1, 2, 3].
            List mutableList = CollectionsKt.toMutableList(firstList);

            if (mutableList != null) {
                mutableList.addAll(secondList);
                return mutableList;
            }
        }

        return secondList;
    }

    /**
     * Accumulates a comma-separated string: an empty accumulator returns just the second value's
     * text, so "" then "a" gives "a", and "a" then 2 gives "a, 2"; the text is built through the
     * shared builder cache, whose release call yields the returned string.
     */
    public static final Object joinStringsBuilder(AFLambdaS188S0000000_1 lambda, Object first, Object second) {
        String s = (String) first;

        if (s.length() == 0) {
            return second.toString();
        }

        return StringBuilderCache.release(StringBuilderCache.get().append(s).append(
            ", ").append(second));
    }

    /**
     * Same joining rule as joinStringsBuilder, built with plain string concatenation instead of
     * the builder cache.
     */
    public static final Object joinStrings(AFLambdaS188S0000000_1 lambda, Object first, Object second) {
        String s = (String) first;
        CheckNpeV2.throwNpe2(first, second, 0, 0);

        // The empty check keeps the result from starting with a leading ", ".
        if (s.length() == 0) {
            return second.toString();
        }

        return s + ", " + second;
    }

    /**
     * Snapshots the two int arrays held by the drag state's holder as a two-element list, first
     * value then second; the first argument is unused.
     */
    public static final Object gridSizes(AFLambdaS188S0000000_1 lambda, Object first, Object second) {
        GridDragState gridDragState = (GridDragState) second;

        return CollectionsKt.listOf(new int[][]{(int[]) gridDragState.holder.first.getValue_2(), (int[]) gridDragState.holder.second.getValue_2()});
    }

    /**
     * Captures the lazy list position as [first visible item index, scroll offset within that
     * item], for example [4, 120]; the first argument is unused.
     */
    public static final Object visibleItemIndices(AFLambdaS188S0000000_1 lambda, Object first, Object second) {
        LazyListState lazyListState = (LazyListState) second;

        return CollectionsKt.listOf(Integer.valueOf(lazyListState.getFirstVisibleItemIndex()), Integer.valueOf(lazyListState.getFirstVisibleItemScrollOffset()));
    }

    /**
     * The first argument is unboxed only for its cast check; the result is the holder's action
     * field.
     */
    public static final Object actionKeyValue(AFLambdaS188S0000000_1 lambda, Object first, Object second) {
        ((Number) first).intValue();
        ActionHolder actionHolder = (ActionHolder) second;
        CheckNpeV2.throwNpe1(second, 0);

        return actionHolder.action;
    }

    /**
     * Returns whatever LJFF yields on the scroll state; the first argument is unused.
     */
    public static final Object scrollValue(AFLambdaS188S0000000_1 lambda, Object first, Object second) {
        ScrollState scrollState = (ScrollState) second;
        return scrollState.LJFF();
    }

    /**
     * Converts a raw chain into a JSON array holding each item's getBtm value in list order; the
     * boolean argument is read but does not affect the result.
     */
    public static final Object chainToJson(AFLambdaS188S0000000_1 lambda, Object first, Object second) {
        BcmRawChain firstBcmChain = (BcmRawChain) first;
        ((Boolean) second).booleanValue();
        CheckNpeV2.throwNpe1(first, 0);
        CheckNpeV2.throwNpe1(first, 0);

        Iterable<BcmRawChain.Item> iterable = firstBcmChain.getList();
        // collectionSizeOrDefault presizes the list with the item count when the iterable is a
        // Collection, and with 10 otherwise.
        ArrayList btmList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));

        for (BcmRawChain.Item item : iterable) {
            btmList.add(item.getBtm());
        }

        return new JSONArray(btmList);
    }

    /**
     * Performs only the casts and the check on the second argument, then returns Unit.
     */
    public static final Object checkNonNullBoolean(AFLambdaS188S0000000_1 lambda, Object first, Object second) {
        ((Boolean) first).booleanValue();
        CheckNpeV2.throwNpe1(second, 0);
        return Unit.INSTANCE;
    }

    /**
     * Casts the second argument to Number and discards it; returns Unit whatever the inputs.
     */
    public static final Object ignoreInt(AFLambdaS188S0000000_1 lambda, Object first, Object second) {
        ((Number) second).intValue();

        return Unit.INSTANCE;
    }

    /**
     * Fold step that adds one to a numeric accumulator regardless of the element, so starting from
     * 0 over three elements yields 3.
     */
    public static final Object incrementInt(AFLambdaS188S0000000_1 lambda, Object first, Object second) {
        return Integer.valueOf(((Number) first).intValue() + 1);
    }

    /**
     * Null-aware equality: two nulls compare equal, and otherwise the first argument's equals
     * decides.
     */
    public static final Object areEqual(AFLambdaS188S0000000_1 lambda, Object first, Object second) {
        return Boolean.valueOf(Intrinsics.areEqual(first, second));
    }

    /**
     * Fold step for adding an element to a coroutine context: any existing entry with the same key
     * is dropped first, and the continuation interceptor, if present, is pulled out and placed in
     * the first constructor slot of the outermost CombinedContext.
     */
    public static final Object mergeContext(AFLambdaS188S0000000_1 lambda, Object first, Object second) {
        CoroutineContext coroutineContext = (CoroutineContext) first;
        CoroutineContext.Element element = (CoroutineContext.Element) second;
        CheckNpeV2.throwNpe2(first, second, 0, 0);
        CoroutineContext context = coroutineContext.minusKey(element.getKey());

        // If removing the key empties the context, the element alone is the result, with no
        // wrapper.
        if (context != EmptyCoroutineContext.INSTANCE) {
            ContinuationInterceptor.Key key = ContinuationInterceptor.Key_2;
            CoroutineContext.Element element2 = context.get(key);

            if (element2 == null) {
                // No interceptor present: the element is simply combined with what remains.
                return new CombinedContext(element, context);
            } else {
                CoroutineContext plus = context.minusKey(key);

                // When the interceptor was the only remaining entry, the result pairs just the
                // interceptor and the new element.
                if (plus == EmptyCoroutineContext.INSTANCE) {
                    return new CombinedContext(element2, element);
                } else {
                    // General case, for example {A, interceptor} plus B: the remainder {A} is
                    // combined with B first, then the interceptor wraps that pair.
                    return new CombinedContext(element2, new CombinedContext(element, plus));
                }
            }
        } else {
            return element;
        }
    }

    /**
     * Fold step that keeps the first ThreadContextElement seen: once the accumulator is non-null
     * it is returned unchanged for all later elements.
     */
    public static final Object findContextElement(AFLambdaS188S0000000_1 lambda, Object first, Object second) {
        CoroutineContext.Element element = (CoroutineContext.Element) second;
        if (first == null) {
            return element instanceof ThreadContextElement ? element : null;
        }
        return first;
    }

    /**
     * Fold step for counting thread-context elements; other elements leave the accumulator as it
     * is.
     */
    public static final Object countThreadContext(AFLambdaS188S0000000_1 lambda, Object first, Object second) {
        if (!(second instanceof ThreadContextElement)) {
            return first;
        }

        // A count of zero hands back the element itself; a missing count starts at one
        int count = first instanceof Integer ? ((Integer) first).intValue() : 1;
        // Trace: first 0 with a thread element returns that element; first 2 returns 3; a
        // non-Integer accumulator such as an element counts as 1 and returns 2.
        if (count == 0) {
            return second;
        }

        return Integer.valueOf(count + 1);
    }

    /**
     * Fold step that, for each thread-context element, stores the value returned by
     * updateThreadContext and the element itself at the same index of the state's two parallel
     * arrays, then advances the index; the arrays must have room for every such element.
     */
    public static final Object updateThreadContextState(AFLambdaS188S0000000_1 lambda, Object first, Object second) {
        ThreadContextState threadContextState = (ThreadContextState) first;
        CoroutineContext.Element element = (CoroutineContext.Element) second;
        if (element instanceof ThreadContextElement) {
            ThreadContextElement threadContextElement = (ThreadContextElement) element;
            // updateThreadContext is called with the state's context, and its return value is kept
            // at the same index as the element so the two arrays stay aligned.
            Object updateThreadContext = threadContextElement.updateThreadContext(threadContextState.context);
            Object[] objArr = threadContextState.values;
            int i = threadContextState.index;

            objArr[i] = updateThreadContext;
            ThreadContextElement<Object>[] threadContextElementArr = threadContextState.elements;
            // The index is advanced before the element is stored, but both writes use the saved i,
            // so values[i] and elements[i] always pair up.
            threadContextState.index = i + 1;

            CheckNpeV2.throwNpe1(threadContextElement, 0);

            threadContextElementArr[i] = threadContextElement;
        }

        // The same state object is returned so the fold keeps mutating one instance.
        return threadContextState;
    }

    /**
     * Fold step that rebuilds a context, replacing each wrapper element with its unwrapped content
     * and adding other elements as they are.
     */
    public static final Object plusContextElement(AFLambdaS188S0000000_1 lambda, Object first, Object second) {
        CoroutineContext coroutineContext = (CoroutineContext) first;
        CoroutineContext.Element element = (CoroutineContext.Element) second;
        if (element instanceof ContextElementWrapper) {
            return coroutineContext.plus(((ContextElementWrapper) element).unwrap());
        }
        return coroutineContext.plus(element);
    }

    public static final Object containsContextElement(AFLambdaS188S0000000_1 lambda, Object first, Object second) {
        // Fold step reporting whether any element is a ContextElementWrapper: once the accumulator
        // is true it stays true.
        return Boolean.valueOf(((Boolean) first).booleanValue() || (second instanceof ContextElementWrapper));
    }

    /**
     * Builds a CombinedFlow from a zero-argument function and a four-argument function, passed in
     * that order.
     */
    public static final Object combinedFlow(AFLambdaS188S0000000_1 lambda, Object first, Object second) {
        Function0 function0 = (Function0) first;
        Function4 function4 = (Function4) second;
        CheckNpeV2.throwNpe2(first, second, 0, 0);

        return new CombinedFlow(function0, function4);
    }

    /**
     * The first argument is only cast; the result is the feed item's callback id, or 0L when the
     * item has no callback.
     */
    public static final Object actionValue(AFLambdaS188S0000000_1 lambda, Object first, Object second) {
        ((Number) first).intValue();

        FeedItem feedItem = (FeedItem) second;
        CheckNpeV2.throwNpe1(second, 0);

        ActionCallback actionCallback = feedItem.callback;

        return Long.valueOf(actionCallback != null ? actionCallback.id : 0L);
    }

    /**
     * Ignores both arguments and always returns a new LongHolder around LongConverter.convert(1).
     */
    public static final Object longHolder(AFLambdaS188S0000000_1 lambda, Object first, Object second) {
        ((Number) second).intValue();

        long convertedLong = LongConverter.convert(1);
        return new LongHolder(convertedLong);
    }

    /**
     * Returns [index, int value of the holder's first entry] for the given pair value; the first
     * argument is unused.
     */
    public static final Object intPairList(AFLambdaS188S0000000_1 lambda, Object first, Object second) {
        IntPairValue intPairValue = (IntPairValue) second;

        return CollectionsKt.listOf(Integer.valueOf(intPairValue.getIndex()), Integer.valueOf(intPairValue.holder.first.getIntValue()));
    }

    /**
     * Logs an event named by the first argument, with every entry of the map copied into the event
     * parameters through the builder.
     */
    public static final Object logEvent(AFLambdaS188S0000000_1 lambda, Object first, Object second) {
        HashMap hashMap = (HashMap) second;
        CheckNpeV2.throwNpe2(first, second, 0, 0);
        EventMapBuilder newBuilder = EventMapBuilder.newBuilder();

        newBuilder.appendParam(hashMap);
        MobClickHelper.onEventV3((String) first, newBuilder.builder());

        return Unit.INSTANCE;
    }

    /**
     * Both sizes are unboxed only for their casts; the result is always the spec from LIZJ with
     * 0.0f, 400.0f and a boxed IntSize built from create(1, 1), whatever the inputs.
     */
    public static final Object sizeAnimation(AFLambdaS188S0000000_1 lambda, Object first, Object second) {
        ((IntSize) first).unbox_impl();
        ((IntSize) second).unbox_impl();
        Rect rect = RectHolder.rect;
        return AnimationSpecKt.LIZJ(0.0f, 400.0f, IntSize.box_impl(IntSizeFactory.create(1, 1)), 1);
    }

    /**
     * Logs completion, then sets the shared localDataReady flag to true; later callers see it
     * through the atomic set.
     */
    public static final Object onLocalDataUploaded(AFLambdaS188S0000000_1 lambda, Object first, Object second) {
        ((Boolean) first).booleanValue();
        CheckNpeV2.throwNpe1(second, 0);
        Logger2.info("RootViewStackManager", "本地数据上传完成,允许新数据写入");

        FeatureFlagHolder holder = FeatureFlagHolder.INSTANCE;
        FeatureFlagHolder.localDataReady.set(true);

        return Unit.INSTANCE;
    }

    /**
     * Dispatches a "TeenModel On" event with code 8 and false to the receiver holder; the first
     * argument is only checked.
     */
    public static final Object sendTeenModelOn(AFLambdaS188S0000000_1 lambda, Object first, Object second) {
        LambdaReceiverHolderC lambdaReceiverHolderC = (LambdaReceiverHolderC) second;
        CheckNpeV2.throwNpe2(first, second, 0, 0);
        lambdaReceiverHolderC.dispatch(new ModelEvent("TeenModel On", 8), false);
        return Unit.INSTANCE;
    }

    /**
     * Identical behaviour to sendTeenModelOn under a separate kind code.
     */
    public static final Object sendTeenModelOnCopy(AFLambdaS188S0000000_1 lambda, Object first, Object second) {
        LambdaReceiverHolderC lambdaReceiverHolderC = (LambdaReceiverHolderC) second;
        CheckNpeV2.throwNpe2(first, second, 0, 0);
        lambdaReceiverHolderC.dispatch(new ModelEvent("TeenModel On", 8), false);
        return Unit.INSTANCE;
    }

    /**
     * Composable body: the low two bits of changed equal to 2 mean nothing changed, so when the
     * composer is also skipping the whole group is skipped instead of being rendered again.
     */
    public static final Object composeSingleton(AFLambdaS188S0000000_1 lambda, Object first, Object second) {
        Composer composer = (Composer) first;

        int changed = ((Number) second).intValue();

        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and end markers are emitted only while tracing is on; they pass a fixed
            // key and a source-location label.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(662214117, changed, -1, "com.ss.android.ugc.aweme.feedback.ComposableSingletons$PlayerFeedbackKmpDialogFragmentKt.lambda$662214117.<anonymous> (PlayerFeedbackKmpDialogFragment.kt:61)");
            }

            // Renders the feedback content with a changed mask of 0.
            PlayerFeedbackContent.render(composer, 0);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return Unit.INSTANCE;
    }

    /**
     * Finds the highest score, preloads the video at that index when the score clears the
     * configured threshold or low-score preloading is enabled, and never preloads the same aid
     * twice in a row.
     */
    public static final Object maxScoreAweme(AFLambdaS188S0000000_1 lambda, Object scoresObject, Object awemesObject) {
        List list = (List) scoresObject;
        List awemes = (List) awemesObject;
        // -1 for both values means no score was found: a null or empty list leaves them unchanged.
        int score = -1;
        int maxIndex = -1;

        if (list != null) {
            // Single pass keeping the first maximum: the strict less-than lets ties keep the
            // earlier index, so [3, 7, 7, 2] gives index 1 and score 7, and a one-element list
            // gives index 0.
            Iterator iter = CollectionsKt.withIndex(list).iterator();
            if (iter.hasNext()) {
                Object tmp = iter.next();
                if (iter.hasNext()) {
                    int maxItem = ((Number) ((IndexedValue) tmp).getValue()).intValue();
                    do {
                        Object next = iter.next();
                        int nextValue = ((Number) ((IndexedValue) next).getValue()).intValue();

                        if (maxItem < nextValue) {
                            tmp = next;
                            maxItem = nextValue;
                        }

                    } while (iter.hasNext());
                }

                maxIndex = ((IndexedValue) tmp).getIndex();
            }

            // getOrNull with index -1 returns null, so score stays -1 for an empty list.
            Integer number = (Integer) CollectionsKt.getOrNull(list, maxIndex);
            if (number != null) {
                score = number.intValue();
            }
        }

        final PreloadConfig2 config = FeedUnreadPreloadHelper.preloadConfig;

        // With score -1 this branch is taken only when isEnableLowerScorePreload is set; the video
        // at maxIndex is then looked up in the parallel awemes list.
        if (score >= config.getScoreThreshold() || FeedUnreadPreloadHelper.isEnableLowerScorePreload) {
            if (awemes != null) {
                Aweme aweme = (Aweme) CollectionsKt.getOrNull(awemes, maxIndex);

                if (aweme != null) {
                    String str = aweme.aid;

                    // The lastAid comparison suppresses a second preload of the same video;
                    // lastAid is updated before the preload call.
                    if (!Intrinsics.areEqual(FeedUnreadPreloadHelper.lastAid, str)) {
                        FeedUnreadPreloadHelper.lastAid = str;

                        Log.i("FeedUnreadPreloadHelper", StringBuilderCache.release(StringBuilderCache.get().append("evaluateV2: onSuccess -> maxScore aweme is ").append(maxIndex).append(" -> ").append(FeedUnreadPreloadHelper.lastAid).append(" -> ").append(aweme.desc)));

                        // Preload uses the config's preload option and tags the request with the
                        // FEED_UNREAD source.
                        VideoPreloaderManagerUtil.preload(aweme, config.getPreloadOption(), PreloadSource.FEED_UNREAD, null);
                    }
                } else {
                    // Reached when no video sits at maxIndex, for example when awemes is shorter
                    // than the score list or maxIndex is -1.
                    Log.i("FeedUnreadPreloadHelper", "evaluateV2: onSuccess -> maxScore aweme is null");
                    return Unit.INSTANCE;
                }
            } else {
                Log.i("FeedUnreadPreloadHelper", "evaluateV2: onSuccess -> maxScore aweme is null");
                return Unit.INSTANCE;
            }
        } else {
            // Score below threshold with low-score preloading disabled: only logs the score and
            // returns.
            Log.i("FeedUnreadPreloadHelper", StringBuilderCache.release(StringBuilderCache.get().append("evaluateV2: onSuccess -> maxScore(").append(score).append(") is slower and isEnableLowerScorePreload is false")));
            return Unit.INSTANCE;
        }

        return Unit.INSTANCE;
    }

    /**
     * Shows a short text toast from a string resource id on the given context; the three methods
     * below do the same under other kind codes.
     */
    public static final Object showToastContextAlt(AFLambdaS188S0000000_1 lambda, Object first, Object second) {
        Context context = (Context) first;
        int intValue = ((Number) second).intValue();
        CheckNpeV2.throwNpe1(first, 0);
        DuxToast.showText(context, intValue);
        return Unit.INSTANCE;
    }

    public static final Object showToastContextFourth(AFLambdaS188S0000000_1 lambda, Object first, Object second) {
        Context context = (Context) first;
        int intValue = ((Number) second).intValue();
        CheckNpeV2.throwNpe1(first, 0);

        DuxToast.showText(context, intValue);
        return Unit.INSTANCE;
    }

    public static final Object showToastContext(AFLambdaS188S0000000_1 lambda, Object first, Object second) {
        Context context = (Context) first;
        int intValue = ((Number) second).intValue();
        CheckNpeV2.throwNpe1(first, 0);

        DuxToast.showText(context, intValue);
        return Unit.INSTANCE;
    }

    public static final Object showToastContextThird(AFLambdaS188S0000000_1 lambda, Object first, Object second) {
        Context context = (Context) first;
        int intValue = ((Number) second).intValue();
        CheckNpeV2.throwNpe1(first, 0);
        DuxToast.showText(context, intValue);
        return Unit.INSTANCE;
    }

    /**
     * Ignores both argument values apart from casts and checks, and always shows the same neutral
     * toast resource on the application context.
     */
    public static final Object showNeutralToast(AFLambdaS188S0000000_1 lambda, Object first, Object second) {
        ((Number) second).intValue();
        CheckNpeV2.throwNpe1(first, 0);

        DmtToast.makeNeutralToast(AppContextManager.INSTANCE.getApplicationContext(), 2131842224).show();
        return Unit.INSTANCE;
    }

    /**
     * A true flag removes the stored recording-authorized key, if preferences were initialised; a
     * false flag hands the error policy to the shared handler instead.
     */
    public static final Object permissionChanged(AFLambdaS188S0000000_1 lambda, Object first, Object second) {
        boolean booleanValue = ((Boolean) first).booleanValue();
        ErrorPolicy errorPolicy = (ErrorPolicy) second;
        CheckNpeV2.throwNpe1(second, 0);

        if (booleanValue) {
            SharedPreferences sharedPreferencesEditor = PermissionPrefs.preferences;
            if (sharedPreferencesEditor != null) {
                SharedPreferences.Editor editor = sharedPreferencesEditor.edit();
                Intrinsics.checkNotNullExpressionValue(editor, "");
                editor.remove(PermissionKey.SR_AUTHORIZED_RECORDING.name());
                // apply commits the removal in memory at once and writes it to disk
                // asynchronously, with no result reported back.
                editor.apply();
            }

            return Unit.INSTANCE;
        }

        ErrorPolicyHandler.handle(errorPolicy);

        return Unit.INSTANCE;
    }

    /**
     * Reports the second argument under the string key given first, through the manager's shared
     * report object.
     */
    public static final Object dynamicPerformanceReport(AFLambdaS188S0000000_1 lambda, Object first, Object second) {
        String s = (String) first;
        CheckNpeV2.throwNpe2(first, second, 0, 0);
        DynamicPerformanceManager.INSTANCE.getClass();
        DynamicPerformanceManager.report.report(second, s);
        return Unit.INSTANCE;
    }

    /**
     * Returns [value, whether the orientation is Vertical], for example [12.5, true]; the first
     * argument is unused.
     */
    public static final Object orientedPair(AFLambdaS188S0000000_1 lambda, Object first, Object second) {
        OrientedValue orientedValue = (OrientedValue) second;

        return CollectionsKt.listOf(Float.valueOf(orientedValue.value()), Boolean.valueOf(orientedValue.orientation.getValue_2() == Orientation.Vertical));
    }

    /**
     * Logs the failure message of the throwable; the boolean argument is read but not used, and a
     * null message is appended as text.
     */
    public static final Object logRequestFailure(AFLambdaS188S0000000_1 lambda, Object first, Object second) {
        Throwable th = (Throwable) first;
        ((Boolean) second).booleanValue();
        CheckNpeV2.throwNpe1(first, 0);

        NetworkLogger.log(StringBuilderCache.release(StringBuilderCache.get().append("request resource failed, errorMsg is ").append(th.getMessage())));

        return Unit.INSTANCE;
    }

    /**
     * Writes one map entry as two strings, key then value, so the reading side must read them back
     * in that same order; a non-String key or value fails the cast.
     */
    public static final Object writeEntry(AFLambdaS188S0000000_1 lambda, Object first, Object second) {
        Map.Entry entry = (Map.Entry) second;
        CheckNpeV2.throwNpe2(first, second, 0, 0);

        ((Parcel) first).writeString((String) entry.getKey());
        ((Parcel) first).writeString((String) entry.getValue());

        return Unit.INSTANCE;
    }
}
