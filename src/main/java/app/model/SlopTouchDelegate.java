/*
 * Base class for touch delegates that forward a gesture to their view only if it starts inside a
 * rect. Later events are re-placed at the view's centre while they stay within a slop-widened
 * rect, and moved far outside the view once they leave it. The touching flag carries state from
 * ACTION_DOWN to the rest of the gesture.
 */
package app.model;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewConfiguration;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public abstract class SlopTouchDelegate extends TouchDelegate {
    /**
     * The system touch slop in pixels for the view's context, used to widen the rect and to place
     * events outside it.
     */
    public final int touchSlop;

    public final Rect touchRect;

    /**
     * This rect is the touch rect grown outward by touchSlop on every side, because inset() with a
     * negative value expands. With slop 8, (0, 0, 40, 40) becomes (-8, -8, 48, 48).
     */
    public final Rect slopRect;

    public final View delegateView;

    /**
     * This flag is set only by ACTION_DOWN and cleared only by ACTION_CANCEL. After ACTION_UP it
     * stays set until the next ACTION_DOWN.
     */
    public boolean touching;

    public SlopTouchDelegate(Rect rect, View view) {
        super(rect, view);
        CheckNpeV2.throwNpe1(view, 0);
        this.touchRect = rect;
        this.touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        Rect slopRect = new Rect(rect);
        int inset = -this.touchSlop;
        slopRect.inset(inset, inset);
        this.slopRect = slopRect;
        this.delegateView = view;
    }

    @Override // android.view.TouchDelegate
    public boolean onTouchEvent(MotionEvent motionEvent) {
        CheckNpeV2.throwNpe1(motionEvent, 0);
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        boolean inside = false;
        switch (motionEvent.getActionMasked()) {
            case 0:
                Rect rect = this.touchRect;
                // On ACTION_DOWN the gesture is claimed only if touchRect is non-null and contains
                // the point.
                this.touching = (rect == null || !rect.contains(x, y)) ? false : true;
                inside = this.touching;
                break;
            case 3:
                // On ACTION_CANCEL, the cancel is forwarded only when a gesture was claimed, and
                // the state is cleared either way.
                inside = this.touching;
                this.touching = false;
                break;
            case 1:
            case 2:
            case 5:
            case 6:
                // ACTION_UP, ACTION_MOVE and the pointer down and up actions are forwarded only
                // during a claimed gesture. Any other action falls through with inside false and
                // returns false.
                if (this.touching) {
                    if (!this.slopRect.contains(x, y)) {
                        // A pointer outside the slop rect is moved to (-2 × slop, -2 × slop),
                        // which is (-16, -16) for slop 8. The view then sees the pointer leave, so
                        // releasing there does not click.
                        motionEvent.setLocation((float) (-(this.touchSlop * 2)), (float) (-(this.touchSlop * 2)));
                    } else {
                        motionEvent.setLocation((float) (this.delegateView.getWidth() / 2), (float) (this.delegateView.getHeight() / 2));
                    }
                    return this.delegateView.dispatchTouchEvent(motionEvent);
                }
                // The result returned is whatever the view's dispatch returned, or false when
                // there is no claimed gesture.
                return false;
        }
        if (!inside) {
            return false;
        }
        // down and cancel events always go to the view's centre; the first branch is never taken
        if (1 == 0) {
            motionEvent.setLocation((float) (-(this.touchSlop * 2)), (float) (-(this.touchSlop * 2)));
        } else {
            motionEvent.setLocation((float) (this.delegateView.getWidth() / 2), (float) (this.delegateView.getHeight() / 2));
        }
        return this.delegateView.dispatchTouchEvent(motionEvent);
    }
}
