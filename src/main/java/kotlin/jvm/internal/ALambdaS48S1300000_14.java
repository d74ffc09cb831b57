/*
 * Bundles three two-argument callbacks that share four untyped slots, text, service, context and
 * callback, whose real types depend on the tag. Tag 0 unboxes the second argument and hands off to
 * the int overload. That overload navigates back through the search service when text is
 * non-empty, marks the shared ObjectRef with "back" and logs a click_return event. Tags 1 and 2
 * run the Function2 in service on the ResolutionInfo and text, pass the Boolean result to the
 * Function1 callback, then send one cast SDK log entry.
 */
package kotlin.jvm.internal;

import X.SearchLogger2;

import android.content.Context;

import com.bytedance.ott.cast.entity.play.ResolutionInfo;
import com.bytedance.ott.sourceui.api.CastSourceUIManager;
import com.ss.android.ugc.aweme.search.back.SearchBackServiceImpl;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

public class ALambdaS48S1300000_14 extends Lambda implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.tag) {
            case 0:
                // Unboxing obj2 here means a second argument that is not a Number fails with
                // ClassCastException before the overload runs.
                return invoke(obj, ((Number) obj2).intValue());
            case 1:
                try {
                    ((Number) obj2).intValue();
                    CheckNpeV2.throwNpe1(obj, 0);
                    // In this branch service must be a Function2 that returns a Boolean and
                    // context must be a ResolutionInfo. The unboxed result is handed straight to
                    // callback.
                    boolean booleanValue = ((Boolean) ((Function2) this.service).invoke((ResolutionInfo) this.context, this.text)).booleanValue();
                    ((Function1) this.callback).invoke(Boolean.valueOf(booleanValue));
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("is_select_4k", 1);
                    CastSourceUIManager.INSTANCE.sendCastSDKLog("castsdk_mobile_4k_dialog_choose", jSONObject);
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    throw sneakyThrow(th);
                }
            case 2:
                try {
                    ((Number) obj2).intValue();
                    CheckNpeV2.throwNpe1(obj, 0);
                    boolean booleanValue2 = ((Boolean) ((Function2) this.service).invoke((ResolutionInfo) this.context, this.text)).booleanValue();
                    ((Function1) this.callback).invoke(Boolean.valueOf(booleanValue2));
                    JSONObject jSONObject2 = new JSONObject();
                    // This branch differs from tag 1 only in this key: is_select_4k_to_xsg instead
                    // of is_select_4k, under the same event name.
                    jSONObject2.put("is_select_4k_to_xsg", 1);
                    CastSourceUIManager.INSTANCE.sendCastSDKLog("castsdk_mobile_4k_dialog_choose", jSONObject2);
                    return Unit.INSTANCE;
                } catch (Throwable th2) {
                    throw sneakyThrow(th2);
                }
            default:
                return null;
        }
    }

    public final Object invoke(Object obj, int i) {
        CheckNpeV2.throwNpe1(obj, 0);
        String str = this.text;
        // Navigation runs only when text is neither null nor empty. The ObjectRef update and the
        // log below run in either case.
        if (!(str == null || str.length() == 0)) {
            ((SearchBackServiceImpl) this.service).navigateBack((Context) this.context, this.text);
        }
        ((Ref.ObjectRef) this.callback).element = "back";
        SearchBackServiceImpl searchBackServiceImpl = (SearchBackServiceImpl) this.service;
        CheckNpeV2.throwNpe1("click_return", 0);
        // The log reads the service's returnInfo after any navigation has run.
        SearchLogger2.log("search_return_window", "click_return", searchBackServiceImpl.returnInfo);
        return Unit.INSTANCE;
    }

    /**
     * For tag 0 the slots hold a Ref.ObjectRef, a Context and a SearchBackServiceImpl. For tags 1
     * and 2 they hold a Function1, a ResolutionInfo and a Function2. Any other mix fails at the
     * casts in invoke.
     */
    public Object callback;
    public Object context;
    public Object service;
    public final int tag;
    public String text;

    public ALambdaS48S1300000_14(String str, Object obj, Object obj2, Object obj3, int i) {
        super(2);
        this.tag = i;
        this.text = str;
        this.service = obj;
        this.context = obj2;
        this.callback = obj3;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
