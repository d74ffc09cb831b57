/*
 * Draws a view with independently rounded corners by clipping the view's own drawing to a
 * rounded-rectangle mask. The view implements IRoundCornerView and forwards its draw here, and
 * draw calls back superDraw. setCornerRadii stores the four radii, fills the eight-value radius
 * array and asks the view to redraw. draw uses clipRect both as the layer bounds and as the mask
 * shape, so clipRect must hold the view's bounds before drawing.
 */
package app.model;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import com.ss.android.ugc.aweme.views.roundcorner.IRoundCornerView;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class RoundCornerHelper {
    public final IRoundCornerView roundCornerView;
    public final RectF clipRect;
    /**
     * Eight floats, one x/y radius pair per corner, in Path order: top-left, top-right,
     * bottom-right, bottom-left.
     */
    public final float[] cornerRadii;
    public final Path path;
    public final Paint maskPaint;
    public int topLeftRadius;
    public int bottomLeftRadius;
    public int topRightRadius;
    public int bottomRightRadius;
    public final PorterDuffXfermode srcInXfermode;

    public RoundCornerHelper(IRoundCornerView iRoundCornerView2) {
        CheckNpeV2.throwNpe1((Object) iRoundCornerView2, 0);
        this.roundCornerView = iRoundCornerView2;
        this.clipRect = new RectF();
        this.cornerRadii = new float[8];
        this.path = new Path();
        // Flag 1 is ANTI_ALIAS_FLAG, which smooths the mask's curved edges.
        this.maskPaint = new Paint(1);
        this.srcInXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    }

    public final void draw(Canvas canvas) {
        CheckNpeV2.throwNpe1((Object) canvas, 0);
        // With all four radii zero, the layers are skipped and the view draws directly.
        if (!(this.topLeftRadius == 0 && this.topRightRadius == 0 && this.bottomLeftRadius == 0 && this.bottomRightRadius == 0)) {
            // Draw the rounded mask, then the view content clipped to it with SRC_IN
            int saveLayer = canvas.saveLayer(this.clipRect, this.maskPaint);
            // The first layer receives the opaque mask path. The second layer is composited with
            // SRC_IN, so only content pixels that fall where the mask is opaque survive.
            this.path.reset();
            this.path.addRoundRect(this.clipRect, this.cornerRadii, Path.Direction.CW);
            canvas.drawPath(this.path, this.maskPaint);
            this.maskPaint.setXfermode(this.srcInXfermode);
            canvas.saveLayer(this.clipRect, this.maskPaint);
            this.roundCornerView.superDraw(canvas);
            // The xfermode is cleared after the content draw so that the next draw paints its mask
            // normally. restoreToCount then pops both layers in one step.
            this.maskPaint.setXfermode(null);
            this.maskPaint.setColorFilter(null);
            canvas.restoreToCount(saveLayer);
            return;
        }
        this.roundCornerView.superDraw(canvas);
    }

    /**
     * Arguments come in the order top-left, bottom-left, top-right, bottom-right, which differs
     * from the array order. For example, (8, 0, 8, 0) fills indices 0 to 3 with 8 and indices 4 to
     * 7 with 0, rounding both top corners.
     */
    public final void setCornerRadii(int i, int i2, int i3, int i4) {
        this.topLeftRadius = i;
        this.bottomLeftRadius = i2;
        this.topRightRadius = i3;
        this.bottomRightRadius = i4;
        float[] fArr = this.cornerRadii;
        float f = (float) i;
        fArr[1] = f;
        fArr[0] = f;
        float f2 = (float) i3;
        fArr[3] = f2;
        fArr[2] = f2;
        float f3 = (float) i4;
        fArr[5] = f3;
        fArr[4] = f3;
        float f4 = (float) i2;
        fArr[7] = f4;
        fArr[6] = f4;
        // A ViewGroup skips onDraw by default, so it must be told to draw for the rounded path to
        // run. The flag is only ever switched on, never back off, when all radii return to zero.
        if ((i2 > 0 || i > 0 || i3 > 0 || i4 > 0) && (this.roundCornerView instanceof ViewGroup)) {
            View view = (View) this.roundCornerView;
            if (view != null) {
                view.setWillNotDraw(false);
            }
        }
        this.roundCornerView.superInvalidate();
    }
}
