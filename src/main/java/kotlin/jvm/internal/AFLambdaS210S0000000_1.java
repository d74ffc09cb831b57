/*
 * Gives three three-argument function cases behind one class. getInstance caches one instance per
 * case index in an AtomicReferenceArray, and invoke switches on that instance's caseId to a static
 * invoke$N helper, passing itself as self. Cases 1 and 2 repeat a string argument twice, and case
 * 0 returns null.
 */
package kotlin.jvm.internal;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.jvm.functions.Function3;

public class AFLambdaS210S0000000_1 extends Lambda implements Function3 {
    // One shared instance per lambda case, created lazily.
    public static final AtomicReferenceArray cache = new AtomicReferenceArray(3);
    /**
     * Selects the branch in invoke and is fixed at construction, so each cached slot keeps the
     * behaviour of its own index.
     */
    public final int caseId;

    public AFLambdaS210S0000000_1(int caseId) {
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
            // Only reached by instances built directly with another id, because getInstance throws
            // for indexes outside the array's three slots.
            default:
                return null;
        }
    }

    public static final Object invoke$1(AFLambdaS210S0000000_1 self, Object first, Object second, Object third) {
        String text = (String)first;
        ((Number)second).intValue();
        CheckNpeV2.throwNpe2(text, third, 0, 0);
        // Second is cast to Number, so a non-numeric value fails with ClassCastException even
        // though its int value is discarded. The result is the string written twice, for example
        // "ab" gives "abab".
        return text + text;
    }

    public static final Object invoke$2(AFLambdaS210S0000000_1 self, Object first, Object second, Object third) {
        String text = (String)first;
        ((Number)second).intValue();
        CheckNpeV2.throwNpe2(text, third, 0, 0);
        return text + text;
    }

    public static AFLambdaS210S0000000_1 getInstance(int index) {
        AFLambdaS210S0000000_1 instance = (AFLambdaS210S0000000_1)cache.get(index);
        if (instance == null) {
            // If two threads race, compareAndSet lets only the first store win, and re-reading the
            // slot makes both callers return that same stored instance.
            cache.compareAndSet(index, null, new AFLambdaS210S0000000_1(index));
            return (AFLambdaS210S0000000_1)cache.get(index);
        }
        return instance;
    }

    public static final Object invoke$0(AFLambdaS210S0000000_1 self, Object first, Object second, Object third) {
        return null;
    }
}
