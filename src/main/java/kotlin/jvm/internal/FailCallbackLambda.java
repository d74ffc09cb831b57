/*
 * Defers a failure notification: invoke() picks by type tag either an onFail call with the int
 * code (tag 0) or an onFailed call with the code turned into a decimal string (tag 1), both on the
 * captured listener; other tags return null.
 */
package kotlin.jvm.internal;

import X.ErrorListener;
import X.FailListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FailCallbackLambda extends Lambda implements Function0 {
    public Object captured;
    public int code;
    public final int type;

    public FailCallbackLambda(Object obj, int i, int i2) {
        super(0);
        this.captured = obj;
        this.code = i;
        this.type = i2;
    }

    public static final Object notifyFail(FailCallbackLambda lambda) {
        FailListener failListener = (FailListener) lambda.captured;
        // A null listener makes tag 0 a no-op that still returns Unit.
        if (failListener != null) {
            failListener.onFail(lambda.code);
        }
        return Unit.INSTANCE;
    }

    public static final Object notifyFailed(FailCallbackLambda lambda) {
        ((ErrorListener) lambda.captured).onFailed(String.valueOf(lambda.code));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return notifyFail(this);
            case 1:
                return notifyFailed(this);
            default:
                return null;
        }
    }
}
