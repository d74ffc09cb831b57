/*
 * Fills a JSONObject passed as the single argument with three stored strings under the keys
 * "result", "page_form" and "is_set_password". The object passed in is changed in place, and both
 * cases run the same code.
 */
package kotlin.jvm.internal;

import com.android.ttcjpaysdk.base.ktextension.KtSafeMethodExtensionKt;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public class SetPasswordResultLambda extends Lambda implements Function1 {
    public final int $$case;
    public String result;
    public String pageForm;
    public String isSetPassword;
    public static final Object fillParams$lambda$0(SetPasswordResultLambda this_, Object arg) {
        JSONObject json = (JSONObject) arg;
        CheckNpeV2.throwNpe1(json, 0);
        // Each value goes through KtSafeMethodExtensionKt.safePut, and the three puts run in a
        // fixed order on the same object.
        KtSafeMethodExtensionKt.safePut(json, "result", this_.result);
        KtSafeMethodExtensionKt.safePut(json, "page_form", this_.pageForm);
        KtSafeMethodExtensionKt.safePut(json, "is_set_password", this_.isSetPassword);
        return Unit.INSTANCE;
    }
    public static final Object fillParamsCopy$lambda$0(SetPasswordResultLambda this_, Object arg) {
        JSONObject json = (JSONObject) arg;
        CheckNpeV2.throwNpe1(json, 0);
        KtSafeMethodExtensionKt.safePut(json, "result", this_.result);
        KtSafeMethodExtensionKt.safePut(json, "page_form", this_.pageForm);
        KtSafeMethodExtensionKt.safePut(json, "is_set_password", this_.isSetPassword);
        return Unit.INSTANCE;
    }
    /**
     * The case id only selects between two identical bodies; the three strings are stored as
     * given.
     */
    public SetPasswordResultLambda(String result, String pageForm, String isSetPassword, int caseId) {
        super(1);
        this.$$case = caseId;
        this.result = result;
        this.pageForm = pageForm;
        this.isSetPassword = isSetPassword;
    }
    @Override
    public final Object invoke(Object arg) {
        // Either valid case returns Unit after changing the argument; any other case id leaves the
        // JSON untouched and returns null.
        switch (this.$$case) {
            case 0:
                return fillParams$lambda$0(this, arg);
            case 1:
                return fillParamsCopy$lambda$0(this, arg);
            default:
                return null;
        }
    }
}
