/*
 * AppCompat image view that clips its drawing to a rectangle whose four corners can each have a
 * different radius. The constructor reads five dimension attributes: a shared radius and one
 * radius per corner, and any corner left at 0 takes the shared value. onDraw rebuilds the clip
 * path on every draw before AppCompatImageView draws the image. On detach, the view is handed to
 * ViewCleaner.release.
 */
package com.bytedance.android.livesdk.chatroom.ui;

import app.model.ViewCleaner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class LiveRoundImageView extends AppCompatImageView {
    public int bottomLeftRadius;
    public int bottomRightRadius;
    public int topLeftRadius;
    public int topRightRadius;

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Called after the parent's detach logic has run.
        ViewCleaner.release(this);
    }

    public LiveRoundImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // With a null AttributeSet, all radii remain 0, which clips to the plain rectangle of any
        // non-empty view.
        if (attributeSet != null) {
            TypedArray attributes = context.obtainStyledAttributes(attributeSet, new int[]{2130971416, 2130971417, 2130971421, 2130971423, 2130971426});
            // Indexes match the attribute array order: 0 is shared, 1 is bottom-left, 2 is
            // bottom-right, 3 is top-left and 4 is top-right.
            int sharedRadius = attributes.getDimensionPixelOffset(0, 0);
            this.topLeftRadius = attributes.getDimensionPixelOffset(3, 0);
            this.topRightRadius = attributes.getDimensionPixelOffset(4, 0);
            this.bottomLeftRadius = attributes.getDimensionPixelOffset(1, 0);
            this.bottomRightRadius = attributes.getDimensionPixelOffset(2, 0);
            // An explicit 0 is treated as unset, so it is replaced by the shared radius; for
            // example, shared 12px with bottom-right 0 gives a bottom-right radius of 12px.
            if (this.topLeftRadius == 0) {
                this.topLeftRadius = sharedRadius;
            }
            if (this.topRightRadius == 0) {
                this.topRightRadius = sharedRadius;
            }
            if (this.bottomLeftRadius == 0) {
                this.bottomLeftRadius = sharedRadius;
            }
            if (this.bottomRightRadius == 0) {
                this.bottomRightRadius = sharedRadius;
            }
            // Must follow all reads, since a recycled TypedArray can no longer be queried.
            attributes.recycle();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // Clip to a rounded rectangle only when the view is large enough for the corner radii
        if (width >= Math.max(this.topLeftRadius, this.bottomLeftRadius) + Math.max(this.topRightRadius, this.bottomRightRadius) && height > Math.max(this.topLeftRadius, this.topRightRadius) + Math.max(this.bottomLeftRadius, this.bottomRightRadius)) {
            // If the view is too small, clipping is skipped and the image draws with square
            // corners. For example, top-left 10 and top-right 10 need a width of at least 20, and
            // top 10 with bottom 10 need a height above 20.
            Path path = new Path();
            float right = width;
            // The outline is traced clockwise, starting after the top-left curve. Each corner is a
            // quadratic curve controlled by the corner point and ending one radius along the next
            // edge.
            path.moveTo(this.topLeftRadius, 0.0f);
            path.lineTo(width - this.topRightRadius, 0.0f);
            path.quadTo(right, 0.0f, right, this.topRightRadius);
            path.lineTo(right, height - this.bottomRightRadius);
            float bottom = height;
            path.quadTo(right, bottom, width - this.bottomRightRadius, bottom);
            path.lineTo(this.bottomLeftRadius, bottom);
            path.quadTo(0.0f, bottom, 0.0f, height - this.bottomLeftRadius);
            path.lineTo(0.0f, this.topLeftRadius);
            path.quadTo(0.0f, 0.0f, this.topLeftRadius, 0.0f);
            // Clipping must happen before super.onDraw, or the image would be drawn with square
            // corners.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
