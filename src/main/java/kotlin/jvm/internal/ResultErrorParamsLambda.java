/*
 * Wraps a success flag, an error code and a message in a one-argument callback that writes them
 * into a JSONObject passed in. invoke reads the tag fixed at construction and forwards the
 * argument to one of six static writers. The writers differ only in how they treat a null code or
 * message. The fields are public and mutable and are read at each call, so changing them between
 * calls changes what the next call writes.
 */
package kotlin.jvm.internal;

import com.android.ttcjpaysdk.base.ktextension.KtSafeMethodExtensionKt;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * Fills a result JSON: "result" is "1" on success and "0" otherwise, plus error_code and
 * error_message. Tags 0 to 5 write the same three keys; any other tag writes nothing and returns
 * null.
 */
public class ResultErrorParamsLambda extends Lambda implements Function1 {
    /**
     * Final, so one instance always routes to the same writer.
     */
    public final int tag;
    /**
     * May be null; whether a null reaches safePut as null or as "" depends on the tag.
     */
    public String errorCode;
    public String errorMessage;
    /**
     * Only decides the "result" value and is not checked against errorCode, so success true with a
     * code still writes result "1" together with that code.
     */
    public boolean success;

    /**
     * Example: success false, errorCode "E1" and errorMessage "" give result "0", error_code "E1"
     * and error_message "".
     */
    public static final Object invoke$0(ResultErrorParamsLambda lambda, Object jsonObject) {
        // The argument check runs before any key is written, so it acts before the object is
        // touched.
        CheckNpeV2.throwNpe1(jsonObject, 0);
        String str = "result";
        String str2 = "1";
        // The default "1" is replaced only when success is false, so the written value is always
        // one of the two strings.
        if (!lambda.success) {
            str2 = "0";
        }
        // The argument must be a JSONObject, or the cast throws ClassCastException.
        KtSafeMethodExtensionKt.safePut((JSONObject) jsonObject, str, str2);
        KtSafeMethodExtensionKt.safePut((JSONObject) jsonObject, "error_code", lambda.errorCode);
        KtSafeMethodExtensionKt.safePut((JSONObject) jsonObject, "error_message", lambda.errorMessage);
        return Unit.INSTANCE;
    }

    /**
     * Same steps as invoke$0: result first, then code, then message, each a separate put on the
     * same object.
     */
    public static final Object invoke$1(ResultErrorParamsLambda lambda, Object json) {
        CheckNpeV2.throwNpe1(json, 0);
        String key = "result";
        String str = "1";
        if (!lambda.success) {
            str = "0";
        }
        KtSafeMethodExtensionKt.safePut((JSONObject) json, key, str);
        KtSafeMethodExtensionKt.safePut((JSONObject) json, "error_code", lambda.errorCode);
        KtSafeMethodExtensionKt.safePut((JSONObject) json, "error_message", lambda.errorMessage);
        return Unit.INSTANCE;
    }

    /**
     * Writes exactly what invoke$1 writes for the same field values.
     */
    public static final Object invoke$2(ResultErrorParamsLambda lambda, Object json) {
        CheckNpeV2.throwNpe1(json, 0);
        String key = "result";
        String str = "1";
        if (!lambda.success) {
            str = "0";
        }
        KtSafeMethodExtensionKt.safePut((JSONObject) json, key, str);
        KtSafeMethodExtensionKt.safePut((JSONObject) json, "error_code", lambda.errorCode);
        KtSafeMethodExtensionKt.safePut((JSONObject) json, "error_message", lambda.errorMessage);
        return Unit.INSTANCE;
    }

    /**
     * Writes exactly what invoke$0 writes for the same field values.
     */
    public static final Object invoke$3(ResultErrorParamsLambda lambda, Object json) {
        CheckNpeV2.throwNpe1(json, 0);
        String str = "result";
        String str2 = "1";
        if (!lambda.success) {
            str2 = "0";
        }
        KtSafeMethodExtensionKt.safePut((JSONObject) json, str, str2);
        KtSafeMethodExtensionKt.safePut((JSONObject) json, "error_code", lambda.errorCode);
        KtSafeMethodExtensionKt.safePut((JSONObject) json, "error_message", lambda.errorMessage);
        return Unit.INSTANCE;
    }

    /**
     * Only tag 4 writes a null error code or message as "", so both keys always get a string. The
     * other tags pass nulls through to safePut.
     */
    public static final Object invoke$4(ResultErrorParamsLambda lambda, Object json) {
        CheckNpeV2.throwNpe1(json, 0);
        String key = "result";
        String value = "1";
        if (!lambda.success) {
            value = "0";
        }
        KtSafeMethodExtensionKt.safePut((JSONObject) json, key, value);
        // Example: errorCode null and errorMessage "bad" give error_code "" and error_message
        // "bad".
        String code = "";
        if (lambda.errorCode != null) {
            code = lambda.errorCode;
        }
        KtSafeMethodExtensionKt.safePut((JSONObject) json, "error_code", code);
        String value2 = "";
        if (lambda.errorMessage != null) {
            value2 = lambda.errorMessage;
        }
        KtSafeMethodExtensionKt.safePut((JSONObject) json, "error_message", value2);
        return Unit.INSTANCE;
    }

    /**
     * Like tags 0 to 3, passes errorCode and errorMessage through unchanged, nulls included.
     */
    public static final Object invoke$5(ResultErrorParamsLambda lambda, Object json) {
        CheckNpeV2.throwNpe1(json, 0);
        String key = "result";
        String value = "1";
        if (!lambda.success) {
            value = "0";
        }
        KtSafeMethodExtensionKt.safePut((JSONObject) json, key, value);
        String str4 = "error_code";
        KtSafeMethodExtensionKt.safePut((JSONObject) json, str4, lambda.errorCode);
        String key2 = "error_message";
        KtSafeMethodExtensionKt.safePut((JSONObject) json, key2, lambda.errorMessage);
        return Unit.INSTANCE;
    }

    /**
     * This form sets errorMessage to "", never null.
     */
    public ResultErrorParamsLambda(boolean success, String errorCode, int tag) {
        // super(1) gives the arity of the Function1 this class implements.
        super(1);
        this.tag = tag;
        this.success = success;
        this.errorCode = errorCode;
        this.errorMessage = "";
    }

    /**
     * Example: (false, null, null, 4) writes result "0", error_code "" and error_message "". The
     * same values with tag 5 pass both nulls to safePut.
     */
    public ResultErrorParamsLambda(boolean success, String errorCode, String errorMessage, int tag) {
        super(1);
        this.tag = tag;
        this.success = success;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Object invoke(Object json) {
        // A Unit.INSTANCE result shows that a writer ran. A null result means the tag matched no
        // case and the JSONObject was left as it was.
        switch (this.tag) {
        case 0:
            return invoke$0(this, json);
        case 1:
            return invoke$1(this, json);
        case 2:
            return invoke$2(this, json);
        case 3:
            return invoke$3(this, json);
        case 4:
            return invoke$4(this, json);
        case 5:
            return invoke$5(this, json);
        default:
            return null;
        }
    }
}
