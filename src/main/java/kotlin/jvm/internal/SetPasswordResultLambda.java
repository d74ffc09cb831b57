package kotlin.jvm.internal;

import com.android.ttcjpaysdk.base.ktextension.KtSafeMethodExtensionKt;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * Function1 that writes three fixed keys into the given JSONObject; cases 0 and 1 write the same
 * keys and values.
 */
public class SetPasswordResultLambda extends Lambda implements Function1 {
    public final int $$case;
    public String result;
    public String pageForm;
    public String isSetPassword;
    public static final Object fillParams$lambda$0(SetPasswordResultLambda this_, Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        CheckNpeV2.throwNpe1(jSONObject, 0);
        String str = this_.result;
        // Keys are "result", "page_form" and "is_set_password"; the JSONObject is changed in place
        // and Unit is returned.
        KtSafeMethodExtensionKt.safePut(jSONObject, "result", str);
        KtSafeMethodExtensionKt.safePut(jSONObject, "page_form", this_.pageForm);
        KtSafeMethodExtensionKt.safePut(jSONObject, "is_set_password", this_.isSetPassword);
        return Unit.INSTANCE;
    }
    public static final Object fillParamsCopy$lambda$0(SetPasswordResultLambda this_, Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        CheckNpeV2.throwNpe1(jSONObject, 0);
        String str = this_.result;
        KtSafeMethodExtensionKt.safePut(jSONObject, "result", str);
        KtSafeMethodExtensionKt.safePut(jSONObject, "page_form", this_.pageForm);
        KtSafeMethodExtensionKt.safePut(jSONObject, "is_set_password", this_.isSetPassword);
        return Unit.INSTANCE;
    }
    public SetPasswordResultLambda(String str, String str2, String str3, int i) {
        super(1);
        this.$$case = i;
        this.result = str;
        this.pageForm = str2;
        this.isSetPassword = str3;
    }
    @Override
    public final Object invoke(Object obj) {
        switch (this.$$case) {
            case 0:
                return fillParams$lambda$0(this, obj);
            case 1:
                return fillParamsCopy$lambda$0(this, obj);
            default:
                // Any other case value writes nothing and returns null.
                return null;
        }
    }
}
