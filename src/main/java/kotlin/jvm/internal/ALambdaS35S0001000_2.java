/*
 * Holds four two-argument lambda bodies that share one int, value, and picks one by kind. Kind 0
 * parses a string into the numeric type named by a NumberType, using value as the radix for the
 * integer types. Kinds 1 to 3 are restart lambdas in the Compose style: they call the content,
 * header or footer composable again with the given Composer and with value as its changed flags.
 * Any other kind returns null.
 */
package kotlin.jvm.internal;

import X.ContentComposable;
import X.FooterComposable;
import X.HeaderComposable;
import X.NumberType;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.UInt;
import kotlin.ULong;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlin.text.UStringsKt;

public class ALambdaS35S0001000_2 extends Lambda implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    // Radix when parsing numbers, changed flags when restarting a composable.
    public int value;

    public ALambdaS35S0001000_2(int i, int i2) {
        super(2);
        this.kind = i2;
        this.value = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    return restartHeader(this, obj, obj2);
                }
                if (i == 3) {
                    return restartFooter(this, obj, obj2);
                }
                return null;
            }
            return restartContent(this, obj, obj2);
        }
        return parseNumber(this, obj, obj2);
    }

    public static final Object parseNumber(ALambdaS35S0001000_2 lambda, Object obj, Object obj2) {
        String str = (String) obj;
        NumberType numberType = (NumberType) obj2;
        CheckNpeV2.throwNpe2(str, numberType, 0, 0);
        // Each case returns null when the text does not fit the type or radix. For example, "ff"
        // with value 16 and UNSIGNED_INT gives 255, while with value 10 it gives null. FLOAT and
        // DOUBLE ignore the radix, and INT falls to the default case.
        switch (numberType) {
            case UNSIGNED_INT:
                UInt uIntOrNull = UStringsKt.toUIntOrNull(str, lambda.value);
                if (uIntOrNull == null) {
                    return null;
                }
                // unbox_impl returns the raw signed int behind the UInt, so values above
                // Int.MAX_VALUE come out negative: "4294967295" in radix 10 becomes -1. Unsigned
                // longs behave the same way through their raw long.
                return uIntOrNull.unbox_impl();
            case UNSIGNED_LONG:
                ULong uLongOrNull = UStringsKt.toULongOrNull(str, lambda.value);
                if (uLongOrNull == null) {
                    return null;
                }
                return uLongOrNull.unbox_impl();
            case LONG:
                return StringsKt.toLongOrNull(str, lambda.value);
            case FLOAT:
                return StringsKt.toFloatOrNull(str);
            case DOUBLE:
                return StringsKt.toDoubleOrNull(str);
            default:
                return StringsKt.toIntOrNull(str, lambda.value);
        }
    }

    public static final Object restartContent(ALambdaS35S0001000_2 lambda, Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Setting bit 0 of the saved flags before updateChangedFlags marks the call as forced, so
        // the restarted composable runs again instead of skipping.
        ContentComposable.render((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(lambda.value | 1));
        return Unit.INSTANCE;
    }

    public static final Object restartHeader(ALambdaS35S0001000_2 lambda, Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Same restart shape as restartContent, for the header composable.
        HeaderComposable.render((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(lambda.value | 1));
        return Unit.INSTANCE;
    }

    public static final Object restartFooter(ALambdaS35S0001000_2 lambda, Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Same restart shape as restartContent, for the footer composable.
        FooterComposable.render((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(lambda.value | 1));
        return Unit.INSTANCE;
    }
}
