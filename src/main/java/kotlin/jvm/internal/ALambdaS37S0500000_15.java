/*
 * Runs one of two completion handlers as a Function3, picked by caseIndex and set up by the
 * matching constructor, which fills the same five fields with different objects. Case 0 gets an
 * interception flag, a LoadResult and a tab id. It reports and finishes the pin-top flow on
 * interception or invalid config, and otherwise finishes through a PinTopCompletionCallback,
 * downloading an image first when needed. Case 1 stores one refresh split's completion. Once two
 * distinct splits have reported, it dispatches a refresh event, then an error or empty event by
 * their combined outcome, and resets the split state.
 */
package kotlin.jvm.internal;

import X.PinTopConfigChecker;
import X.PinTopCompletionCallback;
import X.PinTopEmptyItem;
import X.PinTopImageItem;
import X.PinTopLinkItem;
import X.PinTopListener;
import X.PinTopRequest;
import X.PinTopResultReporter;
import X.PinTopUrlItem;
import X.ComponentErrorReason;
import X.ImageDownloadCallback;
import X.LiveRoomState2;
import X.LoadResult;
import X.LiveUpdateType;
import X.RefreshCacheSource;
import X.RefreshDispatchEvent;
import X.RefreshDispatcher;
import X.RefreshEmptyEvent;
import X.RefreshErrorEvent;
import X.RefreshLog;
import X.RefreshLogger;
import X.RefreshSplitKind;
import X.RefreshSplitReset;
import X.RefreshSplitResult;
import X.SplitCompletion;

