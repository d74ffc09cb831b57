/*
 * Composes a text field's decoration content with a captured content color provided around it, and
 * an alpha chosen for the inner content. Variant 0 wraps a new variant-1 instance, carrying the
 * same color, alpha and content, in a composable lambda and provides the color around it. Variant
 * 1 then provides the captured alpha, or the color's own alpha when that is null, around the
 * captured content.
 */
package kotlin.jvm.internal;

import X.AppBarContentBlock;
import X.ContentColorAccessor;
import X.ProvidedLocalValue;
import X.ThemeAccessor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class DecorationLambda extends Lambda implements Function2 {
    // Selects which lambda body invoke() runs.
    public final int variant;
    /**
     * This holds the optional Float alpha; null means the alpha is taken from color.
     */
    public Object captured;
    /**
     * This holds the composable content that is finally drawn.
     */
    public Object capturedContext;
    /**
     * This holds the packed Compose Color value as a long.
     */
    public long color;

    public DecorationLambda(long color, Float alpha, Function2 content, int variant) {
        super(2);
        this.variant = variant;
        // Both branches store the same three values; only the order of the assignments differs.
        if (variant == 0) {
            this.color = color;
            this.captured = alpha;
            this.capturedContext = content;
        } else {
            this.captured = alpha;
            this.capturedContext = content;
            this.color = color;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0:
                return composeDecorationBox(this, p1, p2);
            case 1:
                return composeDecorationContent(this, p1, p2);
            default:
                return null;
        }
    }

    public static final Object composeDecorationBox(DecorationLambda lambda, Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        int changed = ((Number) $changed).intValue();
        ComposerKt.sourceInformation(composer, "C225@9160L476:TextFieldImpl.kt#jmzs0o");
        // For example, changed = 2 masks to 2, so the group is skipped if the composer allows
        // skipping; changed = 3 masks to 3, so the body always runs.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(494684590, changed, -1,
                        "androidx.compose.material.Decoration.<anonymous> (TextFieldImpl.kt:225)");
            }
            // The raw long is boxed into a Color before it is provided as the content color.
            ProvidedLocalValue providedColor = ContentColorAccessor.INSTANCE.provides(Color.box_impl(lambda.color));
            Float alpha = (Float) lambda.captured;
            Function2 content = (Function2) lambda.capturedContext;
            // The composable lambda key -1132188434 is the same key that variant 1 reports in its
            // trace start, which ties the wrapper to that body.
            AppBarContentBlock.provide(providedColor,
                    (Function2) ComposableLambdaKt.composableLambda(composer, -1132188434, true,
                    new DecorationLambda(lambda.color, alpha, content, 1)), composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    public static final Object composeDecorationContent(DecorationLambda lambda, Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        int changed = ((Number) $changed).intValue();
        ComposerKt.sourceInformation(composer, "C:TextFieldImpl.kt#jmzs0o");
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1132188434, changed, -1,
                        "androidx.compose.material.Decoration.<anonymous>.<anonymous> (TextFieldImpl.kt:226)");
            }
            // Each branch uses its own replaceable group key, so Compose keeps the explicit-alpha
            // branch and the fallback branch apart across recompositions.
            if (lambda.captured != null) {
                composer.startReplaceableGroup(-452622690);
                ComposerKt.sourceInformation(composer, "227@9284L142");
                AppBarContentBlock.provide(ThemeAccessor.INSTANCE.provides((Float) lambda.captured), (Function2) lambda.capturedContext, composer, 0);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-452622510);
                ComposerKt.sourceInformation(composer, "232@9464L148");
                // When no alpha is captured, the alpha channel of the packed color is used
                // instead.
                AppBarContentBlock.provide(ThemeAccessor.INSTANCE.provides(Color.getAlpha_impl(lambda.color)), (Function2) lambda.capturedContext, composer, 0);
                composer.endReplaceableGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
