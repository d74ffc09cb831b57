/*
 * Measures how far a finger has travelled along its path, in raw screen pixels.
 */
package app.model;

import android.graphics.PointF;
import android.view.MotionEvent;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class SlideTouchTracker {
	public final PointF lastPoint = new PointF();
	public float distance;

	// Sums the path length travelled since the last down event.
	public final void track(MotionEvent motionEvent) {
		CheckNpeV2.throwNpe1(motionEvent, 0);
		int action = motionEvent.getAction();
		// A down (0) only sets the start point; an up (1) or move (2) adds the segment from the
		// last point. For example, down at (0, 0), then a move to (3, 4) adds 5 and a move to (3,
		// 10) adds 6, for a total of 11.
		if(action != 0) {
			if(action != 1 && action != 2) {
				return;
			}
			float rawX = motionEvent.getRawX();
			float rawY = motionEvent.getRawY();
			this.distance += (float) Math.sqrt((double) (float) Math.pow((rawX - lastPoint.x), 2.0) + (float) Math.pow((rawY - lastPoint.y), 2.0));
			lastPoint.set(motionEvent.getRawX(), motionEvent.getRawY());
			return;
		}
		this.distance = 0f;
		lastPoint.set(motionEvent.getRawX(), motionEvent.getRawY());
	}
}
