/*
 * Image view that clips its content to a rounded rectangle of radius 2 dp and, through a MATRIX
 * scale type, scales the drawable uniformly to cover the padded content area from the top-left
 * corner. The scale is recomputed whenever the frame is set and again after each layout, and the
 * clip path is rebuilt on every draw from the current size.
 */
package com.ss.android.ugc.aweme.commercialize.ad;

import X.DraweeViewReleaser;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bytedance.common.utility.UIUtils;

public class TopCropImageView extends AppCompatImageView {
    public Path path;
    public RectF bounds;
    public final int radius;

    // Scales the drawable so it fills the view, anchored at the top-left corner.
    public final void applyTopCrop() {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            Matrix imageMatrix = getImageMatrix();
            int contentWidth = (getWidth() - getPaddingLeft()) - getPaddingRight();
            int contentHeight = (getHeight() - getPaddingTop()) - getPaddingBottom();
            int intrinsicWidth = drawable.getIntrinsicWidth();
            int intrinsicHeight = drawable.getIntrinsicHeight();
            float scale;
            // Cross-multiplying compares aspect ratios without division: if the image is
            // relatively wider than the content area, height decides the scale, otherwise width
            // does. Example: a 200x100 image in 100x100 content gives 200*100 > 100*100, so scale
            // = 100/100 = 1 and the right half is cropped.
            if (intrinsicWidth * contentHeight > intrinsicHeight * contentWidth) {
                scale = (float) contentHeight / intrinsicHeight;
            } else {
                scale = (float) contentWidth / intrinsicWidth;
            }
            imageMatrix.setScale(scale, scale);
            setImageMatrix(imageMatrix);
        }
    }

    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        DraweeViewReleaser.release(this);
    }

    public TopCropImageView(Context context) {
        super(context);
        this.radius = 2;
        setScaleType(ImageView.ScaleType.MATRIX);
        this.path = new Path();
        this.bounds = new RectF(0.0f, 0.0f, (float) getWidth(), (float) getHeight());
    }

    public final void onDraw(Canvas canvas) {
        // Bounds and path are refreshed on each draw because the constructor ran before the view
        // had a size, when getWidth and getHeight were 0.
        this.bounds.set(0.0f, 0.0f, (float) getWidth(), (float) getHeight());
        float dip2Px = (float) UIUtils.dip2Px(getContext(), (float) this.radius);
        this.path.reset();
        this.path.addRoundRect(this.bounds, dip2Px, dip2Px, Path.Direction.CW);
        // Clipping before super.onDraw makes the drawable render only inside the rounded
        // rectangle.
        canvas.clipPath(this.path);
        super.onDraw(canvas);
    }

    /**
     * The crop runs before super.setFrame applies the new size, so it still sees the old width and
     * height; onLayout repeats it once the size is final.
     */
    public final boolean setFrame(int i, int i2, int i3, int i4) {
        applyTopCrop();
        return super.setFrame(i, i2, i3, i4);
    }

    public void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        applyTopCrop();
    }
}
