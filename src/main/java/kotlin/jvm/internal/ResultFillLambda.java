/*
 * Writes a fixed set of result fields into the JSONObject passed to invoke(). Both classId bodies
 * write the same four keys from the captured success flag, status, error code and error message,
 * so the id does not change the output. An id other than 0 or 1 writes nothing and returns null.
 */
package kotlin.jvm.internal;

import com.android.ttcjpaysdk.base.ktextension.KtSafeMethodExtensionKt;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public class ResultFillLambda extends Lambda implements Function1 {
    // Selects which of the merged lambda bodies invoke() runs
    public final int classId;
    public String errorCode;
    public String errorMessage;
    public String status;
    public boolean success;

    /**
     * Values are captured once and reused for every JSONObject passed in later.
     */
    public ResultFillLambda(boolean success, String status, String errorCode, String errorMessage, int classId) {
        super(1);
        this.classId = classId;
        this.success = success;
        this.status = status;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.classId) {
            case 0: {
                return invokeFirst(this, arg);
            }
            case 1: {
                return invokeSecond(this, arg);
            }
            default:
                return null;
        }
    }

    public static final Object invokeFirst(ResultFillLambda lambda, Object arg) {
        // The argument must be a JSONObject, or the cast throws ClassCastException before anything
        // is written.
        JSONObject json = (JSONObject) arg;
        CheckNpeV2.throwNpe1(json, 0);
        // The flag is stored as a string: true gives result "1" and false gives "0".
        KtSafeMethodExtensionKt.safePut(json, "result", lambda.success ? "1" : "0");
        KtSafeMethodExtensionKt.safePut(json, "status", lambda.status);
        KtSafeMethodExtensionKt.safePut(json, "error_code", lambda.errorCode);
        KtSafeMethodExtensionKt.safePut(json, "error_message", lambda.errorMessage);
        return Unit.INSTANCE;
    }

    public static final Object invokeSecond(ResultFillLambda lambda, Object arg) {
        JSONObject json = (JSONObject) arg;
        CheckNpeV2.throwNpe1(json, 0);
        // Same four keys and values as invokeFirst, in the same order.
        KtSafeMethodExtensionKt.safePut(json, "result", lambda.success ? "1" : "0");
        KtSafeMethodExtensionKt.safePut(json, "status", lambda.status);
        KtSafeMethodExtensionKt.safePut(json, "error_code", lambda.errorCode);
        KtSafeMethodExtensionKt.safePut(json, "error_message", lambda.errorMessage);
        return Unit.INSTANCE;
    }
}
