/*
 * A TouchDelegate that sends touches landing in an enlarged area to a target view, after moving
 * the event into the target's own coordinates. It keeps both the unexpanded rect (touchArea) and
 * the enlarged one (bounds), and derives from them how far each edge was moved. When forwarding,
 * it walks up from the target to the view that owns this delegate, subtracting each view's
 * position along the way.
 */
package app.model;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewParent;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class NestedOffsetTouchDelegate extends TouchDelegate {
    public final Rect touchArea;
    public final Rect bounds;
    public final View targetView;
    /**
     * This holds the outward distance of each edge: the top and left values are touchArea minus
     * bounds, and the bottom and right values are bounds minus touchArea. All four are
     * non-negative when bounds encloses touchArea.
     */
    public final Rect offsetRect;

    @Override // android.view.TouchDelegate
    public boolean onTouchEvent(MotionEvent motionEvent) {
        CheckNpeV2.throwNpe1(motionEvent, 0);
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        // Coordinates are truncated to int for the hit test. Touches outside bounds fall through
        // to the base class, which tests the same bounds.
        if (this.bounds.contains(x, y)) {
            Rect touchArea = this.touchArea;
            float offsetX;
            float offsetY = 0.0f;
            // The starting offset uses the edge distance only when the unexpanded rect does not
            // start at 0. For example, touchArea.top 50 with bounds.top 40 gives offsetY 10.
            if (0.0f < touchArea.left) {
                offsetX = this.offsetRect.left + 0.0f;
            } else {
                offsetX = 0.0f;
            }
            if (offsetX > touchArea.right) {
                offsetX -= (float) this.offsetRect.right;
            }
            if (0.0f < touchArea.top) {
                offsetY = 0.0f + this.offsetRect.top;
            }
            if (offsetY > touchArea.bottom) {
                offsetY -= (float) this.offsetRect.bottom;
            }
            // translate into the target's coordinates up to the view owning this delegate
            ViewParent parent;
            // The loop stops at the view whose delegate is this one, so the owner's own position
            // is not subtracted. With a target at top 50 directly under the owner, offsetY goes
            // from 10 to -40, and a touch at y 45 reaches the target at y 5.
            for (View view = this.targetView; view != null && view.getTouchDelegate() != this; view = (View) parent) {
                offsetX -= (float) view.getLeft();
                offsetY -= (float) view.getTop();
                parent = view.getParent();
                if (!(parent instanceof View)) {
                    break;
                }
            }
            // offsetLocation shifts the caller's event itself, so the event keeps the shifted
            // location after dispatch.
            motionEvent.offsetLocation(offsetX, offsetY);
            return this.targetView.dispatchTouchEvent(motionEvent);
        }
        return super.onTouchEvent(motionEvent);
    }

    public NestedOffsetTouchDelegate(Rect touchArea, Rect bounds, View view) {
        super(bounds, view);
        CheckNpeV2.throwNpe3(touchArea, bounds, view, 0, 0, 0);
        this.touchArea = touchArea;
        this.bounds = bounds;
        this.targetView = view;
        Rect offsets = new Rect();
        // The four distances are fixed at construction. Later changes to either rect's contents do
        // not update offsetRect.
        offsets.top = touchArea.top - bounds.top;
        offsets.left = touchArea.left - bounds.left;
        offsets.bottom = bounds.bottom - touchArea.bottom;
        offsets.right = bounds.right - touchArea.right;
        this.offsetRect = offsets;
    }
}