import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.lighten.core.Lighten;
import com.bytedance.lighten.core.LightenImageRequestBuilder;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.base.UrlModelConverter;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.homepage.edit.pintop.MFPinTopComponent;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public class ALambdaS37S0500000_15 extends Lambda implements Function3 {
    public final int caseIndex;
    /**
     * A PinTopResultReporter in case 0. In case 1 it is a ConcurrentHashMap from RefreshSplitKind
     * to SplitCompletion.
     */
    public Object reporter;
    public Object host;
    /**
     * The PinTopRequest in case 0. In case 1 it is an AtomicInteger that counts split completions
     * across calls.
     */
    public Object sharedState;
    public Object dispatcher;
    /**
     * The map handed to the completion callback in case 0. In case 1 it is an optional
     * RefreshSplitResult whose cache source and update type go into the dispatch event.
     */
    public Object extra;

    public static final Object invoke$0(ALambdaS37S0500000_15 aLambdaS37S0500000_15, Object obj, Object obj2, Object obj3) {
        boolean interceptedByOther = ((Boolean) obj).booleanValue();
        LoadResult loadRsp = (LoadResult) obj2;
        String tabId = (String) obj3;
        CheckNpeV2.throwNpe1(loadRsp, 0);
        // Interception is checked before the config, so an intercepted flow is reported and
        // finished without validating loadRsp.
        if (interceptedByOther) {
            ((PinTopResultReporter) aLambdaS37S0500000_15.reporter).report(ComponentErrorReason.INTERCEPT_BY_OTHER, null);
            ((MFPinTopComponent) aLambdaS37S0500000_15.host).finishPinTop();
        } else if (!PinTopConfigChecker.isValid(loadRsp)) {
            ((PinTopResultReporter) aLambdaS37S0500000_15.reporter).report(ComponentErrorReason.BUSINESS_MODIFY_CONFIG_ERROR, null);
            ((MFPinTopComponent) aLambdaS37S0500000_15.host).finishPinTop();
        } else {
            FragmentActivity activity = ((MFPinTopComponent) aLambdaS37S0500000_15.host).getActivity();
            // Each path below that needs no download calls this with true at once. The download
            // path hands it to ImageDownloadCallback instead.
            PinTopCompletionCallback completionCallback = new PinTopCompletionCallback((MFPinTopComponent) aLambdaS37S0500000_15.host, (PinTopRequest) aLambdaS37S0500000_15.sharedState, (PinTopResultReporter) aLambdaS37S0500000_15.reporter, (PinTopListener) aLambdaS37S0500000_15.dispatcher, loadRsp, tabId, (Map) aLambdaS37S0500000_15.extra);
            CheckNpeV2.throwNpe3(activity, loadRsp, completionCallback, 0, 0, 0);
            // Empty items, unknown result types, items with a cached bitmap and items without a
            // URL all complete at once. Only a URL with no cached bitmap leads to a download.
            if (!(loadRsp instanceof PinTopEmptyItem)) {
                UrlModel urlModel;
                if (loadRsp instanceof PinTopLinkItem) {
                    // A bitmap already held by the item means no download is needed.
                    if (((PinTopLinkItem) loadRsp).cachedBitmap != null) {
                        completionCallback.invoke(true);
                        return Unit.INSTANCE;
                    }
                    urlModel = ((PinTopLinkItem) loadRsp).urlModel;
                } else if (loadRsp instanceof PinTopImageItem) {
                    if (((PinTopImageItem) loadRsp).cachedBitmap != null) {
                        completionCallback.invoke(true);
                        return Unit.INSTANCE;
                    }
                    urlModel = ((PinTopImageItem) loadRsp).imageModel;
                } else if (loadRsp instanceof PinTopUrlItem) {
                    if (((PinTopUrlItem) loadRsp).cachedBitmap != null) {
                        completionCallback.invoke(true);
                        return Unit.INSTANCE;
                    }
                    urlModel = ((PinTopUrlItem) loadRsp).urlModel;
                } else {
                    completionCallback.invoke(true);
                    return Unit.INSTANCE;
                }
                if (urlModel != null) {
                    // The image request is bound to the host activity and decoded as ARGB_8888.
                    // Its result goes to ImageDownloadCallback, which wraps completionCallback.
                    LightenImageRequestBuilder lightenImageRequestBuilder = Lighten.load(UrlModelConverter.convert(urlModel));
                    lightenImageRequestBuilder.with(activity);
                    lightenImageRequestBuilder.bitmapConfig(Bitmap.Config.ARGB_8888);
                    lightenImageRequestBuilder.download(new ImageDownloadCallback(completionCallback));
                } else {
                    completionCallback.invoke(true);
                }
            } else {
                completionCallback.invoke(true);
            }
        }
        return Unit.INSTANCE;
    }

    public static final Object invoke$1(ALambdaS37S0500000_15 aLambdaS37S0500000_15, Object obj, Object obj2, Object obj3) {
        // The arguments are the split kind, whether that split returned no data, and whether it
        // failed.
        RefreshSplitKind splitKind = (RefreshSplitKind) obj;
        boolean empty = ((Boolean) obj2).booleanValue();
        boolean error = ((Boolean) obj3).booleanValue();
        CheckNpeV2.throwNpe1(splitKind, 0);
        ((ConcurrentHashMap) aLambdaS37S0500000_15.reporter).put(splitKind, new SplitCompletion(splitKind, empty, error));
        // Logs the counter before this call increments it, together with the current map size.
        RefreshLog.info(((RefreshLogger) aLambdaS37S0500000_15.host).tag, StringBuilderCache.release(StringBuilderCache.get().append("doRefresh split invokeCompletion ").append(splitKind).append(", ").append(((AtomicInteger) aLambdaS37S0500000_15.sharedState).get()).append(' ').append(((ConcurrentHashMap) aLambdaS37S0500000_15.reporter).size())));
        // Both splits have reported: decide the combined outcome once
        if (((AtomicInteger) aLambdaS37S0500000_15.sharedState).incrementAndGet() == 2 && ((ConcurrentHashMap) aLambdaS37S0500000_15.reporter).size() == 2) {
            RefreshLogger refreshLogger = (RefreshLogger) aLambdaS37S0500000_15.host;
            RefreshDispatcher dispatcher = (RefreshDispatcher) aLambdaS37S0500000_15.dispatcher;
            RefreshSplitResult splitResult = (RefreshSplitResult) aLambdaS37S0500000_15.extra;
            ConcurrentHashMap complete = (ConcurrentHashMap) aLambdaS37S0500000_15.reporter;
            // Without a split result, the dispatch event carries a null cache source and a null
            // update type.
            RefreshCacheSource refreshCacheSource = null;
            LiveUpdateType updateType = null;
            if (splitResult != null) {
                refreshCacheSource = splitResult.cacheSource;
                updateType = splitResult.updateType;
            }
            // The refresh event is always dispatched first, before any error or empty event.
            dispatcher.dispatch(new RefreshDispatchEvent(false, refreshCacheSource, updateType));
            SplitCompletion revisitComplete = (SplitCompletion) complete.get(RefreshSplitKind.SPLIT_REVISIT);
            SplitCompletion completion = (SplitCompletion) complete.get(RefreshSplitKind.SPLIT_FEED);
            // A split counts as empty only when it did not fail, and a missing entry counts as
            // neither empty nor failed.
            boolean isAllError = revisitComplete != null && revisitComplete.error && completion != null && completion.error;
            boolean isFeedEmpty = completion != null && !completion.error && completion.empty;
            boolean isRevisitEmpty = revisitComplete != null && !revisitComplete.error && revisitComplete.empty;
            boolean isRevisitErrorAndFeedEmpty = revisitComplete != null && revisitComplete.error && isFeedEmpty;
            boolean isRevisitEmptyAndFeedError = isRevisitEmpty && completion != null && completion.error;
            boolean isRevisitEmptyAndFeedEmpty = isRevisitEmpty && isFeedEmpty;
            RefreshLog.info(refreshLogger.tag, StringBuilderCache.release(StringBuilderCache.get().append("doRefresh split handleBothComplete isAllError:").append(isAllError).append(" isRevisitErrorAndFeedEmpty:").append(isRevisitErrorAndFeedEmpty).append(", isRevisitEmptyAndFeedError:").append(isRevisitEmptyAndFeedError).append(", isRevisitEmptyAndFeedEmpty:").append(isRevisitEmptyAndFeedEmpty)));
            // For example, revisit failed and feed returned empty gives an error event, and both
            // empty without failure gives an empty event. Revisit failed with feed data gives
            // neither, leaving only the refresh event.
            if (isAllError || isRevisitErrorAndFeedEmpty || isRevisitEmptyAndFeedError) {
                dispatcher.dispatch(new RefreshErrorEvent());
            } else if (isRevisitEmptyAndFeedEmpty) {
                dispatcher.dispatch(new RefreshEmptyEvent());
            }
            // The reset runs whenever both splits were handled, whatever the outcome.
            RefreshSplitReset.INSTANCE.reset();
        }
        return Unit.INSTANCE;
    }

    /**
     * Constructor for case 0: the fields hold the reporter, component, request, listener and extra
     * map, in that order.
     */
    public ALambdaS37S0500000_15(PinTopResultReporter reporter, MFPinTopComponent component, PinTopRequest request, PinTopListener listener, Map map, int caseIndex) {
        super(3);
        this.caseIndex = caseIndex;
        this.reporter = reporter;
        this.host = component;
        this.sharedState = request;
        this.dispatcher = listener;
        this.extra = map;
    }

    /**
     * Constructor for case 1: the fields hold the completion map, logger, counter, dispatcher and
     * optional split result.
     */
    public ALambdaS37S0500000_15(ConcurrentHashMap map, RefreshLogger logger, AtomicInteger counter, LiveRoomState2 roomState, RefreshDispatcher refreshDispatcher,
            RefreshSplitResult splitResult, int caseIndex) {
        super(3);
        this.caseIndex = caseIndex;
        this.reporter = map;
        this.host = logger;
        this.sharedState = counter;
        this.dispatcher = refreshDispatcher;
        this.extra = splitResult;
    }

    /**
     * The casts in each body assume the instance was built by the matching constructor. A
     * mismatched caseIndex fails with ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.caseIndex) {
            case 0:
                return invoke$0(this, p1, p2, p3);
            case 1:
                return invoke$1(this, p1, p2, p3);
            default:
                return null;
        }
    }
}
