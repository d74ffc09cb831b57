/*
 * Provides four three-argument callbacks, selected by caseId in invoke and shared per index
 * through getInstance's four-slot cache. Cases 0 and 1 behave identically: they forward the third
 * argument as a message to ActionTracker unless the level in the first argument is 3. Cases 2 and
 * 3 only run the argument checks and return Unit.
 */
package kotlin.jvm.internal;

import common.ActionTracker;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public class AFLambdaS214S0000000_5 extends Lambda implements Function3 {
    // One shared instance per lambda case, created lazily.
    public static final AtomicReferenceArray cache;
    /**
     * Decides which helper invoke calls, and equals the slot index used by getInstance.
     */
    public final int caseId;

    static {
        cache = new AtomicReferenceArray(4);
    }

    public AFLambdaS214S0000000_5(int caseId) {
        super(3);
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (caseId) {
            case 0:
                return invoke$0(this, first, second, third);
            case 1:
                return invoke$1(this, first, second, third);
            case 2:
                return invoke$2(this, first, second, third);
            case 3:
                return invoke$3(this, first, second, third);
            default:
                return null;
        }
    }

    public static final Object invoke$2(AFLambdaS214S0000000_5 self, Object first, Object second, Object third) {
        // Does nothing beyond passing all three arguments to the check, and Unit is the callback's
        // result.
        CheckNpeV2.throwNpe3(first, second, third, 0, 0, 0);
        return Unit.INSTANCE;
    }

    public static final Object invoke$3(AFLambdaS214S0000000_5 self, Object first, Object second, Object third) {
        ((Number)first).intValue();
        // First must be a Number even though its value is unused, otherwise the cast throws.
        CheckNpeV2.throwNpe2(second, third, 0, 0);
        return Unit.INSTANCE;
    }

    public static final Object invoke$0(AFLambdaS214S0000000_5 self, Object first, Object second, Object third) {
        int level = ((Number)first).intValue();
        String message = (String)third;
        CheckNpeV2.throwNpe2(second, message, 0, 0);
        // Level 3 is skipped and every other level is recorded, so level 3 records nothing while
        // level 4 records the message.
        if (level != 3) {
            ActionTracker.INSTANCE.record(message);
        }

        return Unit.INSTANCE;
    }

    public static final Object invoke$1(AFLambdaS214S0000000_5 self, Object first, Object second, Object third) {
        int level = ((Number)first).intValue();
        String message = (String)third;
        CheckNpeV2.throwNpe2(second, message, 0, 0);
        if (level != 3) {
            ActionTracker.INSTANCE.record(message);
        }

        return Unit.INSTANCE;
    }

    public static AFLambdaS214S0000000_5 getInstance(int index) {
        AFLambdaS214S0000000_5 instance = (AFLambdaS214S0000000_5)cache.get(index);
        if (instance == null) {
            // Only the first compareAndSet into an empty slot succeeds, and the re-read gives
            // every racing caller that instance.
            cache.compareAndSet(index, null, new AFLambdaS214S0000000_5(index));
            return (AFLambdaS214S0000000_5)cache.get(index);
        }
        return instance;
    }
}
