package kotlin.jvm.internal;

import com.android.ttcjpaysdk.base.ktextension.KtSafeMethodExtensionKt;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * text and name change meaning by case: code and message for cases 0 and 1, activity class name
 * and type for cases 2 and 3.
 */
public class ALambdaS18S2000000_4 extends Lambda implements Function1 {
    public final /* synthetic */ int switching_field;
    public String text;
    public String name;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                // Cases 0 and 1 differ only in the message key, "message" versus "msg".
                return putCodeAndMessage(this, obj);
            case 1:
                return putCodeAndMsg(this, obj);
            case 2:
                return putActivityInfo(this, obj);
            case 3:
                return putActivityInfoCopy(this, obj);
            default:
                return null;
        }
    }

    public ALambdaS18S2000000_4(String str, String str2, int i) {
        super(1);
        this.switching_field = i;
        this.text = str;
        this.name = str2;
    }

    public static final Object putActivityInfoCopy(ALambdaS18S2000000_4 aLambdaS18S2000000_4, Object obj) {
        try {
            CheckNpeV2.throwNpe1(obj, 0);
            JSONObject jSONObject = (JSONObject) obj;
            // JSONObject.put declares the checked JSONException. The catch rethrows it unchanged
            // through sneakyThrow instead of wrapping it. A null text or name removes that key
            // rather than storing null.
            jSONObject.put("activity_class_name", aLambdaS18S2000000_4.text);
            jSONObject.put("type", aLambdaS18S2000000_4.name);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler's flow
            // check.
            throw sneakyThrow(thrown);
        }
    }

    public static final Object putActivityInfo(ALambdaS18S2000000_4 aLambdaS18S2000000_4, Object obj) {
        try {
            CheckNpeV2.throwNpe1(obj, 0);
            JSONObject jSONObject = (JSONObject) obj;
            jSONObject.put("activity_class_name", aLambdaS18S2000000_4.text);
            jSONObject.put("type", aLambdaS18S2000000_4.name);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final Object putCodeAndMsg(ALambdaS18S2000000_4 aLambdaS18S2000000_4, Object obj) {
        CheckNpeV2.throwNpe1(obj, 0);
        JSONObject jSONObject = (JSONObject) obj;
        KtSafeMethodExtensionKt.safePut(jSONObject, "code", aLambdaS18S2000000_4.text);
        KtSafeMethodExtensionKt.safePut(jSONObject, "msg", aLambdaS18S2000000_4.name);
        return Unit.INSTANCE;
    }

    public static final Object putCodeAndMessage(ALambdaS18S2000000_4 aLambdaS18S2000000_4, Object obj) {
        CheckNpeV2.throwNpe1(obj, 0);
        JSONObject jSONObject = (JSONObject) obj;
        KtSafeMethodExtensionKt.safePut(jSONObject, "code", aLambdaS18S2000000_4.text);
        KtSafeMethodExtensionKt.safePut(jSONObject, "message", aLambdaS18S2000000_4.name);
        return Unit.INSTANCE;
    }

    // Rethrows checked exceptions (e.g. JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
