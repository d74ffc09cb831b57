/*
 * Packs two one-argument lambda bodies into one Function1 object. The constructor stores a message
 * and a case index. invoke() uses that index to pick a body that adds the message to an
 * EventJsonBuilder under the errorMsg key and returns Unit.
 */
package kotlin.jvm.internal;

import com.ss.android.ugc.aweme.app.event.EventJsonBuilder;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ALambdaS75S1000000_20 extends Lambda implements Function1 {
    // Selects which merged lambda body invoke() runs.
    public final int caseIndex;

    public String message;

    public static final Object addErrorMessageFirst(ALambdaS75S1000000_20 su, Object obj) {
        // The argument goes through CheckNpeV2.throwNpe1 before it is cast. A non-builder argument
        // fails at the cast.
        CheckNpeV2.throwNpe1(obj, 0);
        ((EventJsonBuilder) obj).addValuePair("errorMsg", su.message);
        return Unit.INSTANCE;
    }

    public static final Object addErrorMessageSecond(ALambdaS75S1000000_20 su, Object obj) {
        CheckNpeV2.throwNpe1(obj, 0);
        ((EventJsonBuilder) obj).addValuePair("errorMsg", su.message);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (caseIndex) {
            case 0: return addErrorMessageFirst(this, obj);
            case 1: return addErrorMessageSecond(this, obj);
            // Any index other than 0 or 1 returns null instead of Unit.
            default: return null;
        }
    }

    public ALambdaS75S1000000_20(String str, int i) {
        super(1);
        this.caseIndex = i;
        this.message = str;
    }
}
