/*
 * A TouchDelegate that fans each event out to a list of child delegates, so one parent view can
 * enlarge the touch areas of several children at once. The list is filled from outside before the
 * delegate is installed.
 */
package app.model;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MultiChildTouchDelegate extends TouchDelegate {
    /**
     * This list is mutable and shared. Callers append delegates to it, and order only affects
     * which delegate sees an event first.
     */
    public final List<TouchDelegate> delegates = new ArrayList();

    public MultiChildTouchDelegate(View view) {
        // The base class gets an empty rect because onTouchEvent is overridden, so the base
        // class's own hit test is never used.
        super(createTouchRect(view), view);
    }

    private static Rect createTouchRect(View view) {
        Rect rect = new Rect();
        CheckNpeV2.throwNpe2(view, rect, 0, 0);
        return rect;
    }

    @Override // android.view.TouchDelegate
    public boolean onTouchEvent(MotionEvent motionEvent) {
        boolean handled;
        CheckNpeV2.throwNpe1(motionEvent, 0);
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        Iterator tds = this.delegates.iterator();
        handled = false;
        // every delegate sees the event at its original location
        while (tds.hasNext()) {
            TouchDelegate td = (TouchDelegate) tds.next();
            // A delegate may move the event to its own view's coordinates. Resetting the location
            // keeps later delegates from seeing a shifted point.
            motionEvent.setLocation(x, y);
            // There is no short circuit. Every delegate gets the event, and the result is true if
            // any one of them handled it.
            handled = td.onTouchEvent(motionEvent) ? true : handled;
        }
        return handled;
    }
}
