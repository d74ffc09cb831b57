/*
 * Image view that clips its drawing to a rectangle whose four corners can each have a different
 * radius. The constructor reads five dimension attributes: a shared radius and one radius per
 * corner, and any corner left at 0 falls back to the shared value. onDraw rebuilds the clip path
 * from these radii on every draw before the parent draws the image. On detach, the view is passed
 * to ViewCleaner.release.
 */
package com.bytedance.android.livesdk.chatroom.ui;

import app.model.ViewCleaner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import com.bytedance.android.live.core.widget.HSImageView;

public class LiveRoundDraweeImageView extends HSImageView {
    public int bottomLeftRadius;
    public int bottomRightRadius;
    public int topLeftRadius;
    public int topRightRadius;

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Release runs after the parent's detach handling.
        ViewCleaner.release(this);
    }

    public LiveRoundDraweeImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Without attributes, all radii stay 0; onDraw then clips to the full rectangle, because
        // the size check passes for any non-empty view.
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, new int[]{2130971416, 2130971417, 2130971421, 2130971423, 2130971426});
            // Attribute indexes follow the array order: 0 is shared, 1 is bottom-left, 2 is
            // bottom-right, 3 is top-left and 4 is top-right.
            int dimensionPixelOffset = obtainStyledAttributes.getDimensionPixelOffset(0, 0);
            this.topLeftRadius = obtainStyledAttributes.getDimensionPixelOffset(3, 0);
            this.topRightRadius = obtainStyledAttributes.getDimensionPixelOffset(4, 0);
            this.bottomLeftRadius = obtainStyledAttributes.getDimensionPixelOffset(1, 0);
            this.bottomRightRadius = obtainStyledAttributes.getDimensionPixelOffset(2, 0);
            // An explicit 0 cannot be told apart from an unset value, so it also takes the shared
            // radius; for example, shared 8px with top-left 0 gives a top-left radius of 8px.
            if (this.topLeftRadius == 0) {
                this.topLeftRadius = dimensionPixelOffset;
            }
            if (this.topRightRadius == 0) {
                this.topRightRadius = dimensionPixelOffset;
            }
            if (this.bottomLeftRadius == 0) {
                this.bottomLeftRadius = dimensionPixelOffset;
            }
            if (this.bottomRightRadius == 0) {
                this.bottomRightRadius = dimensionPixelOffset;
            }
            // Recycled only after every read, because values cannot be read from a recycled
            // TypedArray.
            obtainStyledAttributes.recycle();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // Clip to a rounded rectangle only when the view is large enough for the corner radii
        if (width >= Math.max(this.topLeftRadius, this.bottomLeftRadius) + Math.max(this.topRightRadius, this.bottomRightRadius) && height > Math.max(this.topLeftRadius, this.topRightRadius) + Math.max(this.bottomLeftRadius, this.bottomRightRadius)) {
            // Width only needs to equal the summed radii, while height must be strictly greater;
            // for example, radii of 10 on a 20x20 view fail the height test and draw unclipped.
            Path path = new Path();
            float f = width;
            // The path runs clockwise from where the top-left curve ends. Each quadTo uses the
            // corner point itself as its control point, so each curve ends one radius along the
            // next edge.
            path.moveTo(this.topLeftRadius, 0.0f);
            path.lineTo(width - this.topRightRadius, 0.0f);
            path.quadTo(f, 0.0f, f, this.topRightRadius);
            path.lineTo(f, height - this.bottomRightRadius);
            float f2 = height;
            path.quadTo(f, f2, width - this.bottomRightRadius, f2);
            path.lineTo(this.bottomLeftRadius, f2);
            path.quadTo(0.0f, f2, 0.0f, height - this.bottomLeftRadius);
            path.lineTo(0.0f, this.topLeftRadius);
            path.quadTo(0.0f, 0.0f, this.topLeftRadius, 0.0f);
            // The clip is applied before super.onDraw so the image is drawn inside the rounded
            // shape.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
