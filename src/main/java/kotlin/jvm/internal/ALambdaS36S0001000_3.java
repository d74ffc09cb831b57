/*
 * Holds two two-argument lambda bodies shaped like a dialog button callback, taking the dialog and
 * a button index, and both act on the captured int value. Kind 0 hands value and "cancel" to a
 * callable that runs in the background through bolts Task. Kind 1 records an "adjust_cache_limit"
 * cancel event with value and dismisses the dialog. Any other kind returns null.
 */
package kotlin.jvm.internal;

import X.CacheEventTracker;

import Y.ACallableS15S1100000_1;

import android.content.DialogInterface;

import bolts.Task;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ALambdaS36S0001000_3 extends Lambda implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public int value;

    public ALambdaS36S0001000_3(int i, int i2) {
        super(2);
        this.kind = i2;
        this.value = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                return null;
            }
            return cancelAndDismiss(this, obj, obj2);
        }
        return cancelInBackground(this, obj, obj2);
    }

    public static final Object cancelInBackground(ALambdaS36S0001000_3 lambda, Object obj, Object obj2) {
        ((Number) obj2).intValue();
        CheckNpeV2.throwNpe1(obj, 0);
        Integer valueOf = Integer.valueOf(lambda.value);
        // callInBackground schedules the callable on bolts' background executor and returns at
        // once, so invoke returns Unit before the callable has run.
        Task.callInBackground(new ACallableS15S1100000_1(valueOf, "cancel", 6));
        return Unit.INSTANCE;
    }

    public static final Object cancelAndDismiss(ALambdaS36S0001000_3 lambda, Object obj, Object obj2) {
        ((Number) obj2).intValue();
        CheckNpeV2.throwNpe1((DialogInterface) obj, 0);
        int i = lambda.value;
        CacheEventTracker.trackDialogAction(i, "adjust_cache_limit", "cancel");
        ((DialogInterface) obj).dismiss();
        return Unit.INSTANCE;
    }
}
