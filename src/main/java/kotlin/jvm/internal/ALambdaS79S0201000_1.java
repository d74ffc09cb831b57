/*
 * Implements a two-argument function whose behaviour is fixed by `kind` when it is built: `invoke`
 * passes both arguments to one of eighteen static helpers and returns that helper's result. Every
 * helper casts the first argument to a Compose `Composer` and the two captured objects to the
 * types its target expects. It then calls that target with the composer and a flags value and
 * returns `Unit`. Kinds 0 to 16 set the lowest bit of `flags` and pass the result through
 * `updateChangedFlags`. Kind 17 instead uses the second argument to decide whether to skip the
 * group, and passes `flags` unchanged.
 */
package kotlin.jvm.internal;

import kotlin.jvm.functions.Function2;

/**
 * An instance holds no state beyond its constructor arguments, and every helper only reads it.
 * Calling `invoke` repeatedly with the same composer and captured values repeats the same call.
 */
public class ALambdaS79S0201000_1 extends Lambda implements Function2 {
    /**
     * Set once and never changed. It selects the helper in `invoke`, and any value outside 0 to 17
     * makes `invoke` return null without touching the composer.
     */
    public final int kind;
    /**
     * The cast type depends on `kind`: `ActionCallback` for 0 to 3, `ItemSource` for 4 to 7, the
     * view model for 8, `AnimatedVisibilityState` for 9 and 10, `ListState` for 11 and 12,
     * `LazyTabUiState` for 13 and 14, `ActionHolder` for 15, `ScrollSource` for 16 and
     * `ItemAccessor` for 17.
     */
    public Object captured;
    /**
     * The cast type depends on `kind`: `Animatable` for 0, 1 and 8, `Modifier` for 2 and 3,
     * `ItemSlot` for 4 to 7, `ItemState` for 11 to 14, `Function0` for 15 and `DataSink` for 16.
     * Kinds 9, 10 and 17 pass it on uncast as a plain `Object`.
     */
    public Object capturedContext;
    /**
     * Kinds 0 to 16 pass this value with its lowest bit forced on. Kind 17 passes it as the first
     * argument to `LJI` exactly as stored.
     */
    public int flags;

    /**
     * The parameter order (`flags`, `capturedContext`, `captured`, `kind`) is not the field order.
     * Swapping the two object arguments at a call site only fails later, when a helper's cast
     * throws `ClassCastException` inside `invoke`.
     */
    public ALambdaS79S0201000_1(int flags, Object capturedContext, Object captured, int kind) {
        // Declares an arity of 2 to match `Function2`.
        super(2);
        this.kind = kind;
        this.captured = captured;
        this.capturedContext = capturedContext;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        switch (kind) {
            case 0:
                return renderChipRow(this, value, changed);
            case 1:
                return renderBanner(this, value, changed);
            case 2:
                return renderBannerWithModifier(this, value, changed);
            case 3:
                return renderBannerWithModifierAlt(this, value, changed);
            case 4:
                return renderSection(this, value, changed);
            case 5:
                return bindSection(this, value, changed);
            case 6:
                return renderCard(this, value, changed);
            case 7:
                return renderItemDecorator(this, value, changed);
            case 8:
                return renderViewModel(this, value, changed);
            case 9:
                return renderVisibility(this, value, changed);
            case 10:
                return renderVisibilityAlt(this, value, changed);
            case 11:
                return renderListState(this, value, changed);
            case 12:
                return renderListStateAlt(this, value, changed);
            case 13:
                return renderLazyTabContent(this, value, changed);
            case 14:
                return renderLazyTabContentAlt(this, value, changed);
            case 15:
                return renderActionContent(this, value, changed);
            case 16:
                return renderScrollContent(this, value, changed);
            case 17:
                return renderSkippableItem(this, value, changed);
            default:
                return null;
        }
    }

