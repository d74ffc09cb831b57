/*
 * Four one-argument callbacks that each write the two captured strings into a JSONObject argument
 * under a pair of keys chosen by switching_field. Case 0 uses code and message, case 1 uses code
 * and msg, and cases 2 and 3 use activity_class_name and type. Cases 0 and 1 go through safePut,
 * while cases 2 and 3 call JSONObject.put directly and rethrow whatever it throws. Each case
 * returns Unit.INSTANCE; other values return null.
 */
package kotlin.jvm.internal;

import com.android.ttcjpaysdk.base.ktextension.KtSafeMethodExtensionKt;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public class ALambdaS18S2000000_4 extends Lambda implements Function1 {
    public final /* synthetic */ int switching_field;
    /**
     * text is written under the first key (code or activity_class_name) and name under the second
     * (msg, message or type).
     */
    public String text;
    public String name;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.switching_field) {
            case 0:
                return putCodeAndMessage(this, arg);
            case 1:
                return putCodeAndMsg(this, arg);
            case 2:
                return putActivityInfo(this, arg);
            case 3:
                return putActivityInfoCopy(this, arg);
            default:
                return null;
        }
    }

    public ALambdaS18S2000000_4(String text, String name, int switchingField) {
        super(1);
        this.switching_field = switchingField;
        this.text = text;
        this.name = name;
    }

    /**
     * JSONObject.put declares the checked JSONException, so the catch passes anything it raises
     * through sneakyThrow unchanged; a null text or name removes that key instead of storing null.
     */
    public static final Object putActivityInfoCopy(ALambdaS18S2000000_4 lambda, Object arg) {
        try {
            CheckNpeV2.throwNpe1(arg, 0);
            JSONObject json = (JSONObject) arg;
            json.put("activity_class_name", lambda.text);
            json.put("type", lambda.name);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final Object putActivityInfo(ALambdaS18S2000000_4 lambda, Object arg) {
        try {
            CheckNpeV2.throwNpe1(arg, 0);
            JSONObject json = (JSONObject) arg;
            json.put("activity_class_name", lambda.text);
            json.put("type", lambda.name);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final Object putCodeAndMsg(ALambdaS18S2000000_4 lambda, Object arg) {
        CheckNpeV2.throwNpe1(arg, 0);
        JSONObject json = (JSONObject) arg;
        KtSafeMethodExtensionKt.safePut(json, "code", lambda.text);
        KtSafeMethodExtensionKt.safePut(json, "msg", lambda.name);
        return Unit.INSTANCE;
    }

    /**
     * Same as putCodeAndMsg, except the second key is message.
     */
    public static final Object putCodeAndMessage(ALambdaS18S2000000_4 lambda, Object arg) {
        CheckNpeV2.throwNpe1(arg, 0);
        JSONObject json = (JSONObject) arg;
        KtSafeMethodExtensionKt.safePut(json, "code", lambda.text);
        KtSafeMethodExtensionKt.safePut(json, "message", lambda.name);
        return Unit.INSTANCE;
    }

    // Rethrows checked exceptions (e.g. JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
