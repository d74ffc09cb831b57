/*
 * Holds thirty unrelated zero-argument lambda bodies in one Function0 class, and invoke() picks
 * one by $id, using the string and the object captured by the constructor. Bodies 0 to 6 log a
 * window id that was not found and pass a NOT_FOUND state to the callback held in payload$0. Most
 * of the others build a log string or a small JSONObject from the two captured values. The rest
 * send a permission-grant event, record through BcmRecordHelper, filter a set, or run a database
 * transaction. Any $id outside 0 to 29 makes invoke() return null.
 */
package kotlin.jvm.internal;

import common.BcmReportResult;
import common.ExceptionReporter;
import common.KefuLogger;
import common.BcmKeyInfo;
import common.BcmUnitContent;
import common.PageInfo3;
import common.PageProp;
import common.PageTree;
import common.BufferTrackInfo;
import common.BcmRecordHelper;
import common.ResumeFuncOrigin;
import common.PauseFuncOrigin;
import common.RegisterReason;
import common.HideEntranceState;
import common.ShowEntranceState;
import common.FloatWindowCallback;
import common.ChangeStateValue;
import common.HideWindowPageState;
import common.ExtraInfoState;
import common.DragDeleteTextState;
import common.ShowWindowPageState;
import common.ErrorReporter6;
import common.AppDatabase;
import common.LogUtil3;

import lambda.ACallableS27S1100000_17;

import android.util.Log;

import com.bytedance.android.ecom.bcm.track.impl.monitor.RequestBstMonitor;
import com.ss.android.ugc.aweme.setting.ui.TimonPermissionManagerListFragment;

