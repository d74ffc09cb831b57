/*
 * Stores the arguments of one of three Material app bar calls and replays that call when Compose
 * invokes the lambda with a Composer and a changed mask. A constructor fills the shared fields.
 * The value of kind picks which of composeAppBar, composeBottomAppBar or composeTopAppBar invoke()
 * runs, and that method casts each field back to the type its AppBarKt target expects. The fields
 * are reused across kinds, so a field's name matches its content only for kind 0. The constructor
 * used must agree with kind for those casts to succeed.
 */
package kotlin.jvm.internal;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.AppBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class AppBarComposable extends Lambda implements Function2 {
    // Selects which of the merged lambda bodies invoke() runs; the meaning of the
    // object fields depends on it.
    public final int kind;

    /**
     * For kind 0 each field below holds what its name says. Kinds 1 and 2 store other arguments in
     * contentPadding, shape, windowInsets and modifier, as the constructors show.
     */
    public Object contentPadding;
    public Object shape;
    public long backgroundColor;
    public long contentColor;
    public Object windowInsets;
    public float elevation;
    public Object modifier;
    public Object content;
    /**
     * changed carries the caller's Compose changed-bit mask and defaultFlags is passed as the last
     * argument of every AppBarKt call.
     */
    public int changed;
    public int defaultFlags;

    public static final Object composeAppBar(AppBarComposable self, Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        ((Number) $changed).intValue();

        // Setting bit 0 of the stored mask before updateChangedFlags is the form Compose uses when
        // a restart lambda re-invokes a composable from its recompose scope, so the replayed call
        // is not skipped as unchanged.
        AppBarKt.AppBar_HkEspTQ(
                self.backgroundColor,
                self.contentColor,
                self.elevation,
                (PaddingValues) self.contentPadding,
                (Shape) self.shape,
                (WindowInsets) self.windowInsets,
                (Modifier) self.modifier,
                (Function3) self.content,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(self.changed | 1),
                self.defaultFlags);
        return Unit.INSTANCE;
    }

    public static final Object composeBottomAppBar(AppBarComposable self, Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        ((Number) $changed).intValue();

        // Kind 1 layout, set by the second constructor: contentPadding holds the WindowInsets,
        // shape the Modifier, windowInsets the Shape and modifier the PaddingValues.
        AppBarKt.BottomAppBar_DanWW_k(
                (WindowInsets) self.contentPadding,
                (Modifier) self.shape,
                self.backgroundColor,
                self.contentColor,
                (Shape) self.windowInsets,
                self.elevation,
                (PaddingValues) self.modifier,
                (Function3) self.content,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(self.changed | 1),
                self.defaultFlags);
        return Unit.INSTANCE;
    }

    public static final Object composeTopAppBar(AppBarComposable self, Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        ((Number) $changed).intValue();

        // Kind 2 layout, set by the first constructor: contentPadding holds navigationIcon, shape
        // the WindowInsets, windowInsets the Modifier, modifier the text lambda and content the
        // actions.
        AppBarKt.TopAppBar_Rx1qByU(
                (Function2) self.contentPadding,
                (WindowInsets) self.shape,
                (Modifier) self.windowInsets,
                (Function2) self.modifier,
                (Function3) self.content,
                self.backgroundColor,
                self.contentColor,
                self.elevation,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(self.changed | 1),
                self.defaultFlags);
        return Unit.INSTANCE;
    }


    /**
     * Stores the top app bar layout unconditionally. Only composeTopAppBar's casts line up with
     * it, so with kind 0 or 1 those casts would throw ClassCastException on non-null arguments.
     */
    public AppBarComposable(
            Function2 navigationIcon,
            WindowInsets windowInsets,
            Modifier modifier,
            Function2 text,
            Function3 actions,
            long backgroundColor,
            long contentColor,
            float elevation,
            int changed,
            int defaultFlags,
            int kind)
    {
        // Arity 2 matches the (Composer, changed) pair that invoke receives.
        super(2);
        this.kind = kind;
        this.contentPadding = navigationIcon;
        this.shape = windowInsets;
        this.windowInsets = modifier;
        this.modifier = text;
        this.content = actions;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    public AppBarComposable(
            float elevation,
            int changed,
            int defaultFlags,
            long backgroundColor,
            long contentColor,
            PaddingValues contentPadding,
            WindowInsets windowInsets,
            Modifier modifier,
            Shape shape,
            Function3 content,
            int kind)
    {
        super(2);
        this.kind = kind;
        // Any non-zero kind gets the bottom bar layout. Only kinds 0 and 1 then produce fields
        // that their compose method can cast; with kind 2, composeTopAppBar would cast
        // non-function values to Function2.
        if (kind != 0) {
            this.contentPadding = windowInsets;
            this.shape = modifier;
            this.backgroundColor = backgroundColor;
            this.contentColor = contentColor;
            this.windowInsets = shape;
            this.elevation = elevation;
            this.modifier = contentPadding;
            this.content = content;
            this.changed = changed;
            this.defaultFlags = defaultFlags;
        } else {
            this.backgroundColor = backgroundColor;
            this.contentColor = contentColor;
            this.elevation = elevation;
            this.contentPadding = contentPadding;
            this.shape = shape;
            this.windowInsets = windowInsets;
            this.modifier = modifier;
            this.content = content;
            this.changed = changed;
            this.defaultFlags = defaultFlags;
        }
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0: return composeAppBar(this, arg1, arg2);
            case 1: return composeBottomAppBar(this, arg1, arg2);
            case 2: return composeTopAppBar(this, arg1, arg2);
            // Any other kind returns null without composing anything.
            default: return null;
        }
    }
}
