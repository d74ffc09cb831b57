/*
 * Returns a new credential dot state on each call, and the index picks the type: 0 gives
 * CredentialDotStateB, 1 gives CredentialDotStateA, and any other index gives null.
 */
package kotlin.jvm.internal;

import X.CredentialDotStateA;
import X.CredentialDotStateB;

import com.ss.android.ugc.aweme.account.credential.component.MPFAccountCredentialProfileDotComponent;

import kotlin.jvm.functions.Function0;

public class ALambdaS147S0000000_14 extends Lambda implements Function0 {
    public final int index;

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return invoke$0(this);
            case 1:
                return invoke$1(this);
        }
        return null;
    }

    public static final Object invoke$1(ALambdaS147S0000000_14 lambda) {
        return new CredentialDotStateA();
    }

    public static final Object invoke$0(ALambdaS147S0000000_14 lambda) {
        return new CredentialDotStateB();
    }

    /**
     * The component argument is accepted but not stored, so neither body depends on it.
     */
    public ALambdaS147S0000000_14(MPFAccountCredentialProfileDotComponent mPFAccountCredentialProfileDotComponent, int arity) {
        super(0);
        this.index = arity;
    }
}
