/*
 * A one-argument function object whose invoke picks one of three actions by the kind fixed at
 * construction, and each action uses the single stored text. Kind 0 reports a
 * dismiss_small_window_fail event with the text and the argument string, kind 1 fills a JSONObject
 * with code 1 and a raw object parsed from the text, and kind 2 adds the text as a status
 * parameter. Any other kind returns null. Each action casts the argument to the type it expects,
 * so an argument of the wrong type throws ClassCastException.
 */
package kotlin.jvm.internal;

import com.bytedance.aweme.coffee.json.JSONTokenerGetter;
import com.ss.android.ugc.aweme.app.event.EventMapBuilder;
import com.ss.android.ugc.aweme.common.MobClickHelper;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public class ALambdaS56S1000000_1 extends Lambda implements Function1 {
    public final int kind;
    public String text;

    /**
     * super(1) records an arity of one, matching Function1.
     */
    public ALambdaS56S1000000_1(String text, int kind) {
        super(1);
        this.kind = kind;
        this.text = text;
    }

    public static final Object appendStatus(ALambdaS56S1000000_1 self, Object arg) {
        EventMapBuilder eventMapBuilder = (EventMapBuilder) arg;
        CheckNpeV2.throwNpe1(eventMapBuilder, 0);
        eventMapBuilder.appendParam("status", self.text);
        return Unit.INSTANCE;
    }

    public static final Object putRawJson(ALambdaS56S1000000_1 self, Object arg) {
        try {
            JSONObject json = (JSONObject) arg;
            CheckNpeV2.throwNpe1(json, 0);
            json.put("code", 1);
            // The text must parse as a JSON object; a parse failure raises the checked
            // JSONException, which is caught below and rethrown as it is.
            json.put("raw", new JSONObject(JSONTokenerGetter.get(self.text)));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw only satisfies the compiler, and the caller
            // sees the original exception rather than a wrapper.
            throw rethrow(thrown);
        }
    }

    public static final Object reportDismissFailure(ALambdaS56S1000000_1 self, Object arg) {
        String errorMessage = (String) arg;
        EventMapBuilder eventMapBuilder = new EventMapBuilder();
        eventMapBuilder.appendParam("small_window_enter_method", self.text);
        eventMapBuilder.appendParam("error_code", -1);
        eventMapBuilder.appendParam("error_msg", errorMessage);
        // The event is sent at once, with error_code fixed at -1 and the argument passed as
        // error_msg.
        MobClickHelper.onEventV3("dismiss_small_window_fail", eventMapBuilder.builder());
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object arg) {
        // kind is final, so an instance runs the same branch on every call.
        switch (kind) {
            case 0:
                return reportDismissFailure(this, arg);
            case 1:
                return putRawJson(this, arg);
            case 2:
                return appendStatus(this, arg);
            default:
                return null;
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
