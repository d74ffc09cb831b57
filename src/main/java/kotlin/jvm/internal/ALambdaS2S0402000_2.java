/*
 * Re-invokes one of three composables, chosen by dispatchIndex: SelectionContainer, MaterialTheme
 * or Popup. Each call passes four captured arguments, the Composer it receives, and the captured
 * change and default flags. The four Object fields are shared slots whose names fit only some
 * cases, because each case casts them to its own parameter types. The values must therefore have
 * been stored for the same index, or the casts throw ClassCastException.
 */
package kotlin.jvm.internal;

import X.PopupPositioner;
import X.SelectionState;

import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.material.Colors;
import androidx.compose.material.MaterialThemeKt;
import androidx.compose.material.Shapes;
import androidx.compose.material.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.PopupProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class ALambdaS2S0402000_2 extends Lambda implements Function2 {
    public final int dispatchIndex;
    public Object modifier;
    public Object colors;
    public Object shapes;
    public Object content;
    public int changedFlags;
    public int defaultFlags;

    public static final Object invokeCase0(ALambdaS2S0402000_2 self, Object value, Object changed) {
        // The Int argument is unboxed and discarded, so it only has to be a Number.
        Composer composer = (Composer) value;
        ((Number) changed).intValue();
        // The case 0 slots hold a Modifier, a SelectionState, a Function1 and the Function2
        // content.
        SelectionContainerKt.SelectionContainer((Modifier) self.modifier, (SelectionState) self.colors, (Function1) self.shapes, (Function2) self.content, composer, RecomposeScopeImplKt.updateChangedFlags(self.changedFlags | 1), self.defaultFlags);
        return Unit.INSTANCE;
    }

    public static final Object invokeCase1(ALambdaS2S0402000_2 self, Object value, Object changed) {
        Composer composer = (Composer) value;
        ((Number) changed).intValue();
        // The case 1 slots hold Colors, Typography and Shapes in the first three fields, then the
        // content.
        MaterialThemeKt.MaterialTheme((Colors) self.modifier, (Typography) self.colors, (Shapes) self.shapes, (Function2) self.content, composer, RecomposeScopeImplKt.updateChangedFlags(self.changedFlags | 1), self.defaultFlags);
        return Unit.INSTANCE;
    }

    public static final Object invokeCase2(ALambdaS2S0402000_2 self, Object value, Object changed) {
        Composer composer = (Composer) value;
        ((Number) changed).intValue();
        // The case 2 slots hold a PopupPositioner, a Function0, PopupProperties and the content.
        AndroidPopup_androidKt.Popup((PopupPositioner) self.modifier, (Function0) self.colors, (PopupProperties) self.shapes, (Function2) self.content, composer, RecomposeScopeImplKt.updateChangedFlags(self.changedFlags | 1), self.defaultFlags);
        return Unit.INSTANCE;
    }

    /**
     * At each call, changedFlags gets bit 0 set and passes through updateChangedFlags, so 4
     * becomes 5; defaultFlags is passed on unchanged.
     */
    public ALambdaS2S0402000_2(Object modifier, Object colors, Object shapes, Object content, int changedFlags, int defaultFlags, int dispatchIndex) {
        super(2);
        this.dispatchIndex = dispatchIndex;
        this.modifier = modifier;
        this.colors = colors;
        this.shapes = shapes;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        switch (dispatchIndex) {
            case 0:
                return invokeCase0(this, value, changed);
            case 1:
                return invokeCase1(this, value, changed);
            case 2:
                return invokeCase2(this, value, changed);
            default:
                // Other indexes compose nothing and return null.
                return null;
        }
    }
}
