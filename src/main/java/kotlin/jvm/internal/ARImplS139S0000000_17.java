/*
 * Wraps three one-argument mask callbacks as Kotlin Function1 objects: drawing a mask background
 * onto a canvas, building a Path from path-data strings, and binding a bitmap to a mask view
 * holder. Each constructor records the referenced method's owner, name and signature with
 * FunctionReferenceImpl and stores the dispatch index that invoke() switches on. Every helper
 * casts the stored receiver to its own type, so an index paired with another receiver type fails
 * with ClassCastException. The path builder returns the Path, the other two return Unit, and
 * unknown indexes return null.
 */
package kotlin.jvm.internal;

import X.FeatureGate;
import X.AsyncTransmitter;
import X.ViewUtils2;
import X.MaskStateHolder;
import X.ImageBindRunnable;
import X.MaskViewHolder;
import X.MaskDrawer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.RegionIterator;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.PathParser;

import com.ss.android.ugc.aweme.feed.danmaku.ultra.compat.DanmakuMaskCompat;
import com.ss.android.ugc.bytex.async.stack.TransmitHandler;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.android.ugc.bytex.pthread.base.convergence.hook.ThreadMethodProxy;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ARImplS139S0000000_17 extends FunctionReferenceImpl implements Function1 {
    // Selects which referenced function invoke() runs.
    public final int dispatchIndex;

    /**
     * Records DanmakuMaskCompat.pathBuilder as the referenced method; only index 1 runs the path
     * builder.
     */
    public ARImplS139S0000000_17(final DanmakuMaskCompat compat, final int dispatchIndex) {
        super(1, compat, DanmakuMaskCompat.class, "pathBuilder", "pathBuilder(Ljava/util/List;)Landroid/graphics/Path;",
                0);
        this.dispatchIndex = dispatchIndex;
    }

    /**
     * Records MaskStateHolder.action; only index 2 runs the bitmap binding.
     */
    public ARImplS139S0000000_17(final MaskStateHolder holder, final int dispatchIndex) {
        super(1, holder, MaskStateHolder.class, "action", "action(Landroid/graphics/Bitmap;)V", 0);
        this.dispatchIndex = dispatchIndex;
    }

    /**
     * Records MaskDrawer.drawBackgroundToNormalView for any receiver; only index 0 runs the
     * drawing helper.
     */
    public ARImplS139S0000000_17(final Object receiver, final int dispatchIndex) {
        super(1, receiver, MaskDrawer.class, "drawBackgroundToNormalView",
                "drawBackgroundToNormalView(Landroid/graphics/Canvas;)V", 0);
        this.dispatchIndex = dispatchIndex;
    }

    /**
     * Draws nothing while the drawer is disabled. With a clip region it fills each rectangle of
     * the region. Without one, it fills backgroundRect, and when the feature gate is on it also
     * draws top and bottom edge lines.
     */
    public static final Object invoke$0(
            final ARImplS139S0000000_17 function,
            Object o) {
        Canvas canvas = (Canvas) o;
        CheckNpeV2.throwNpe1(canvas, 0);
        final MaskDrawer receiver =
                (MaskDrawer)
                        function.receiver;
        if (receiver.enabled) {
            if (receiver.clipRegion != null) {
                Region region = receiver.clipRegion;
                // The region's rectangles are filled only while backgroundVisible is true; edge
                // lines are never drawn in this branch.
                if (region != null && receiver.backgroundVisible) {
                    RegionIterator iterator = new RegionIterator(region);
                    while (true) {
                        // A fresh Rect is allocated each pass. next(rect) fills it and returns
                        // false once the region is exhausted, which ends the loop. For example, a
                        // region of two disjoint rectangles gives two drawRect calls.
                        Rect rect = new Rect();
                        if (!iterator.next(rect)) {
                            break;
                        }
                        canvas.drawRect(rect, receiver.getBackgroundPaint());
                    }
                }
            } else {
                if (receiver.backgroundVisible) {
                    canvas.drawRect(receiver.backgroundRect, receiver.getBackgroundPaint());
                }
                // The line paint copies the background paint's colour on every draw, so both stay
                // in step.
                if (FeatureGate.isEnabled()) {
                    ((Paint) receiver.linePaint.getValue()).setColor(receiver.getBackgroundPaint().getColor());
                    if (receiver.drawTopLine) {
                        View targetView = receiver.targetView;
                        // Without a target view, the top line falls back to a length of 1.
                        float endX = 1.0F;
                        if (targetView != null) {
                            endX = (float) targetView.getWidth();
                        }
                        canvas.drawLine(0.0F, 0.0F, endX, 0.0F, (Paint) receiver.linePaint.getValue());
                    }
                    if (receiver.drawBottomLine) {
                        // The bottom line runs from (0, height) to (width, height); a 720x1280
                        // view gives (0,1280) to (720,1280). Each missing dimension defaults to 1.
                        float startY = 1.0F;
                        float endX = 1.0F;
                        View heightView = receiver.targetView;
                        if (heightView != null) {
                            startY = (float) heightView.getHeight();
                        }
                        View widthView = receiver.targetView;
                        if (widthView != null) {
                            endX = (float) widthView.getWidth();
                        }
                        View endView = receiver.targetView;
                        float endY = 1.0F;
                        if (endView != null) {
                            endY = (float) endView.getHeight();
                        }
                        canvas.drawLine(0.0F, startY, endX, endY, (Paint) receiver.linePaint.getValue());
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Appends the path parsed from each string, in list order, into one Path; an empty list yields
     * an empty Path. The receiver is only null-checked through getClass().
     */
    public static final Object invoke$1(
            final ARImplS139S0000000_17 function,
            Object o) {
        Iterable pathData = (List) o;
        CheckNpeV2.throwNpe1(pathData, 0);
        function.receiver.getClass();
        final Path path = new Path();
        for (String data : (Iterable<String>) pathData) {
            path.addPath(PathParser.createPathFromPathData(data));
        }
        return path;
    }

    /**
     * Does nothing once holderRef no longer yields a holder.
     */
    public static final Object invoke$2(
            final ARImplS139S0000000_17 function,
            Object o) {
        Bitmap bitmap = (Bitmap) o;
        final MaskViewHolder maskViewHolder = ((MaskStateHolder) function.receiver).holderRef.get();
        if (maskViewHolder != null) {
            Looper looper = ViewUtils2.getMainLooper();
            Intrinsics.checkNotNullExpressionValue(looper, "");
            // On the main looper's thread the drawable is set directly. Any other thread posts an
            // ImageBindRunnable with the same holder and bitmap to AsyncTransmitter's handler.
            if (Intrinsics.areEqual(ThreadMethodProxy.getLooperThread(looper), ThreadMethodProxy.currentThread())) {
                maskViewHolder.drawable = new BitmapDrawable(maskViewHolder.getContext().getResources(), bitmap);
                TextView textView = maskViewHolder.textView;
                if (textView != null) {
                    // Setting the unchanged text again makes the TextView lay out and redraw its
                    // content after the drawable changes.
                    textView.setText(textView.getText());
                }
            } else {
                TransmitHandler handler = AsyncTransmitter.handler;
                ImageBindRunnable runnable = new ImageBindRunnable(maskViewHolder, bitmap);
                CheckNpeV2.throwNpe1(runnable, 0);
                AsyncTransmitter.handler.post(runnable);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.dispatchIndex) {
            case 0:
                return invoke$0(this, obj);
            case 1:
                return invoke$1(this, obj);
            case 2:
                return invoke$2(this, obj);
            default:
                return null;
        }
    }
}
