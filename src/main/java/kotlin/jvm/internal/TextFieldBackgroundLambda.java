/*
 * Composable bodies that draw a text field decoration with a captured color around captured
 * content. The two variants make the same call and differ only in their Compose source information
 * and trace keys, which lets tracing tell the two call sites apart.
 */
package kotlin.jvm.internal;

import X.TextFieldDecoration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class TextFieldBackgroundLambda extends Lambda implements Function2 {
    // Selects which lambda body invoke() runs.
    public final int variant;
    /**
     * This holds the packed Compose Color value as a long, passed straight to decorate.
     */
    public long color;
    /**
     * This holds the composable content drawn inside the decoration.
     */
    public Object captured;

    public TextFieldBackgroundLambda(long color, Function2 content, int variant) {
        super(2);
        this.variant = variant;
        this.color = color;
        this.captured = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0:
                return composeDecorationAt150(this, p1, p2);
            case 1:
                return composeDecorationAt157(this, p1, p2);
            default:
                return null;
        }
    }

    public static final Object composeDecorationAt150(TextFieldBackgroundLambda lambda, Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        int changed = ((Number) $changed).intValue();
        ComposerKt.sourceInformation(composer, "C150@6299L57:TextFieldImpl.kt#jmzs0o");
        // This is the usual skip check: changed = 2 masks to 2 and skips when the composer allows
        // it, while changed = 3 masks to 3 and always composes.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1505327088, changed, -1,
                        "androidx.compose.material.CommonDecorationBox.<anonymous>.<anonymous>.<anonymous> (TextFieldImpl.kt:150)");
            }
            // The color and content are the only captured inputs; the two middle arguments are
            // passed as null.
            TextFieldDecoration.decorate(lambda.color, null, null, (Function2) lambda.captured, composer, 0, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    public static final Object composeDecorationAt157(TextFieldBackgroundLambda lambda, Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        int changed = ((Number) $changed).intValue();
        ComposerKt.sourceInformation(composer, "C157@6603L58:TextFieldImpl.kt#jmzs0o");
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1894727196, changed, -1,
                        "androidx.compose.material.CommonDecorationBox.<anonymous>.<anonymous>.<anonymous> (TextFieldImpl.kt:157)");
            }
            // This is the same call as variant 0, so both variants draw identically.
            TextFieldDecoration.decorate(lambda.color, null, null, (Function2) lambda.captured, composer, 0, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
