/*
 * Re-runs one of two renderers, ActionButtonRenderer or ToggleContent as chosen by dispatchIndex,
 * with the captured flag, the Composer it is handed and adjusted change flags.
 */
package kotlin.jvm.internal;

import X.ActionButtonRenderer;
import X.ToggleContent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ALambdaS2S0011000_2 extends Lambda implements Function2 {
    public final int dispatchIndex;
    public boolean flag;
    public int changedFlags;

    public static final Object invokeCase0(ALambdaS2S0011000_2 self, Object value, Object changed) {
        // The second argument is unboxed only to check its type and is then discarded, so a
        // non-Number fails with ClassCastException.
        Composer composer = (Composer) value;
        ((Number) changed).intValue();
        // Bit 0 of the captured flags is set before updateChangedFlags, so 6 becomes 7; the
        // boolean flag is passed unchanged.
        ActionButtonRenderer.render(self.flag, composer, RecomposeScopeImplKt.updateChangedFlags(self.changedFlags | 1));
        return Unit.INSTANCE;
    }

    public static final Object invokeCase1(ALambdaS2S0011000_2 self, Object value, Object changed) {
        Composer composer = (Composer) value;
        ((Number) changed).intValue();
        ToggleContent.render(self.flag, composer, RecomposeScopeImplKt.updateChangedFlags(self.changedFlags | 1));
        return Unit.INSTANCE;
    }

    public ALambdaS2S0011000_2(boolean flag, int changedFlags, int dispatchIndex) {
        super(2);
        this.dispatchIndex = dispatchIndex;
        this.flag = flag;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        switch (dispatchIndex) {
            case 0:
                return invokeCase0(this, value, changed);
            case 1:
                return invokeCase1(this, value, changed);
            default:
                // Indexes other than 0 and 1 render nothing and return null instead of Unit.
                return null;
        }
    }
}
