/*
 * Leaves a gap of size px after each item except the last and paints it in one colour.
 * getItemOffsets reserves the gap and onDraw fills it for each attached child; both use isLast, so
 * space and paint always agree. Any orientation other than VERTICAL is laid out as horizontal.
 */
package com.ss.android.ugc.aweme.views;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider of one colour and thickness (px) between a list's rows: under each row but the last
 * for a vertical list (orientation 1), after each column but the last for a horizontal one (0).
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    /**
     * Default paint style is fill, so each drawRect paints a solid bar.
     */
    private final Paint paint = new Paint();
    private final int size;
    private final int orientation;

    public DividerItemDecoration(int color, int size, int orientation) {
        paint.setColor(color);
        this.size = size;
        this.orientation = orientation;
    }

    /**
     * Counts as last when there is no adapter, the child has no adapter position (for example
     * while being removed), or it is the final item; with 5 items, positions 0 to 3 get a divider
     * and 4 does not.
     */
    private boolean isLast(View child, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(child);
        return adapter == null || position == RecyclerView.NO_POSITION || position >= adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (isLast(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == VERTICAL) {
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            if (orientation == VERTICAL) {
                // Uses the child's layout bounds, so the bar sits directly in the gap that
                // getItemOffsets reserved under it.
                canvas.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
            } else {
                canvas.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
            }
        }
    }
}
