/*
 * Bundles twenty-four zero-argument callbacks into one Kotlin Function0 class. Each instance
 * captures up to three values (arg1, text, arg2) plus a caseIndex, and invoke() dispatches on
 * caseIndex to the matching static invoke$N helper, which casts those values to the types its case
 * expects. Most cases build log text through StringBuilderCache or JSON payloads; others schedule
 * delayed checks, start background work, write the clipboard, or emit and remove events on a
 * RelaxInstance. Case 10 creates a new case-9 instance and posts it, so listener removal is
 * deferred to postToInstance.
 */
package kotlin.jvm.internal;

import common.RuleMatchResult;
import common.BtmLog;
import common.BcmKeyInfo;
import common.BtmTarget;
import common.EarlyCheckTask;
import common.LateCheckTask;
import common.BtmLogCategory;
import common.EventTracker9;
import common.PageInfo3;
import common.HintInfo;
import common.PageProp;
import common.BufferTrackInfo;
import common.ResumeFuncOrigin;
import common.BtmNode;
import common.DelayedExecutor;
import common.GlobalEventEmitter;
import common.BackgroundWorker;

import tasks.BackgroundCallable;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;

import bolts.Task;

import com.bytedance.android.bcm.api.model.BcmRawChain;
import com.bytedance.android.btm.api.model.PageHideParams;
import com.bytedance.android.btm.api.model.PageShowParams;
import com.bytedance.bdp.appbase.context.BdpAppContext;
import com.bytedance.bdp.appbase.context.service.operate.SimpleOperateListener;
import com.bytedance.bdp.appbase.context.service.operate.sync.BaseOperateResult;
import com.bytedance.bdp.bdpbase.manager.BdpManager;
import com.bytedance.bdp.serviceapi.hostimpl.bpea.BdpBpeaClipboardService;
import com.bytedance.bdp.serviceapi.hostimpl.bpea.result.BpeaBaseOperateResult;
import com.bytedance.memoryx.StringBuilderCache;
import com.branevan.relaxframework.RelaxFrameworkKt;
import com.branevan.relaxframework.RelaxInstance;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public class ALambdaS69S1200000_17 extends Lambda implements Function0 {
    /**
     * Selects the invoke$N helper that invoke() runs. Because it is final, one instance always
     * runs the same case, and any value outside 0..23 makes invoke() return null.
     */
    public final int caseIndex;
    /**
     * The captured values have no fixed type: each case casts them differently. For example, arg1
     * is a PageInfo3 in case 22, a RelaxInstance in cases 8 to 10 and a Bundle in cases 14 to 17.
     * A capture of the wrong type fails with ClassCastException only when invoke() runs.
     */
    public Object arg1;
    public String text;
    public Object arg2;

    /**
     * Logs under BtmLogCategory.DEFAULT with code 2311. BtmLog receives a second lambda that wraps
     * this instance with case 62, not a finished message; the null arguments and 30 are passed
     * through as given.
     */
    public static final Object invoke$20(ALambdaS69S1200000_17 batchLambda) {
        BtmLog.logWithDefaults(BtmLogCategory.DEFAULT, 2311, null, null, new ALambdaS252S0100000_17(batchLambda, 62), 30);
        return Unit.INSTANCE;
    }

    /**
     * Schedules two checks on this same instance, one after 2000 ms and one after 10000 ms. Both
     * are queued now and do not depend on each other.
     */
    public static final Object invoke$12(ALambdaS69S1200000_17 batchLambda) {
        EarlyCheckTask earlyTask = new EarlyCheckTask(batchLambda);
        DelayedExecutor.postDelayed(earlyTask, 2000L);
        DelayedExecutor.postDelayed(new LateCheckTask(batchLambda), 10000L);
        return Unit.INSTANCE;
    }

    /**
     * Passes the captured worker, list and text, with the constant 1, to a BackgroundCallable on
     * the bolts background pool. It returns at once and does not wait for or keep the Task.
     */
    public static final Object invoke$11(ALambdaS69S1200000_17 batchLambda) {
        BackgroundWorker worker = (BackgroundWorker) batchLambda.arg1;
        List list = (List) batchLambda.arg2;
        String text = (String) batchLambda.text;
        Task.callInBackground(new BackgroundCallable(list, worker, text, 1));
        return Unit.INSTANCE;
    }

    /**
     * Puts the resume origin and paused info into a JSONObject and returns what
     * EventTracker9.buildPayload builds from it together with the page info. JSONException is
     * checked, so the catch passes it through rethrow unchanged.
     */
    public static final Object invoke$22(ALambdaS69S1200000_17 batchLambda) {
        try {
            EventTracker9 tracker = EventTracker9.INSTANCE;
            PageInfo3 pageInfo3 = (PageInfo3) batchLambda.arg1;
            JSONObject json = new JSONObject();
            json.put("resumeFuncOrigin", (ResumeFuncOrigin) batchLambda.arg2);
            json.put("pausedInfo", (String) batchLambda.text);
            return EventTracker9.buildPayload(tracker, pageInfo3, json);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * putOpt adds a key only when its value is non-null, so the returned object can hold anywhere
     * from zero to three keys.
     */
    public static final Object invoke$23(ALambdaS69S1200000_17 batchLambda) {
        try {
            JSONObject json = new JSONObject();
            json.putOpt("page", batchLambda.arg1);
            json.putOpt("source_btm_token", (String) batchLambda.text);
            json.putOpt("page_info", (PageInfo3) batchLambda.arg2);
            return json;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Fills a builder from StringBuilderCache.get() and returns what release yields for it, e.g.
     * "Not add cd,BufferBtm:<buffer>,lastItem:<description>,path:<text>". Because describe() is
     * called on the item, arg2 must be non-null.
     */
    public static final Object invoke$0(ALambdaS69S1200000_17 batchLambda) {
        return StringBuilderCache.release(StringBuilderCache.get().append("Not add cd,BufferBtm:").append((BufferTrackInfo) batchLambda.arg1).append(",lastItem:").append(((BcmRawChain.Item) batchLambda.arg2).describe()).append(",path:").append((String) batchLambda.text));
    }

    /**
     * Cases 1, 2 and 3 build identical text. For text "home" and arg1 true it gives "page: home",
     * a newline, then "forward: truepageHideParams: " followed by the params.
     */
    public static final Object invoke$1(ALambdaS69S1200000_17 batchLambda) {
        return StringBuilderCache.release(StringBuilderCache.get().append("page: ").append((String) batchLambda.text).append('\n').append("forward: ").append((Boolean) batchLambda.arg1).append("pageHideParams: ").append((PageHideParams) batchLambda.arg2));
    }

    public static final Object invoke$2(ALambdaS69S1200000_17 batchLambda) {
        return StringBuilderCache.release(StringBuilderCache.get().append("page: ").append((String) batchLambda.text).append('\n').append("forward: ").append((Boolean) batchLambda.arg1).append("pageHideParams: ").append((PageHideParams) batchLambda.arg2));
    }

    public static final Object invoke$3(ALambdaS69S1200000_17 batchLambda) {
        return StringBuilderCache.release(StringBuilderCache.get().append("page: ").append((String) batchLambda.text).append('\n').append("forward: ").append((Boolean) batchLambda.arg1).append("pageHideParams: ").append((PageHideParams) batchLambda.arg2));
    }

    /**
     * Uses the same layout as cases 1 to 3 but labels arg2 as pageShowParams. Cases 4, 5 and 6 are
     * identical.
     */
    public static final Object invoke$4(ALambdaS69S1200000_17 batchLambda) {
        return StringBuilderCache.release(StringBuilderCache.get().append("page: ").append((String) batchLambda.text).append('\n').append("forward: ").append((Boolean) batchLambda.arg1).append("pageShowParams: ").append((PageShowParams) batchLambda.arg2));
    }

    public static final Object invoke$5(ALambdaS69S1200000_17 batchLambda) {
        return StringBuilderCache.release(StringBuilderCache.get().append("page: ").append((String) batchLambda.text).append('\n').append("forward: ").append((Boolean) batchLambda.arg1).append("pageShowParams: ").append((PageShowParams) batchLambda.arg2));
    }

    public static final Object invoke$6(ALambdaS69S1200000_17 batchLambda) {
        return StringBuilderCache.release(StringBuilderCache.get().append("page: ").append((String) batchLambda.text).append('\n').append("forward: ").append((Boolean) batchLambda.arg1).append("pageShowParams: ").append((PageShowParams) batchLambda.arg2));
    }

    /**
     * Writes text to the clipboard through the host's BdpBpeaClipboardService rather than by
     * calling ClipboardManager directly. The result goes to the listener in arg2: OK on success,
     * an internal error carrying the service's message on failure, or a native exception if
     * anything in the try throws.
     */
    public static final Object invoke$7(ALambdaS69S1200000_17 batchLambda) {
        try {
            Object systemService = ((BdpAppContext) batchLambda.arg1).getApplicationContext().getSystemService("clipboard");
            // getSystemService can return null. checkNotNull then throws NullPointerException,
            // which the catch below reports as a native exception.
            Intrinsics.checkNotNull(systemService, "");
            ClipboardManager clipboardManager = (ClipboardManager) systemService;
            String text = (String) batchLambda.text;
            // The same string is used as both the clip label and its content.
            ClipData clipData = ClipData.newPlainText(text, text);
            BpeaBaseOperateResult result = ((BdpBpeaClipboardService) BdpManager.getInst().getService(BdpBpeaClipboardService.class)).setPrimaryClip(clipboardManager, clipData, "bpea-miniapp_clipboard_data_setPrimaryClip");
            if (result.isSccuess()) {
                ((SimpleOperateListener) batchLambda.arg2).onCompleted(BaseOperateResult.Companion.createOK());
            } else {
                ((SimpleOperateListener) batchLambda.arg2).onCompleted(BaseOperateResult.Companion.createInternalError(result.getErrMsg()));
            }
        } catch (Throwable throwable) {
            ((SimpleOperateListener) batchLambda.arg2).onCompleted(BaseOperateResult.Companion.createNativeException(throwable));
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits the event named by text on the instance's global emitter, with arg2 as the payload.
     * checkNotNull makes a null instance fail with NullPointerException before anything is
     * emitted.
     */
    public static final Object invoke$8(ALambdaS69S1200000_17 batchLambda) {
        RelaxInstance relaxInstance = (RelaxInstance) batchLambda.arg1;
        Intrinsics.checkNotNull(relaxInstance);
        relaxInstance.getGlobalEventEmitter().emit((String) batchLambda.text, batchLambda.arg2);
        return Unit.INSTANCE;
    }

    /**
     * Unregisters one listener: it looks up the map for this event in listenerMap and removes the
     * entry whose key is the id held in the LongRef. The id is read when this runs, not when the
     * lambda was created, so a LongRef updated in between removes the newer id.
     */
    public static final Object invoke$9(ALambdaS69S1200000_17 batchLambda) {
        RelaxInstance relaxInstance = (RelaxInstance) batchLambda.arg1;
        Intrinsics.checkNotNull(relaxInstance);
        GlobalEventEmitter globalEventEmitter = relaxInstance.getGlobalEventEmitter();
        String eventName = (String) batchLambda.text;
        Map map = (Map) ((LinkedHashMap) globalEventEmitter.listenerMap).get(eventName);
        // If no listener was ever registered for this event name there is no map, and the call
        // does nothing.
        if (map != null) {
            map.remove(Long.valueOf(((Ref.LongRef) batchLambda.arg2).element));
        }
        return Unit.INSTANCE;
    }

    /**
     * Does not remove the listener itself. It builds a case-9 instance with the same
     * RelaxInstance, event name and LongRef and leaves when the removal runs to postToInstance.
     */
    public static final Object invoke$10(ALambdaS69S1200000_17 batchLambda) {
        RelaxInstance relaxInstance = (RelaxInstance) batchLambda.arg1;
        RelaxFrameworkKt.postToInstance(relaxInstance, new ALambdaS69S1200000_17(relaxInstance, (String) batchLambda.text, (Ref.LongRef) batchLambda.arg2, 9));
        return Unit.INSTANCE;
    }

    /**
     * Example: btm "a.b" with rule "r1" gives "target: a.b, rule: r1, result: " followed by the
     * match result.
     */
    public static final Object invoke$13(ALambdaS69S1200000_17 batchLambda) {
        return StringBuilderCache.release(StringBuilderCache.get().append("target: ").append(((BtmTarget) batchLambda.arg1).getBtm()).append(", ").append("rule: ").append((String) batchLambda.text).append(", ").append("result: ").append((RuleMatchResult) batchLambda.arg2));
    }

    /**
     * String.valueOf turns a null Bundle into the string "null", so the key stays present. Cases
     * 15, 16 and 17 differ from this one only in the first key: dialog, fragment or view instead
     * of activity.
     */
    public static final Object invoke$14(ALambdaS69S1200000_17 batchLambda) {
        try {
            JSONObject json = new JSONObject();
            String text = (String) batchLambda.text;
            json.put("activity", text);
            json.put("savedInstanceState", String.valueOf((Bundle) batchLambda.arg1));
            json.put("pageProp", (PageProp) batchLambda.arg2);
            return json;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static final Object invoke$15(ALambdaS69S1200000_17 batchLambda) {
        try {
            JSONObject json = new JSONObject();
            String text = (String) batchLambda.text;
            json.put("dialog", text);
            json.put("savedInstanceState", String.valueOf((Bundle) batchLambda.arg1));
            json.put("pageProp", (PageProp) batchLambda.arg2);
            return json;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static final Object invoke$16(ALambdaS69S1200000_17 batchLambda) {
        try {
            JSONObject json = new JSONObject();
            String text = (String) batchLambda.text;
            json.put("fragment", text);
            json.put("savedInstanceState", String.valueOf((Bundle) batchLambda.arg1));
            json.put("pageProp", (PageProp) batchLambda.arg2);
            return json;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static final Object invoke$17(ALambdaS69S1200000_17 batchLambda) {
        try {
            JSONObject json = new JSONObject();
            String text = (String) batchLambda.text;
            json.put("view", text);
            json.put("savedInstanceState", String.valueOf((Bundle) batchLambda.arg1));
            json.put("pageProp", (PageProp) batchLambda.arg2);
            return json;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static final Object invoke$18(ALambdaS69S1200000_17 batchLambda) {
        // Reads biz directly from BcmKeyInfo, so arg1 must be non-null. Example: "bcm key:k wrap
        // failed by biz: b !!! " followed by the throwable.
        return StringBuilderCache.release(StringBuilderCache.get().append("bcm key:").append((String) batchLambda.text).append(" wrap failed by biz: ").append(((BcmKeyInfo) batchLambda.arg1).biz).append(" !!! ").append((Throwable) batchLambda.arg2));
    }

    /**
     * Inserts the keys in the order node, pageInfo, page. Any JSONException is passed through
     * rethrow unchanged.
     */
    public static final Object invoke$21(ALambdaS69S1200000_17 batchLambda) {
        try {
            JSONObject json = new JSONObject();
            json.put("node", (BtmNode) batchLambda.arg1);
            json.put("pageInfo", (PageInfo3) batchLambda.arg2);
            json.put("page", (String) batchLambda.text);
            return json;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Leaves arg1 null and puts the PageProp in arg2. That layout fits cases 14 to 17, which read
     * arg2 as the PageProp and pass arg1 through String.valueOf, so the null becomes "null".
     */
    public ALambdaS69S1200000_17(String text, PageProp pageProp, int caseIndex) {
        // Arity 0 for Kotlin's Lambda base, matching Function0.
        super(0);
        this.caseIndex = caseIndex;
        this.text = text;
        this.arg1 = null;
        this.arg2 = pageProp;
    }

    public ALambdaS69S1200000_17(Object arg1, String text, Object arg2, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.arg1 = arg1;
        this.text = text;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke() {
        // The cases are listed in order 0 to 23, but the helpers are defined out of order
        // (invoke$19 comes after this method), so find each helper by its name.
        switch (this.caseIndex) {
            case 0:
                return invoke$0(this);
            case 1:
                return invoke$1(this);
            case 2:
                return invoke$2(this);
            case 3:
                return invoke$3(this);
            case 4:
                return invoke$4(this);
            case 5:
                return invoke$5(this);
            case 6:
                return invoke$6(this);
            case 7:
                return invoke$7(this);
            case 8:
                return invoke$8(this);
            case 9:
                return invoke$9(this);
            case 10:
                return invoke$10(this);
            case 11:
                return invoke$11(this);
            case 12:
                return invoke$12(this);
            case 13:
                return invoke$13(this);
            case 14:
                return invoke$14(this);
            case 15:
                return invoke$15(this);
            case 16:
                return invoke$16(this);
            case 17:
                return invoke$17(this);
            case 18:
                return invoke$18(this);
            case 19:
                return invoke$19(this);
            case 20:
                return invoke$20(this);
            case 21:
                return invoke$21(this);
            case 22:
                return invoke$22(this);
            case 23:
                return invoke$23(this);
            default:
                return null;
        }
    }

    /**
     * Calls toString on the PageProp in arg1, so a null prop throws NullPointerException here. A
     * null HintInfo, by contrast, becomes "null".
     */
    public static final Object invoke$19(ALambdaS69S1200000_17 batchLambda) {
        try {
            JSONObject json = new JSONObject();
            String text = (String) batchLambda.text;
            json.put("page", text);
            json.put("prop", ((PageProp) batchLambda.arg1).toString());
            json.put("savedInfoStack", String.valueOf((HintInfo) batchLambda.arg2));
            return json;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the original throwable propagates with its
        // type intact. The RuntimeException return type only lets callers write "throw
        // rethrow(...)" so the compiler sees that the path ends.
        throw (T) thrown;
    }
}
