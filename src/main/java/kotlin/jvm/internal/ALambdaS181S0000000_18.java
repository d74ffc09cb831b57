/*
 * A one-argument callback whose two kinds run the same steps. It casts the argument to
 * NullableHolder, checks it with CheckNpeV2, and then calls getClass on the provider's value. That
 * call throws NullPointerException if get() returns null. Every kind returns null.
 */
package kotlin.jvm.internal;

import X.NullableHolder;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.jvm.functions.Function1;

public class ALambdaS181S0000000_18 extends Lambda implements Function1 {
    public final int kind;

    public ALambdaS181S0000000_18(ALambdaS253S0100000_18 owner, int i) {
        super(1);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                NullableHolder nullableHolder = (NullableHolder) obj;
                CheckNpeV2.throwNpe1(nullableHolder, 0);
                nullableHolder.provider.get().getClass();
                return null;
            case 1:
                NullableHolder nullableHolder2 = (NullableHolder) obj;
                CheckNpeV2.throwNpe1(nullableHolder2, 0);
                nullableHolder2.provider.get().getClass();
                return null;
            default:
                return null;
        }
    }
}
