/*
 * Emits one of two composable bodies inside Compose source-information and tracing markers, using
 * the Composer and change mask passed to invoke. Variant 0 draws an outlined text field border
 * through OutlinedTextFieldDecorator.Border from the interaction source, colors and shape. Variant
 * 1 wraps a new SelectionHandleLambda in a composable lambda and passes it to
 * AppBarContentBlock.Provide. Both branches skip their body when the composer allows it, and both
 * read the same five fields under different types.
 */
package kotlin.jvm.internal;

import app.AppBarContentBlock;
import app.ComposeHostContext;
import app.OutlinedTextFieldDecorator;
import app.SelectionHandleParams;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class TextFieldDecorationLambda extends Lambda implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public Object source;
    public Object style;
    public boolean enabled;
    public Object outline;
    public boolean isError;

    public TextFieldDecorationLambda(Object source, Object style, boolean enabled, Object outline, boolean isError, int variant) {
        super(2);
        this.variant = variant;
        this.source = source;
        this.style = style;
        this.enabled = enabled;
        this.outline = outline;
        this.isError = isError;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int intValue;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) p0;
                intValue = ((Number) p1).intValue();
                ComposerKt.sourceInformation(composer, "C208@10811L203:OutlinedTextField.kt#jmzs0o");
                // When intValue & 11 equals 2 and the composer reports skipping, the group's
                // content is left as it was and nothing below runs, tracing included.
                if ((intValue & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Trace events are only emitted while isTraceInProgress returns true, and they
                    // bracket the single Border call.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1823843281, intValue, -1, "androidx.compose.material.OutlinedTextField.<anonymous>.<anonymous> (OutlinedTextField.kt:208)");
                    }
                    // The two 0.0f values and the trailing ints are passed as fixed arguments.
                    // source must be a MutableInteractionSource, style a TextFieldColors and
                    // outline a Shape.
                    OutlinedTextFieldDecorator.INSTANCE.Border(this.enabled, this.isError, (MutableInteractionSource) this.source, (TextFieldColors) this.style, (Shape) this.outline, 0.0f, 0.0f, composer, 12582912, 96);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // Variant 1 reads its fields before unboxing the mask: source is a
                // ComposeHostContext, style a Modifier and outline a SelectionHandleParams.
                ComposeHostContext composeHostContext = (ComposeHostContext) this.source;
                Modifier modifier = (Modifier) this.style;
                boolean enabled = this.enabled;
                SelectionHandleParams selectionHandleParams = (SelectionHandleParams) this.outline;
                boolean isError = this.isError;
                Composer composer2 = (Composer) p0;
                intValue = ((Number) p1).intValue();
                ComposerKt.sourceInformation(composer2, "C74@3360L709:AndroidSelectionHandles.android.kt#eksfi3");
                if ((intValue & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1868300064, intValue, -1, "androidx.compose.foundation.text.selection.SelectionHandle.<anonymous> (AndroidSelectionHandles.android.kt:74)");
                    }
                    // The host context is passed through CompositionLocalsKt.LJIILL.LIZIZ. The
                    // inner body is a tracked composableLambda with a fixed key that captures
                    // modifier, enabled, params and isError, and the new SelectionHandleLambda is
                    // given variant 0.
                    AppBarContentBlock.Provide(CompositionLocalsKt.LJIILL.LIZIZ(composeHostContext), (Function2) ComposableLambdaKt.composableLambda(composer2, -1338858912, true, new SelectionHandleLambda(modifier, enabled, selectionHandleParams, isError, 0)), (Composer) composer2, 56);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                return null;
        }
    }
}
