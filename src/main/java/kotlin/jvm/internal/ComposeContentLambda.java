/*
 * Wraps a composable call and its captured arguments as a two-argument function taking a Composer
 * and an int, which is the shape Compose uses for a restart block. The type value picks one of
 * three bodies. Case 0 forwards the four captured values to a ComposableLambdaImpl. Cases 1 and 2
 * both call KlayModule with the captured values cast to their real types. Each body ignores the
 * int argument and derives the flags it passes from the captured changed value.
 */
package kotlin.jvm.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.bytedance.kmp.klay.ui.KlayKey;
import com.bytedance.kmp.klay.ui.KlayModuleKt;
import com.bytedance.kmp.klay.ui.Visibility;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class ComposeContentLambda extends Lambda implements Function2 {

    // Selects which body invoke runs.
    public final int type;

    /**
     * Cast to ComposableLambdaImpl for type 0 and to KlayKey for types 1 and 2, so the caller must
     * store a value that matches the type it chose.
     */
    public Object content;

    public Object modifier;

    public Object alignment;

    public Object visibility;

    public Object body;

    /**
     * Flags given at construction; every invoke rebuilds the Composer flags from this value
     * through updateChangedFlags rather than from the int argument.
     */
    public int changed;

    public ComposeContentLambda(Object content, Object modifier, Object alignment, Object visibility, Object body, int i, int type) {
        // Arity two matches invoke(Object, Object), the Function2 contract.
        super(2);
        this.content = content;
        this.modifier = modifier;
        this.alignment = alignment;
        this.visibility = visibility;
        this.body = body;
        this.changed = i;
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0: {
                // The second argument is read as a Number and discarded. In this case, 1 is ORed
                // into the result of updateChangedFlags, while cases 1 and 2 OR 1 into changed
                // before calling it.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ((ComposableLambdaImpl) this.content).invoke(this.modifier, this.alignment, this.visibility, this.body, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The Object fields are cast only here, so a value of the wrong type fails with
                // ClassCastException when the block runs, not when it is constructed.
                KlayModuleKt.KlayModule((KlayKey) this.content, (Modifier) this.modifier, (Alignment) this.alignment,
                        (Visibility) this.visibility, (Function3) this.body, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                KlayModuleKt.KlayModule((KlayKey) this.content, (Modifier) this.modifier, (Alignment) this.alignment,
                        (Visibility) this.visibility, (Function3) this.body, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default:
                // An unknown type yields null instead of Unit.
                return null;
        }
    }
}