import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public class ALambdaS85S1100000_17 extends Lambda implements Function0 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int $id;
    /**
     * Captured string: each body uses it as message text or a JSON value next to payload$0, or
     * passes it to a helper.
     */
    public String target$0;
    /**
     * Captured object whose real type depends on $id; each branch casts it, so a mismatched type
     * fails with ClassCastException only when invoke() runs.
     */
    public Object payload$0;

    /**
     * Argument order is (object, string, id), unlike the field order; super(0) declares that the
     * lambda takes no parameters.
     */
    public ALambdaS85S1100000_17(Object obj, String str, int i) {
        super(0);
        this.$id = i;
        this.target$0 = str;
        this.payload$0 = obj;
    }

    /**
     * The result type varies by body: Unit, String, JSONObject, Boolean or null, so callers must
     * know which id they built before they use the value.
     */
    @Override
    public final Object invoke() {
        String str;
        int i = this.$id;
        if (i == 0) {
            KefuLogger.INSTANCE.log("KefuFloatWindowManagerCenter", "changeFloatWindowState: not found windowId:" + this.target$0);
            ((FloatWindowCallback) this.payload$0).onResult(ChangeStateValue.NOT_FOUND);
            return Unit.INSTANCE;
        } else if (i == 1) {
            KefuLogger.INSTANCE.log("KefuFloatWindowManagerCenter", "hideFloatWindowEntrance fail: not found windowId:" + this.target$0);
            ((FloatWindowCallback) this.payload$0).onResult(HideEntranceState.NOT_FOUND);
            return Unit.INSTANCE;
        } else if (i == 2) {
            KefuLogger.INSTANCE.log("KefuFloatWindowManagerCenter", "hideWindowPage: not found windowId:" + this.target$0);
            ((FloatWindowCallback) this.payload$0).onResult(HideWindowPageState.NOT_FOUND);
            return Unit.INSTANCE;
        } else if (i == 3) {
            KefuLogger.INSTANCE.log("KefuFloatWindowManagerCenter", "setExtraInfo: not found windowId:" + this.target$0);
            ((FloatWindowCallback) this.payload$0).onResult(ExtraInfoState.NOT_FOUND);
            return Unit.INSTANCE;
        } else if (i == 4) {
            KefuLogger.INSTANCE.log("KefuFloatWindowManagerCenter", "showWindowEntrance: not found windowId:" + this.target$0);
            FloatWindowCallback floatWindowCallback = (FloatWindowCallback) this.payload$0;
            // Only this window body tolerates a null callback; in that case it just logs.
            if (floatWindowCallback != null) {
                floatWindowCallback.onResult(ShowEntranceState.NOT_FOUND);
            }
            return Unit.INSTANCE;
        } else if (i == 5) {
            KefuLogger.INSTANCE.log("KefuFloatWindowManagerCenter", "showWindowPage: not found windowId:" + this.target$0);
            ((FloatWindowCallback) this.payload$0).onResult(ShowWindowPageState.NOT_FOUND);
            return Unit.INSTANCE;
        } else if (i == 6) {
            KefuLogger.INSTANCE.log("KefuFloatWindowManagerCenter", "updateWindowDragDeleteText: not found windowId:" + this.target$0);
            ((FloatWindowCallback) this.payload$0).onResult(DragDeleteTextState.NOT_FOUND);
            return Unit.INSTANCE;
        } else if (i == 7) {
            // Bodies 7 to 9, 13, 14, 16, 24 and 26 return a String built from both captured
            // values, not Unit.
            return "Add cd success,Btm:" + ((BufferTrackInfo) this.payload$0).btm + ",path:" + this.target$0;
        } else if (i == 8) {
            return "Add BCM unit params,content:" + ((BcmUnitContent) this.payload$0) + ",path:" + this.target$0;
        } else if (i == 9) {
            // isReportSuccess() is read when invoke() runs, so the message shows the flag at that
            // moment, not at construction.
            return "path: " + this.target$0 + ", result: " + ((BcmReportResult) this.payload$0) + ", report success: " + RequestBstMonitor.isReportSuccess();
        } else if (i == 10) {
            try {
                ExceptionReporter reporter = ExceptionReporter.INSTANCE;
                JSONObject params = new JSONObject();
                params.put("scene", this.target$0);
                // Intrinsics.areEqual compares null-safely: enterFrom equal to "lead_dialog" gives
                // "manual", and any other value, including null, gives "manual_setting".
                if (Intrinsics.areEqual(((TimonPermissionManagerListFragment) this.payload$0).enterFrom, "lead_dialog")) {
                    str = "manual";
                } else {
                    str = "manual_setting";
                }
                params.put("grant_type", str);
                ExceptionReporter.logEvent$default(reporter, "timon_lead_authorize_grant", params, false, 12);
                return Unit.INSTANCE;
            } catch (Throwable th) {
                // JSONObject.put declares the checked JSONException; sneakyThrow rethrows it, or
                // any other Throwable, unchanged and without wrapping.
                throw sneakyThrow(th);
            }
        } else if (i == 11) {
            try {
                ExceptionReporter reporter2 = ExceptionReporter.INSTANCE;
                JSONObject params2 = new JSONObject();
                params2.put("scene", this.target$0);
                // Same event as body 10, but the grant types are "auto" and "auto_setting".
                if (Intrinsics.areEqual(((TimonPermissionManagerListFragment) this.payload$0).enterFrom, "lead_dialog")) {
                    str = "auto";
                } else {
                    str = "auto_setting";
                }
                params2.put("grant_type", str);
                ExceptionReporter.logEvent$default(reporter2, "timon_lead_authorize_grant", params2, false, 12);
                return Unit.INSTANCE;
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        } else if (i == 12) {
            // Passes null as the first argument and the captured Function0 as the last, so
            // payload$0 must be a Function0 for this id.
            BcmRecordHelper.record(null, this.target$0, (Function0) this.payload$0);
            return Unit.INSTANCE;
        } else if (i == 13) {
            return "ChainRecordCallback btm=" + this.target$0 + " content=" + ((BcmUnitContent) this.payload$0);
        } else if (i == 14) {
            return "ChainRecordCallback btm=" + this.target$0 + " snapshot=" + ((BcmUnitContent) this.payload$0);
        } else if (i == 15) {
            try {
                // Bodies 15, 17 to 23, 27 and 28 each return a fresh two-key JSONObject; they
                // differ only in the key names (activity, obj, page, dialog, fragment, pausedInfo)
                // and the payload type.
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("activity", this.target$0);
                jSONObject.put("resumeFuncOrigin", (ResumeFuncOrigin) this.payload$0);
                return jSONObject;
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        } else if (i == 16) {
            return this.target$0 + ", result is " + ((RegisterReason) this.payload$0) + " by super";
        } else if (i == 17) {
            try {
                JSONObject jSONObject2 = new JSONObject();
                jSONObject2.put("obj", this.target$0);
                jSONObject2.put("pauseFuncOrigin", (PauseFuncOrigin) this.payload$0);
                return jSONObject2;
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        } else if (i == 18) {
            try {
                JSONObject jSONObject3 = new JSONObject();
                jSONObject3.put("obj", this.target$0);
                jSONObject3.put("resumeFuncOrigin", (ResumeFuncOrigin) this.payload$0);
                return jSONObject3;
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        } else if (i == 19) {
            try {
                JSONObject jSONObject4 = new JSONObject();
                jSONObject4.put("obj", this.target$0);
                // Stores the tree's toString() text, not the object itself as the other JSON
                // bodies do.
                jSONObject4.put("pageTree", ((PageTree) this.payload$0).toString());
                return jSONObject4;
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        } else if (i == 20) {
            try {
                JSONObject jSONObject5 = new JSONObject();
                jSONObject5.put("page", this.target$0);
                jSONObject5.put("pauseFuncOrigin", (PauseFuncOrigin) this.payload$0);
                return jSONObject5;
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        } else if (i == 21) {
            try {
                JSONObject jSONObject6 = new JSONObject();
                jSONObject6.put("obj", this.target$0);
                jSONObject6.put("resumeFuncOrigin", (ResumeFuncOrigin) this.payload$0);
                return jSONObject6;
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        } else if (i == 22) {
            try {
                JSONObject jSONObject7 = new JSONObject();
                jSONObject7.put("dialog", this.target$0);
                jSONObject7.put("resumeFuncOrigin", (ResumeFuncOrigin) this.payload$0);
                return jSONObject7;
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        } else if (i == 23) {
            try {
                JSONObject jSONObject8 = new JSONObject();
                jSONObject8.put("fragment", this.target$0);
                jSONObject8.put("resumeFuncOrigin", (ResumeFuncOrigin) this.payload$0);
                return jSONObject8;
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        } else if (i == 24) {
            return this.target$0 + ", result is " + ((RegisterReason) this.payload$0) + " by super";
        } else if (i == 25) {
            // Removes from the copy-on-write set every element for which the nested predicate (id
            // 60, holding this lambda) returns true, and returns removeAll's Boolean.
            return CollectionsKt.removeAll((CopyOnWriteArraySet) this.payload$0, new ALambdaS252S0100000_17(this, 60));
        } else if (i == 26) {
            return "bcm key:" + this.target$0 + " is not allowed by biz: " + ((BcmKeyInfo) this.payload$0).biz + " !!!";
        } else if (i == 27) {
            try {
                JSONObject jSONObject9 = new JSONObject();
                jSONObject9.put("pageInfo", (PageInfo3) this.payload$0);
                jSONObject9.put("pausedInfo", this.target$0);
                return jSONObject9;
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        } else if (i == 28) {
            try {
                JSONObject jSONObject10 = new JSONObject();
                jSONObject10.put("pageProp", (PageProp) this.payload$0);
                jSONObject10.put("page", this.target$0);
                return jSONObject10;
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        } else if (i != 29) {
            // Unknown ids fall through to null and do not throw.
            return null;
        } else {
            try {
                // Runs the nested Callable (built with the database, the string and id 7) inside
                // one transaction and returns its Boolean result.
                return (Boolean) ((AppDatabase) this.payload$0).getDatabase().runInTransaction(new ACallableS27S1100000_17((AppDatabase) this.payload$0, this.target$0, 7));
            } catch (Exception e) {
                // On any Exception it logs the tag plus the stack trace, reports through
                // ensureNotReachHere with a message naming the string, and returns false.
                LogUtil3.error(((AppDatabase) this.payload$0).tag + Log.getStackTraceString(e));
                ErrorReporter6.getEnsure().ensureNotReachHere(e, Intrinsics.stringPlus("error when delete ", this.target$0));
                return Boolean.FALSE;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T only satisfies the compiler; at runtime the original Throwable
        // propagates, so the RuntimeException return is never produced and callers write "throw
        // sneakyThrow(th)" only for flow analysis.
        throw (T) thrown;
    }
}
