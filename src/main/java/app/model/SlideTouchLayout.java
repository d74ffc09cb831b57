/*
 * A splash view that passes every touch event to the gesture detector of its SlideTouchHandler.
 */
package app.model;

import android.content.Context;
import android.view.MotionEvent;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.LinkedHashMap;

public final class SlideTouchLayout extends BaseSplashView {
	public final SplashAdModel config;
	/**
	 * Null until assigned from outside; while it is null, touches are consumed but not processed.
	 */
	public SlideTouchHandler touchHelper;

	@Override
	public final boolean onTouchEvent(MotionEvent motionEvent) {
		SlideTouchHandler slideTouchHandler = this.touchHelper;
		if(slideTouchHandler != null && motionEvent != null) {
			slideTouchHandler.gestureDetector.onTouchEvent(motionEvent);
		}
		// Returning true for every event, even with no helper set, keeps this view as the receiver
		// of the whole gesture.
		return true;
	}

	public SlideTouchLayout(Context context, SplashAdModel splashAdModel) {
		super(context, splashAdModel);
		CheckNpeV2.throwNpe2(context, splashAdModel, 0, 0);
		new LinkedHashMap();
		this.config = splashAdModel;
	}
}
