/*
 * Builds a one-argument function around a single captured `long`, with `kind` choosing how the
 * argument uses it. Kinds 0 and 1 draw a circular outline: the radius is half the smaller side of
 * the scope, and the stroke is 1 dp converted to pixels. Kind 2 builds a path object from half the
 * scope's width plus a holder made from the `long`, and returns what the scope produces from it.
 * Kind 3 sends a new `CursorEvent` carrying the `long` to the chip state and returns `Unit`.
 */
package kotlin.jvm.internal;

import kotlin.jvm.functions.Function1;

public class ALambdaS7S0000100_2 extends Lambda implements Function1 {
    public final int kind;
    public long position;

    public ALambdaS7S0000100_2(long position, int kind) {
        super(1);
        this.kind = kind;
        this.position = position;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                return drawDimmedBorder(this, value);
            case 1:
                return drawSolidBorder(this, value);
            case 2:
                return layoutCursorPath(this, value);
            case 3:
                return sendCursorEvent(this, value);
            default:
                return null;
        }
    }

    public static final Object drawDimmedBorder(ALambdaS7S0000100_2 owner, Object value) {
        X.BorderDrawScope scope = (X.BorderDrawScope) value;
        com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2.throwNpe1(scope, 0);
        // Half the smaller side of the size. For example, 40 by 30 gives a radius of 15.
        float radius = androidx.compose.ui.geometry.Size.getMinDimension_impl(scope.getSize_NH_jbRc()) / 2;
        float strokeWidthDp = 1;
        // Converts 1 dp to pixels; for example, a density of 2 gives a stroke 2 px wide.
        float strokeWidthPx = scope.toPx_0680j_4(strokeWidthDp);
        X.StrokeStyle style = new X.StrokeStyle(strokeWidthPx, 0.0f, 0, 0, null, 30);
        // Differs from kind 1 only in the fifth argument (0.0f here, 1.0f there) and the last
        // argument (108 here, 100 there).
        X.BorderDrawer.LIZIZ(scope, owner.position, radius, 0L, 0.0f, style, 108);
        return kotlin.Unit.INSTANCE;
    }

    public static final Object drawSolidBorder(ALambdaS7S0000100_2 owner, Object value) {
        X.BorderDrawScope scope = (X.BorderDrawScope) value;
        com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2.throwNpe1(scope, 0);
        float radius = androidx.compose.ui.geometry.Size.getMinDimension_impl(scope.getSize_NH_jbRc()) / 2;
        float strokeWidthDp = 1;
        float strokeWidthPx = scope.toPx_0680j_4(strokeWidthDp);
        X.StrokeStyle style = new X.StrokeStyle(strokeWidthPx, 0.0f, 0, 0, null, 30);
        X.BorderDrawer.LIZIZ(scope, owner.position, radius, 0L, 1.0f, style, 100);
        return kotlin.Unit.INSTANCE;
    }

    public static final Object layoutCursorPath(ALambdaS7S0000100_2 owner, Object value) {
        X.LayoutScope scope = (X.LayoutScope) value;
        // Half the width. For example, width 200 gives 100, which is used both for the path and
        // for the `DrawPath` built below.
        float start = androidx.compose.ui.geometry.Size.getWidth_impl(scope.getSize_NH_jbRc()) / 2.0f;
        X.LayerResult layer = X.PathFactory.LIZLLL(scope, start);
        X.CursorHolder holder = X.CursorFactory.LIZ(owner.position);
        // Returns whatever the scope's `LIZ` returns rather than `Unit`.
        return scope.LIZ(new X.DrawPath(start, layer, holder));
    }

    public static final Object sendCursorEvent(ALambdaS7S0000100_2 owner, Object value) {
        ((X.ChipState) value).LIZ(X.CursorTarget.LIZJ, new X.CursorEvent(X.CursorType.Cursor, owner.position, X.CursorAnchor.Middle, true));
        return kotlin.Unit.INSTANCE;
    }
}
