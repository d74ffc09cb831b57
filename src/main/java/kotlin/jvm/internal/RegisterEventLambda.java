/*
 * Defines a zero-argument function holding two string values and a payload, with behaviour picked
 * by the case index. Cases 0 and 1 build the same register-reason text. Case 2 tracks a page with
 * a JSON object of both strings, and case 3 logs and then reports a register event.
 */
package kotlin.jvm.internal;

import app.EventReporterHolder;
import app.EventTracker9;
import app.PageInfo3;
import app.RegisterEvent;
import app.RegisterReason;

import com.bytedance.android.bst.api.ext.ExtKt;
import com.bytedance.memoryx.StringBuilderCache;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public class RegisterEventLambda extends Lambda implements Function0 {
    public final int caseIndex;
    public String preBtmValue;
    public String prePreBtmValue;
    /**
     * A RegisterReason in cases 0 and 1, a PageInfo3 in case 2, and a JSONObject in case 3.
     */
    public Object payload;

    public static final Object describeRegisterReason(RegisterEventLambda l) {
        // For values "a" and "b", the builder holds "a,b register", a newline, then "reason: "
        // followed by the reason.
        return StringBuilderCache.release(StringBuilderCache.get().append(l.preBtmValue).append(',').append(l.prePreBtmValue).append(" register\n")
                .append("reason: ").append(((RegisterReason) l.payload)));
    }

    public static final Object describeRegisterReasonCopy(RegisterEventLambda l) {
        return StringBuilderCache.release(StringBuilderCache.get().append(l.preBtmValue).append(',').append(l.prePreBtmValue).append(" register\n")
                .append("reason: ").append(((RegisterReason) l.payload)));
    }

    public static final Object trackRegisterPage(RegisterEventLambda l) {
        try {
            EventTracker9 eventTracker9 = EventTracker9.INSTANCE;
            PageInfo3 pageInfo3 = ((PageInfo3) l.payload);
            JSONObject json = new JSONObject();
            // With org.json, putting a null value removes the key, so a null string leaves that
            // field out of the JSON.
            json.put("preBtm", l.preBtmValue);
            json.put("ppreBtm", l.prePreBtmValue);
            return EventTracker9.trackPage(eventTracker9, pageInfo3, json);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static final Object emitRegisterEvent(RegisterEventLambda l) {
        // Only preBtmValue and the JSON payload go into the event; prePreBtmValue is not used in
        // this case.
        RegisterEvent registerEvent = new RegisterEvent(l.preBtmValue, ((JSONObject) l.payload));
        // The log lambda captures this instance and runs before the event is reported.
        ExtKt.alog("AlogEmitter", new CapturedObjectLambda(l, 398));
        EventReporterHolder.INSTANCE.getReporter().onEventV3(registerEvent);
        return Unit.INSTANCE;
    }

    public RegisterEventLambda(String str, String str2, Object obj, int i) {
        super(0);
        this.caseIndex = i;
        this.preBtmValue = str;
        this.prePreBtmValue = str2;
        this.payload = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return describeRegisterReason(this);
            case 1:
                return describeRegisterReasonCopy(this);
            case 2:
                return trackRegisterPage(this);
            case 3:
                return emitRegisterEvent(this);
            default:
                return null;
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable propagates unchanged, checked or not.
        throw (T) thrown;
    }
}
