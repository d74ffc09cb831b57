/*
 * Fills its whole bounds with one paint colour; the thickness passed in is both intrinsic sizes,
 * and alpha or colour filter changes update that paint and redraw.
 */
package X;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * A divider line for LinearLayout.setDividerDrawable: a solid colour, as thick as given (its
 * intrinsic width and height), filling its bounds.
 */
public final class DividerDrawable extends Drawable {
    public final int thickness;
    private final Paint paint = new Paint();

    public DividerDrawable(int thickness, int color) {
        this.thickness = thickness;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    public int getColor() {
        return paint.getColor();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(getBounds(), paint);
    }

    @Override
    public int getIntrinsicHeight() {
        // Width and height both report the thickness, so a vertical layout reads it as height and
        // a horizontal one as width.
        return thickness;
    }

    @Override
    public int getIntrinsicWidth() {
        return thickness;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        // A paint change shows only after a redraw, so the host is asked for one.
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported translucent whatever the colour's alpha.
        return PixelFormat.TRANSLUCENT;
    }
}
