/*
 * Replays an app-bar or bordered-panel composable with arguments captured at construction. Compose
 * invokes it with a Composer and a changed int. The incoming int is unboxed but not used; the call
 * forwards the captured changed flags with their lowest bit set, together with the captured
 * defaults flags. Generic fields change meaning per case, so the creator must fill them to match
 * caseIndex.
 */
package kotlin.jvm.internal;

import X.ShapedPanel;

import androidx.compose.foundation.BorderStroke;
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

/**
 * Merged lambda for AppBar wrapper composables (BottomAppBar, TopAppBar overloads) and a shaped panel.
 * Each captures: first (Object), second (Object), backgroundColor (long), contentColor (long),
 * elevation (float), contentPadding (Object), content (Object), changed (int), defaultsFlags (int).
 */
public class ALambdaS0S0402201_2 extends Lambda implements Function2 {
    /**
     * Values 0 to 3 select BottomAppBar, TopAppBar, the WindowInsets TopAppBar and
     * ShapedPanel.render; any other value makes invoke return null.
     */
    public final int caseIndex;
    public Object first;     // Modifier, WindowInsets or title lambda
    public Object second;    // Modifier or Shape
    public long backgroundColor;
    public long contentColor;
    public float elevation;
    /**
     * Despite its name, this field carries a Function2 for case 1 and a BorderStroke for case 3,
     * not padding.
     */
    public Object contentPadding; // PaddingValues, Function2 or BorderStroke
    public Object content;        // content lambda
    /**
     * These are the flags of the original call. Each replay ORs in bit 1 and runs the result
     * through updateChangedFlags rather than using the int Compose passes in.
     */
    public int changed;
    public int defaultsFlags;

    // Case 0: BottomAppBar_Y1yfwus
    public static final Object invokeBottomAppBar(ALambdaS0S0402201_2 self, Object composerObj, Object changedInt) {
        Composer composer = (Composer) composerObj;
        ((Number) changedInt).intValue();
        AppBarKt.BottomAppBar_Y1yfwus(
            (Modifier) self.first,
            self.backgroundColor,
            self.contentColor,
            (Shape) self.second,
            self.elevation,
            (PaddingValues) self.contentPadding,
            (Function3) self.content,
            composer,
            RecomposeScopeImplKt.updateChangedFlags(self.changed | 1),
            self.defaultsFlags
        );
        return Unit.INSTANCE;
    }

    // Case 1: TopAppBar_xWeB9_s
    public static final Object invokeTopAppBar(ALambdaS0S0402201_2 self, Object composerObj, Object changedInt) {
        Composer composer = (Composer) composerObj;
        ((Number) changedInt).intValue();
        // first, contentPadding and content are all composable lambdas here. The colours and
        // elevation follow them in argument order, unlike cases 0 and 2.
        AppBarKt.TopAppBar_xWeB9_s(
            (Function2) self.first,
            (Modifier) self.second,
            (Function2) self.contentPadding,
            (Function3) self.content,
            self.backgroundColor,
            self.contentColor,
            self.elevation,
            composer,
            RecomposeScopeImplKt.updateChangedFlags(self.changed | 1),
            self.defaultsFlags
        );
        return Unit.INSTANCE;
    }

    // Case 2: TopAppBar_afqeVBk (WindowInsets-based)
    public static final Object invokeTopAppBarInsets(ALambdaS0S0402201_2 self, Object composerObj, Object changedInt) {
        Composer composer = (Composer) composerObj;
        ((Number) changedInt).intValue();
        AppBarKt.TopAppBar_afqeVBk(
            (WindowInsets) self.first,
            (Modifier) self.second,
            self.backgroundColor,
            self.contentColor,
            self.elevation,
            (PaddingValues) self.contentPadding,
            (Function3) self.content,
            composer,
            RecomposeScopeImplKt.updateChangedFlags(self.changed | 1),
            self.defaultsFlags
        );
        return Unit.INSTANCE;
    }

    // Case 3: shaped panel with border
    public static final Object invokeShapedPanel(ALambdaS0S0402201_2 self, Object composerObj, Object changedInt) {
        Composer composer = (Composer) composerObj;
        ((Number) changedInt).intValue();
        // Argument order here puts the BorderStroke before elevation. A content of the wrong
        // function arity would fail the cast only when this case runs.
        ShapedPanel.render(
            (Modifier) self.first,
            (Shape) self.second,
            self.backgroundColor,
            self.contentColor,
            (BorderStroke) self.contentPadding,
            self.elevation,
            (Function2) self.content,
            composer,
            RecomposeScopeImplKt.updateChangedFlags(self.changed | 1),
            self.defaultsFlags
        );
        return Unit.INSTANCE;
    }

    /**
     * color1 is stored as backgroundColor and color2 as contentColor; each case forwards them in
     * that fixed role.
     */
    public ALambdaS0S0402201_2(
            Object first, Object second, long color1, long color2, float elev,
            Object contentPadding, Object content, int changed, int defaultsFlags, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.backgroundColor = color1;
        this.contentColor = color2;
        this.elevation = elev;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changed = changed;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // a is the Composer and b is the boxed changed int. Both are passed unchanged to every
        // case method.
        switch (caseIndex) {
            case 0: return invokeBottomAppBar(this, a, b);
            case 1: return invokeTopAppBar(this, a, b);
            case 2: return invokeTopAppBarInsets(this, a, b);
            case 3: return invokeShapedPanel(this, a, b);
        }
        return null;
    }
}
