/*
 * Holds two three-argument Compose callbacks chosen by kind; both read a stored target and a
 * selected flag. Kind 0 is composable content that shows a string resource as white 15 sp text,
 * using FontWeight.j when selected and normal weight otherwise. Kind 1 takes a modifier and
 * returns it with a draw block attached. That block is remembered across passes and built from the
 * handle color in the selection colors local, the target Function0 and the flag. Both kinds take
 * the composer as the second argument and the changed bitmask as the third, and both emit trace
 * events only while tracing is on.
 */
package kotlin.jvm.internal;

import common.DrawModifiers;
import common.SelectionHandleColors;
import common.SelectionHandleDrawer;
import common.SelectionLocals;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.StringResources_androidKt;

public class ReflowLambda extends Lambda implements Function3 {
    /**
     * Picks the font weight in kind 0; in kind 1 it is a remember key passed to the drawer.
     */
    public boolean selected;
    public final int kind;
    /**
     * Holds a StringResource for kind 0 and a Function0 for kind 1.
     */
    public Object target;

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (kind) {
            case 0 -> {
                return watchButtonContent(this, first, second, third);
            }
            case 1 -> {
                return selectionHandleModifier(this, first, second, third);
            }
            default -> {
                return null;
            }
        }
    }

    public static final Object watchButtonContent(ReflowLambda lambda, Object receiver, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int intValue = ((Number) changedObject).intValue();
        Intrinsics.checkNotNullParameter(receiver, "");
        ComposerKt.sourceInformation(composer, "C288@11918L20,287@11893L252:LiveShareReflowCard.kt#vkvlef");
        // Skip recomposition when nothing changed
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            // For example, changed = 16 gives 16 & 17 = 16, so the group is skipped if the
            // composer allows it; 17 and 0 give 17 and 0, so both draw.
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(218336509, intValue, -1, "com.bytedance.kmp.live.ug.reflow.ui.WatchButton.<anonymous> (LiveShareReflowCard.kt:287)");
            }
            String text = StringResources_androidKt.LIZ((StringResource) lambda.target, composer);
            long sp = TextUnitKt.getSp(15);
            long white_0d7_KjU = Color.Companion.getWhite_0d7_KjU();
            // Only color and size are passed; the mask 16777212 has bits 0 and 1 clear, so every
            // other style field takes its default.
            TextStyle style = new TextStyle(white_0d7_KjU, sp, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777212, null);
            FontWeight fontWeight = lambda.selected ? FontWeight.j : FontWeight.Companion.getNormal();
            // The mask 65502 has bits 0 and 5 clear and no bit for the style slot, so text,
            // fontWeight and style are used and the rest default.
            TextKt.Text__4IGK_g(text, null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65502);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    public static final Object selectionHandleModifier(ReflowLambda lambda, Object receiver, Object composerObject, Object changedObject) {
        Composer composer;
        Modifier modifier = (Modifier) receiver;
        composer = (Composer) composerObject;
        int intValue = ((Number) changedObject).intValue();
        // Opens the outer group, closed just before returning; the inner group around the remember
        // is opened and closed inside it.
        composer.startReplaceableGroup(-196777734);
        ComposerKt.sourceInformation(composer, "C110@4533L7:AndroidSelectionHandles.android.kt#eksfi3");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-196777734, intValue, -1, "androidx.compose.foundation.text.selection.drawSelectionHandle.<anonymous> (AndroidSelectionHandles.android.kt:110)");
        }
        ComposerKt.sourceInformationMarkerStart(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp");
        // The value read from the composition local must be a SelectionHandleColors, or the cast
        // below throws.
        Object colors = composer.consume(SelectionLocals.localSelectionColors);
        ComposerKt.sourceInformationMarkerEnd(composer);
        long color = ((SelectionHandleColors) colors).handleColor;
        composer.startReplaceableGroup(-708454165);
        // Uses the non-short-circuit |, so all three changed checks run on every pass.
        boolean changed = composer.changed(color) | composer.changedInstance((Function0) lambda.target) | composer.changed(lambda.selected);
        Object remembered = composer.rememberedValue();
        // Rebuild the draw block only when one of its inputs changed
        if (changed || remembered == Composer.Companion_2.getEmpty()) {
            remembered = new SelectionHandleDrawer(color, (Function0) lambda.target, lambda.selected);
            composer.updateRememberedValue(remembered);
        }
        Function1 onDraw = (Function1) remembered;
        composer.endReplaceableGroup();
        // Returns a new modifier chained onto the receiver; the original modifier is not altered.
        modifier = DrawModifiers.drawWith(modifier, onDraw);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return modifier;
    }

    /**
     * The boolean parameter named target is stored in selected, and arg is stored in target.
     */
    public ReflowLambda(Object arg, boolean target, int kind) {
        super(3);
        this.kind = kind;
        this.target = arg;
        this.selected = target;
    }
}
