/*
 * Runs as a task that reads a view's screen position and size when it runs, not when it is built,
 * and hands the resulting rectangle to the handler held by a SlideTarget.
 */
package app.model;

import android.graphics.RectF;
import android.view.View;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class ViewRectNotifier implements Runnable {
	public final View view;
	public final SlideTarget target;

	// Reports the view's on-screen bounds to the slide handler.
	@Override
	public final void run() {
		View view = this.view;
		SlideTarget target = this.target;
		CheckNpeV2.throwNpe2(view, target, 0, 0);
		// Receives the view's left and top in screen pixels. The rectangle then extends by the
		// view's current width and height, which are zero before layout.
		int[] iArr = {0, 0};
		ViewUtils.getLocationOnScreen(view, iArr);
		// The handler is read when run executes, so a handler set after this task was built is
		// still used. With no handler, nothing happens.
		SlideHandler slideHandler = target.slideHandler;
		if(slideHandler != null) {
			slideHandler.setTargetRect(new RectF((float) iArr[0], (float) iArr[1], iArr[0] + view.getWidth(), iArr[1] + view.getHeight()));
		}
	}

	public ViewRectNotifier(View view, SlideTarget slideTarget) {
		super();
		this.view = view;
		this.target = slideTarget;
	}
}
