/*
 * Six single-argument lambdas for Compose drawing and enter/exit transitions share one packed long
 * and one captured object, whose meanings change with switchId. Bodies 0 and 1 pass packedValue to
 * BorderDrawer: body 0 draws two circles driven by an Animatable, and body 1 draws a rectangle
 * with a float read from a Function0. Body 2 clips content drawing to a band sized from
 * packedValue read as a Size and from captured PaddingValues. Bodies 3, 4 and 5 map an
 * ExitTransitionState to an IntSize or IntOffset, with packedValue as the full content size. Other
 * switchIds return null.
 */
package kotlin.jvm.internal;

import X.AnimatedTransitionState;
import X.BorderDrawer;
import X.DrawCanvasScope;
import X.DrawScope;
import X.DrawScope2;
import X.ExitTransitionState;
import X.LayoutDirectionMappings;
import X.StrokeStyle;
import X.TransitionOffsetProvider;
import X.TransitionSizeProvider;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntOffsetKt;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public class ALambdaS16S0100100_2 extends Lambda implements Function1 {
    // Selects which merged lambda body runs.
    public final int switchId;
    /**
     * Read as a value passed to BorderDrawer in bodies 0 and 1, as a Size in body 2 and as an
     * IntSize in bodies 3 to 5.
     */
    public long packedValue;
    /**
     * An Animatable, Function0, PaddingValues or AnimatedTransitionState depending on switchId; a
     * mismatch throws ClassCastException on invoke.
     */
    public Object captured;

    public static final Object invoke$1(ALambdaS16S0100100_2 self, Object obj) {
        // The Function0 is called on every draw, so the float follows its latest result, which
        // must be a Number.
        BorderDrawer.drawRect((DrawScope2) obj, self.packedValue, 0L, 0L, ((Number)((Function0) self.captured).invoke()).floatValue(), null, null, 118);
        return Unit.INSTANCE;
    }

    public static final Object invoke$0(ALambdaS16S0100100_2 self, Object obj) {
        DrawScope2 drawWithCache = (DrawScope2) obj;
        // Half the smaller side keeps the circle inside the area; a 200 x 120 px area gives radius
        // 60.
        float radius = Size.getMinDimension_impl(drawWithCache.getSize_NH_jbRc()) / 2;
        float strokeDp = 1;
        float strokeWidth = drawWithCache.toPx_0680j_4(strokeDp);
        // One stroke, 1 dp converted to pixels, is shared by both circles.
        StrokeStyle strokeStyle = new StrokeStyle(strokeWidth, 0.0F, 0, 0, null, 30);
        BorderDrawer.drawCircle(drawWithCache, self.packedValue, radius, 0L, ((Number)((Animatable) self.captured).getValue()).floatValue(), strokeStyle, 100);
        long color = self.packedValue;
        // Example: at density 2, 3 dp is 6 px, so with animation value 0.25 and radius 60 the
        // outer circle gets radius 61.5 and float argument 0.75, while the inner one gets 0.25.
        float spreadDp = 3;
        // The outer ring grows and fades out as the animation advances.
        BorderDrawer.drawCircle(drawWithCache, color, radius + drawWithCache.toPx_0680j_4(spreadDp) * ((Number)((Animatable) self.captured).getValue()).floatValue(),
                0L, Math.min(1.0F, 1.0F - ((Number)((Animatable) self.captured).getValue()).floatValue()), strokeStyle, 100);
        return Unit.INSTANCE;
    }

    public static final Object invoke$3(ALambdaS16S0100100_2 self, Object obj) {
        ExitTransitionState state = (ExitTransitionState) obj;
        AnimatedTransitionState transition = (AnimatedTransitionState) self.captured;
        long size = self.packedValue;
        // Only PreEnter and PostExit can change the size, through the matching enter or exit
        // changeSize function applied to the full size. Visible, or a missing function, returns
        // the full size unchanged. Example: a function halving width turns 400 x 300 into 200 x
        // 300 for its own state only.
        switch (state) {
            case Visible:
                break;
            case PreEnter: {
                TransitionSizeProvider changeSize = transition.enter.getData().changeSize;
                if (changeSize != null) {
                    Function1<IntSize, IntSize> sizeFunction = changeSize.size;
                    if (sizeFunction != null) {
                        size = sizeFunction.invoke(IntSize.box_impl(size)).unbox_impl();
                    }
                }
                break;
            }
            case PostExit: {
                TransitionSizeProvider changeSize = transition.exit.getData().changeSize;
                if (changeSize != null) {
                    Function1<IntSize, IntSize> sizeFunction = changeSize.size;
                    if (sizeFunction != null) {
                        size = sizeFunction.invoke(IntSize.box_impl(size)).unbox_impl();
                    }
                }
                break;
            }
            default:
                // Reached only for an ExitTransitionState constant outside the three handled here.
                throw new NoWhenBranchMatchedException();
        }
        return IntSize.box_impl(size);
    }

    public static final Object invoke$5(ALambdaS16S0100100_2 self, Object obj) {
        ExitTransitionState state = (ExitTransitionState) obj;
        AnimatedTransitionState transition = (AnimatedTransitionState) self.captured;
        long size1 = self.packedValue;
        long enterOffset;
        // Both offsets are computed from the full size before the state is checked; each falls
        // back to IntOffset.Zero when the slide provider or its offset function is null.
        TransitionOffsetProvider transitionOffsetProvider1 = transition.enter.getData().slide;
        Function1<IntSize, IntOffset> offsetFunction1;
        if (transitionOffsetProvider1 != null && (offsetFunction1 = transitionOffsetProvider1.slideOffset) != null) {
            enterOffset = offsetFunction1.invoke(IntSize.box_impl(size1)).unbox_impl();
        } else {
            enterOffset = IntOffset.Zero;
        }

        long exitOffset;
        TransitionOffsetProvider transitionOffsetProvider2 = transition.exit.getData().slide;
        Function1<IntSize, IntOffset> offsetFunction2;
        if (transitionOffsetProvider2 != null && (offsetFunction2 = transitionOffsetProvider2.slideOffset) != null) {
            exitOffset = offsetFunction2.invoke(IntSize.box_impl(size1)).unbox_impl();
        } else {
            exitOffset = IntOffset.Zero;
        }

        long unbox_impl;
        // Visible always yields zero; an enter slide returning (-width, 0) for a 400-wide size
        // places PreEnter content at x = -400.
        switch (state) {
            case Visible:
                unbox_impl = IntOffset.Zero;
                break;
            case PreEnter:
                unbox_impl = enterOffset;
                break;
            case PostExit:
                unbox_impl = exitOffset;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return IntOffset.box_impl(unbox_impl);
    }

    public static final Object invoke$2(ALambdaS16S0100100_2 self, Object obj) {
        DrawScope scope = (DrawScope) obj;
        float width_impl = Size.getWidth_impl(self.packedValue);
        // A width of zero or less skips clipping and draws the content as is.
        if (width_impl > 0.0f) {
            float px = scope.toPx_0680j_4(OutlinedTextFieldKt.LIZ);
            // px2 is the start padding for the current direction minus OutlinedTextFieldKt.LIZ in
            // pixels, and limit is the band's far edge. Example: LIZ 4 px, padding 16 px, width
            // 100 give px2 12, limit 120, band 12 to 120.
            float px2 = scope.toPx_0680j_4(((PaddingValues) self.captured).LIZ(scope.getLayoutDirection())) - px;
            float limit = width_impl + px2 + (2 * px);
            int[] directionMap = LayoutDirectionMappings.$SwitchMap$androidx$compose$ui$unit$LayoutDirection;
            float f;
            // For the direction mapped to case 1 the band is mirrored against the canvas width;
            // with a 300 px canvas the example band becomes 180 to 288.
            switch (directionMap[scope.getLayoutDirection().ordinal()]) {
                case 1:
                    f = Size.getWidth_impl(scope.getSize_NH_jbRc()) - limit;
                    break;
                default:
                    f = RangesKt.coerceAtLeast(px2, 0.0f);
                    break;
            }
            float f2 = limit;
            switch (directionMap[scope.getLayoutDirection().ordinal()]) {
                case 1:
                    f2 = Size.getWidth_impl(scope.getSize_NH_jbRc()) - RangesKt.coerceAtLeast(px2, 0.0f);
                    break;
                default:
                    break;
            }
            float height_impl = Size.getHeight_impl(self.packedValue);
            DrawCanvasScope drawContext = scope.getDrawContext();
            long size_NH_jbRc = drawContext.getSize_NH_jbRc();
            // save and restore bracket drawContent so the clip covers only this content, and the
            // saved size is written back afterwards.
            drawContext.getCanvas().save();
            // Vertically the clip spans height centered on y = 0, from -height/2 to height/2.
            drawContext.transform.clipRect(f, -height_impl / 2, f2, height_impl / 2, 0);
            scope.drawContent();
            drawContext.getCanvas().restore();
            drawContext.setSize(size_NH_jbRc);
        } else {
            scope.drawContent();
        }
        return Unit.INSTANCE;
    }

    public static final Object invoke$4(ALambdaS16S0100100_2 self, Object obj) {
        ExitTransitionState state = (ExitTransitionState) obj;
        AnimatedTransitionState transition = (AnimatedTransitionState) self.captured;
        long size = self.packedValue;
        long unbox_impl = IntOffset.Zero;
        // The offset stays zero unless both alignments exist and differ.
        if (transition.alignment == null) {
            return IntOffset.box_impl(IntOffset.Zero);
        }
        if (transition.getCurrentAlignment() == null) {
            return IntOffset.box_impl(IntOffset.Zero);
        }
        if (Intrinsics.areEqual(transition.alignment, transition.getCurrentAlignment())) {
            return IntOffset.box_impl(IntOffset.Zero);
        }
        // Only PostExit with an exit changeSize gives a nonzero offset. The full size is aligned
        // in the target size under the current and stored alignments, left to right, and the
        // offset is their difference. Example: 400 x 300 in a 200 x 300 target gives x -200 for
        // End and 0 for Start, so current End against stored Start yields (-200, 0).
        switch (state) {
            case Visible:
                break;
            case PreEnter:
                break;
            case PostExit:
                TransitionSizeProvider sizeFn1 = transition.exit.getData().changeSize;
                if (sizeFn1 != null) {
                    long targetSize = sizeFn1.size.invoke(IntSize.box_impl(size)).unbox_impl();
                    Alignment currentAlignment = transition.getCurrentAlignment();
                    Intrinsics.checkNotNull(currentAlignment);
                    LayoutDirection layoutDirection = LayoutDirection.Ltr;
                    long currentOffset = currentAlignment.align(size, targetSize, layoutDirection);
                    Alignment alignment = transition.alignment;
                    Intrinsics.checkNotNull(alignment);
                    long alignedOffset = alignment.align(size, targetSize, layoutDirection);
                    unbox_impl = IntOffsetKt.IntOffset(IntOffset.getX_impl(currentOffset) - IntOffset.getX_impl(alignedOffset), IntOffset.getY_impl(currentOffset) - IntOffset.getY_impl(alignedOffset));
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return IntOffset.box_impl(unbox_impl);
    }

    public ALambdaS16S0100100_2(long packedValue, Object captured, int switchId) {
        super(1);
        this.switchId = switchId;
        this.packedValue = packedValue;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchId) {
            case 0:
                return invoke$0(this, obj);
            case 1:
                return invoke$1(this, obj);
            case 2:
                return invoke$2(this, obj);
            case 3:
                return invoke$3(this, obj);
            case 4:
                return invoke$4(this, obj);
            case 5:
                return invoke$5(this, obj);
            default:
                return null;
        }
    }
}
