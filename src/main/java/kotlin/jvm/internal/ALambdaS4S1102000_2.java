/*
 * Re-runs ActionButtonRenderer.render with the captured text and modifier when invoked with a
 * Composer. The two bodies make the same call: changedFlags with bit 0 set goes through
 * updateChangedFlags as the mask, and defaultFlags is passed last unchanged. The boxed changed
 * argument is unboxed but not used.
 */
package kotlin.jvm.internal;

import app.ActionButtonRenderer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ALambdaS4S1102000_2 extends Lambda implements Function2 {
    public final int switchIndex;
    public String text;
    public Object modifier;
    public int changedFlags;
    public int defaultFlags;

    public static final Object body0(ALambdaS4S1102000_2 self, Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        ((Number) changed).intValue();

        ActionButtonRenderer.render(
                self.text,
                (Modifier) self.modifier,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(self.changedFlags | 1),
                self.defaultFlags
        );

        return Unit.INSTANCE;
    }

    /**
     * Same call as body0, so indices 0 and 1 render alike.
     */
    public static final Object body1(ALambdaS4S1102000_2 self, Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        ((Number) changed).intValue();

        ActionButtonRenderer.render(
                self.text,
                (Modifier) self.modifier,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(self.changedFlags | 1),
                self.defaultFlags
        );

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (switchIndex) {
            case 0: return body0(this, o, o1);
            case 1: return body1(this, o, o1);
        }
        // Any index other than 0 or 1 returns null without rendering.
        return null;
    }

    /**
     * The modifier is stored as Object and cast back to Modifier in each body.
     */
    public ALambdaS4S1102000_2(String text, Modifier modifier, int changedFlags, int defaultFlags, int switchIndex) {
        super(2);
        this.switchIndex = switchIndex;
        this.text = text;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