    public static final Object renderChipRow(ALambdaS79S0201000_1 owner, Object value, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
        ((Number) changed).intValue();
        // The flags value is OR-ed with 1 before `updateChangedFlags`. For example, flags 4
        // becomes 5, while 5 stays 5.
        X.ChipRowContent.LIZJ((X.ActionCallback) owner.captured, (androidx.compose.animation.core.Animatable) owner.capturedContext, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(owner.flags | 1));
        return kotlin.Unit.INSTANCE;
    }

    public static final Object renderBanner(ALambdaS79S0201000_1 owner, Object value, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
        ((Number) changed).intValue();
        X.BannerRenderer.LIZIZ((X.ActionCallback) owner.captured, (androidx.compose.animation.core.Animatable) owner.capturedContext, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(owner.flags | 1));
        return kotlin.Unit.INSTANCE;
    }

    public static final Object renderBannerWithModifier(ALambdaS79S0201000_1 owner, Object value, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
        ((Number) changed).intValue();
        X.ActionCallback callback = (X.ActionCallback) owner.captured;
        androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) owner.capturedContext;
        // This target takes the flags value first and the modifier before the callback. That is
        // the reverse of the argument order used by kinds 0 and 1, so the parameters cannot be
        // reordered to match them.
        X.BannerRenderer.LJ(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(owner.flags | 1), composer, modifier, callback);
        return kotlin.Unit.INSTANCE;
    }

    public static final Object renderBannerWithModifierAlt(ALambdaS79S0201000_1 owner, Object value, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
        ((Number) changed).intValue();
        X.ActionCallback callback = (X.ActionCallback) owner.captured;
        androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) owner.capturedContext;
        // Uses the same argument order as kind 2 but calls `LJI` instead of `LJ`.
        X.BannerRenderer.LJI(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(owner.flags | 1), composer, modifier, callback);
        return kotlin.Unit.INSTANCE;
    }

    public static final Object renderSection(ALambdaS79S0201000_1 owner, Object value, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
        ((Number) changed).intValue();
        // Kinds 4 to 7 share the same pair of captured types and argument order; only the
        // receiving class differs.
        X.SectionRenderer.LIZ((X.ItemSource) owner.captured, (X.ItemSlot) owner.capturedContext, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(owner.flags | 1));
        return kotlin.Unit.INSTANCE;
    }

    public static final Object bindSection(ALambdaS79S0201000_1 owner, Object value, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
        ((Number) changed).intValue();
        X.SectionBinder.LIZ((X.ItemSource) owner.captured, (X.ItemSlot) owner.capturedContext, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(owner.flags | 1));
        return kotlin.Unit.INSTANCE;
    }

    public static final Object renderCard(ALambdaS79S0201000_1 owner, Object value, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
        ((Number) changed).intValue();
        X.CardRenderer.LIZ((X.ItemSource) owner.captured, (X.ItemSlot) owner.capturedContext, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(owner.flags | 1));
        return kotlin.Unit.INSTANCE;
    }

    public static final Object renderItemDecorator(ALambdaS79S0201000_1 owner, Object value, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
        ((Number) changed).intValue();
        X.ItemDecorator.LIZ((X.ItemSource) owner.captured, (X.ItemSlot) owner.capturedContext, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(owner.flags | 1));
        return kotlin.Unit.INSTANCE;
    }

    public static final Object renderViewModel(ALambdaS79S0201000_1 owner, Object value, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
        ((Number) changed).intValue();
        X.ViewModelRenderer.LIZ((com.bytedance.kmp.live.ug.livetab.skylight.appointment.vm.SkyLightAppointmentViewModel) owner.captured, (androidx.compose.animation.core.Animatable) owner.capturedContext, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(owner.flags | 1));
        return kotlin.Unit.INSTANCE;
    }

    public static final Object renderVisibility(ALambdaS79S0201000_1 owner, Object value, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
        ((Number) changed).intValue();
        ((X.AnimatedVisibilityState) owner.captured).LIZ(owner.capturedContext, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(owner.flags | 1));
        return kotlin.Unit.INSTANCE;
    }

    public static final Object renderVisibilityAlt(ALambdaS79S0201000_1 owner, Object value, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
        ((Number) changed).intValue();
        ((X.AnimatedVisibilityState) owner.captured).LJIIIIZZ(owner.capturedContext, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(owner.flags | 1));
        return kotlin.Unit.INSTANCE;
    }

    public static final Object renderListState(ALambdaS79S0201000_1 owner, Object value, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
        ((Number) changed).intValue();
        // Kinds 11 and 12 make the same call with the same arguments, so either kind gives the
        // same result.
        X.ListStateContent.LIZIZ((X.ListState) owner.captured, (X.ItemState) owner.capturedContext, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(owner.flags | 1));
        return kotlin.Unit.INSTANCE;
    }

    public static final Object renderListStateAlt(ALambdaS79S0201000_1 owner, Object value, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
        ((Number) changed).intValue();
        X.ListStateContent.LIZIZ((X.ListState) owner.captured, (X.ItemState) owner.capturedContext, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(owner.flags | 1));
        return kotlin.Unit.INSTANCE;
    }

    public static final Object renderLazyTabContent(ALambdaS79S0201000_1 owner, Object value, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
        ((Number) changed).intValue();
        // Kinds 13 and 14 make the same call with the same arguments.
        X.LazyTabListContent.LIZIZ((X.LazyTabUiState) owner.captured, (X.ItemState) owner.capturedContext, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(owner.flags | 1));
        return kotlin.Unit.INSTANCE;
    }

    public static final Object renderLazyTabContentAlt(ALambdaS79S0201000_1 owner, Object value, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
        ((Number) changed).intValue();
        X.LazyTabListContent.LIZIZ((X.LazyTabUiState) owner.captured, (X.ItemState) owner.capturedContext, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(owner.flags | 1));
        return kotlin.Unit.INSTANCE;
    }

    public static final Object renderActionContent(ALambdaS79S0201000_1 owner, Object value, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
        ((Number) changed).intValue();
        // The captured `Function0` is handed over uncalled; this helper never invokes it.
        X.ActionRenderer.LIZIZ((X.ActionHolder) owner.captured, (kotlin.jvm.functions.Function0) owner.capturedContext, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(owner.flags | 1));
        return kotlin.Unit.INSTANCE;
    }

    public static final Object renderScrollContent(ALambdaS79S0201000_1 owner, Object value, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
        ((Number) changed).intValue();
        // Same argument order as the other kinds, with a `ScrollSource` as the first captured
        // object and a `DataSink` as the second.
        X.ScrollRenderer.LIZIZ((X.ScrollSource) owner.captured, (X.DataSink) owner.capturedContext, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(owner.flags | 1));
        return kotlin.Unit.INSTANCE;
    }

    public static final Object renderSkippableItem(ALambdaS79S0201000_1 owner, Object value, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
        // The only helper that keeps the unboxed second argument and uses it for the skip check
        // and the trace call.
        int changedBits = ((Number) changed).intValue();
        // Recorded before the skip check, so it is written whether or not the group is skipped.
        androidx.compose.runtime.ComposerKt.sourceInformation(composer, "C134@4764L22:LazyLayoutItemContentFactory.kt#wow0x6");
        // Skips only when the masked value is exactly 2 and the composer reports skipping. For
        // example, `changed` = 2 gives 2 & 0xb = 2, which can skip; `changed` = 3 gives 3 and
        // always runs; `changed` = 6 gives 2 and can skip.
        if ((changedBits & 0xb) == 2 && composer.getSkipping()) {
            // Jumps past the rest of the group, so `LJI` is not called on this pass.
            composer.skipToGroupEnd();
        } else {
            // The trace start and end are both guarded by the same check and bracket only the
            // `LJI` call.
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(980966366, changedBits, -1, "androidx.compose.foundation.lazy.layout.SkippableItem.<anonymous> (LazyLayoutItemContentFactory.kt:134)");
            }
            ((X.ItemAccessor) owner.captured).LJI(owner.flags, owner.capturedContext, composer, 64);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
