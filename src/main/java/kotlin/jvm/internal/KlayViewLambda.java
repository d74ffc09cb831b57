/*
 * Re-runs one of two Compose calls with arguments captured at construction, taking the Composer as
 * the first invoke argument. Variant 0 forwards to AndroidView_androidKt.LIZ and variant 1
 * forwards to KlayModuleKt.Klay. The same five Object fields are cast to different types in each
 * variant, so the caller must fill them to match the variant it picks. The second invoke argument
 * is unboxed but not used. Both branches set the lowest bit of the stored changed mask and pass it
 * through updateChangedFlags.
 */
package kotlin.jvm.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import com.bytedance.kmp.klay.ui.KlayKey;
import com.bytedance.kmp.klay.ui.KlayModuleKt;
import com.bytedance.kmp.klay.ui.Visibility;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class KlayViewLambda extends Lambda implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public Object factory;
    public Object modifier;
    public Object alignment;
    public Object visibility;
    public Object content;
    public int changed;
    public int defaults;

    /**
     * Arity 2 matches Function2. changed and defaults are stored as given; changed is only
     * adjusted at call time and defaults is passed on unchanged.
     */
    public KlayViewLambda(Object factory, Object modifier, Object alignment, Object visibility, Object content, int changed, int defaults, int variant) {
        super(2);
        this.variant = variant;
        this.factory = factory;
        this.modifier = modifier;
        this.alignment = alignment;
        this.visibility = visibility;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer)p0;
                ((Number)p1).intValue();
                // For variant 0, factory, alignment, visibility and content must each be a
                // Function1 and modifier a Modifier. With changed = 4, the mask passed on is
                // updateChangedFlags(5).
                AndroidView_androidKt.LIZ((Function1)this.factory, (Modifier)this.modifier, (Function1)this.alignment, (Function1)this.visibility, (Function1)this.content, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 1:
                KlayKey klayKey = (KlayKey)this.factory;
                Modifier modifier = (Modifier)this.modifier;
                Alignment align = (Alignment)this.alignment;
                Visibility vi = (Visibility)this.visibility;
                Function3 compose = (Function3)this.content;
                Composer composer2 = (Composer)p0;
                ((Number)p1).intValue();
                KlayModuleKt.Klay(klayKey, modifier, align, vi, compose, (Composer)composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                return null;
        }
    }
}
