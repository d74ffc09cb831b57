/*
 * Three one-argument lambda bodies share a single captured string: kinds 0 and 1 store it under
 * "text_name" in the given JSONObject through safePut, and kind 2 stores "view:" followed by the
 * string under the event target key.
 */
package kotlin.jvm.internal;

import X.EventKeys;

import com.android.ttcjpaysdk.base.ktextension.KtSafeMethodExtensionKt;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public class ALambdaS64S1000000_9 extends Lambda implements Function1 {
    public String field0;
    public final int kind;

    public ALambdaS64S1000000_9(String str, int i) {
        super(1);
        this.kind = i;
        this.field0 = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                JSONObject textParams = (JSONObject) obj;
                CheckNpeV2.throwNpe1(textParams, 0);
                KtSafeMethodExtensionKt.safePut(textParams, "text_name", this.field0);
                return Unit.INSTANCE;
            case 1:
                JSONObject textParams2 = (JSONObject) obj;
                CheckNpeV2.throwNpe1(textParams2, 0);
                KtSafeMethodExtensionKt.safePut(textParams2, "text_name", this.field0);
                return Unit.INSTANCE;
            case 2:
                // JSONObject.put declares a checked JSONException, which the catch passes on
                // unwrapped through sneakyThrow.
                try {
                    JSONObject viewParams = (JSONObject) obj;
                    CheckNpeV2.throwNpe1(viewParams, 0);
                    // With field0 "feed" the stored target is "view:feed"; release hands the
                    // pooled builder back and its result is the stored text.
                    viewParams.put(EventKeys.TARGET, StringBuilderCache.release(StringBuilderCache.get().append("view:").append(this.field0)));
                    return Unit.INSTANCE;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            default:
                // An unknown kind returns null instead of Unit.
                return null;
        }
    }

    // Rethrows checked exceptions unchanged, without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so any Throwable is thrown as is; the declared return
        // value is never produced.
        throw (T) thrown;
    }
}
