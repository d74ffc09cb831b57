/*
 * Restart lambda for two composable render calls. When invoked with a Composer and an int, it
 * calls back into ComposeLayoutUtils with the captured Modifier and the two captured ints.
 */
package kotlin.jvm.internal;

import X.ComposeLayoutUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ALambdaS16S0102000_2 extends Lambda implements Function2 {
    // Selects which merged lambda body invoke() runs.
    public final int $t;
    public Object l0;
    public int i1;
    public int i2;

    /**
     * The last argument picks the body. The first int goes to i1 as the changed flags, and the
     * second goes to i2.
     */
    public ALambdaS16S0102000_2(Modifier modifier, int i, int i2, int i3) {
        super(2);
        this.$t = i3;
        this.l0 = modifier;
        this.i1 = i;
        this.i2 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj,Object obj2) {
        switch (this.$t) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                Modifier modifier = (Modifier) this.l0;
                // Bit 0 is set on the captured flags before updateChangedFlags: captured 6 becomes
                // 7. i2 passes through unchanged.
                ComposeLayoutUtils.renderContent(RecomposeScopeImplKt.updateChangedFlags(this.i1 | 1), this.i2, composer, modifier);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                Modifier modifier2 = (Modifier) this.l0;
                ComposeLayoutUtils.renderCompactContent(RecomposeScopeImplKt.updateChangedFlags(this.i1 | 1), this.i2, composer2, modifier2);
                return Unit.INSTANCE;
            // Any other selector returns null instead of Unit.
            default:
                return null;
        }
    }
}
