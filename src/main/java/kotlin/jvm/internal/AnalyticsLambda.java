/*
 * Wraps one captured string as a single-argument function, and invoke picks one of seven static
 * helpers by the branch index fixed at construction. Five helpers write the string into a
 * JSONObject under a fixed key. One removes it as a key from a SharedPreferences editor, and one
 * uses it to build a PageFinder for BTM data. Each helper casts the argument straight to the type
 * it expects, so the argument passed in must match the branch.
 */
package kotlin.jvm.internal;

import X.BtmData;

import android.content.SharedPreferences;

import com.android.ttcjpaysdk.base.ktextension.KtSafeMethodExtensionKt;
import com.bytedance.android.btm.api.model.PageFinder;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * A lambda that applies a captured string to analytics JSON params, BTM data
 * or a preferences editor, with branch-specific logic selected via a function index.
 */
public class AnalyticsLambda extends Lambda implements Function1 {

    /**
     * Not final, and each invocation reads its current value rather than a copy taken at
     * construction.
     */
    public String value;
    /**
     * Selects the helper in invoke: values 0 to 6 are handled, and any other value makes invoke
     * return null without touching the argument.
     */
    public final int branch;

    public AnalyticsLambda(String value, int branch) {
        super(1);
        this.branch = branch;
        this.value = value;
    }

    /**
     * Puts a string value in a JSON object using a fixed key.
     */
    public static final Object putEnterFrom(AnalyticsLambda self, Object jsonObj) {
        JSONObject json = (JSONObject) jsonObj;
        CheckNpeV2.throwNpe1(json, 0);
        KtSafeMethodExtensionKt.safePut(json, "enter_from", self.value);
        return Unit.INSTANCE;
    }

    public static final Object putStyle(AnalyticsLambda self, Object jsonObj) {
        JSONObject json = (JSONObject) jsonObj;
        CheckNpeV2.throwNpe1(json, 0);
        KtSafeMethodExtensionKt.safePut(json, "style", self.value);
        return Unit.INSTANCE;
    }

    public static final Object putEnterFromSecond(AnalyticsLambda self, Object jsonObj) {
        JSONObject json = (JSONObject) jsonObj;
        CheckNpeV2.throwNpe1(json, 0);
        KtSafeMethodExtensionKt.safePut(json, "enter_from", self.value);
        return Unit.INSTANCE;
    }

    public static final Object putActivityClassName(AnalyticsLambda self, Object jsonObj) {
        try {
            JSONObject json = (JSONObject) jsonObj;
            CheckNpeV2.throwNpe1(json, 0);
            // Uses JSONObject.put directly, so its checked JSONException can arise here; the catch
            // below passes it through rethrowUnchecked instead of wrapping it.
            json.put("activity_class_name", self.value);
            return Unit.INSTANCE;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    public static final Object putBtnName(AnalyticsLambda self, Object jsonObj) {
        JSONObject json = (JSONObject) jsonObj;
        CheckNpeV2.throwNpe1(json, 0);
        KtSafeMethodExtensionKt.safePut(json, "btn_name", self.value);
        return Unit.INSTANCE;
    }

    public static final Object removePreference(AnalyticsLambda self, Object editor) {
        SharedPreferences.Editor prefsEditor = (SharedPreferences.Editor) editor;
        CheckNpeV2.throwNpe1(prefsEditor, 0);
        prefsEditor.remove(self.value);
        return Unit.INSTANCE;
    }

    public static final Object configureBtm(AnalyticsLambda self, Object btmData) {
        BtmData data = (BtmData) btmData;
        CheckNpeV2.throwNpe1(data, 0);
        data.setId("a1128.b0438.c70244.d73637");
        PageFinder pageFinder = PageFinder.via(self.value);
        // Kotlin's checkNotNullExpressionValue throws if PageFinder.via returned null, so the data
        // never receives a null page finder.
        Intrinsics.checkNotNullExpressionValue(pageFinder, "");
        data.setPageFinder(pageFinder);
        return Unit.INSTANCE;
    }

    /**
     * Throws any Throwable without declaring it: K is inferred as an unchecked type at the call
     * site and the cast is erased, so the original exception propagates unchanged. The
     * RuntimeException return type only lets callers write throw.
     */
    private static <K extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws K {
        throw (K) t;
    }

    @Override
    public final Object invoke(Object arg) {
        // Branches 1 and 3 write the same enter_from key with the same value.
        switch (this.branch) {
            case 0: return configureBtm(this, arg);
            case 1: return putEnterFrom(this, arg);
            case 2: return putStyle(this, arg);
            case 3: return putEnterFromSecond(this, arg);
            case 4: return putActivityClassName(this, arg);
            case 5: return putBtnName(this, arg);
            case 6: return removePreference(this, arg);
            default: return null;
        }
    }
}
