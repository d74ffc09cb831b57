/*
 * Handles the delayed message that SplashSlideClickStrategy posts when a press starts inside its
 * hit area, so the press is judged without waiting for release. It reads and writes that
 * strategy's tracker, points and handled flag directly, so it only works together with that
 * strategy.
 */
package app.model;

import android.graphics.PointF;
import android.os.Message;

import com.ss.android.ad.splash.utils.WeakHandler;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class SlideClickHandler implements WeakHandler.IHandler {
	public final SlideConfig config;
	public final SlideClickListener listener;
	public final SplashSlideClickStrategy owner;

	// Handles the time-limit message: reports success if the movement so far is short enough.
	@Override
	public final void handleMsg(Message message) {
		SplashSlideClickStrategy splashSlideClickStrategy = this.owner;
		SlideConfig slideConfig = this.config;
		SlideClickListener slideClickListener = this.listener;
		CheckNpeV2.throwNpe3(splashSlideClickStrategy, slideConfig, slideClickListener, 0, 0, 0);
		if(message.what == 1) {
			float f = splashSlideClickStrategy.tracker.distance;
			// On success the up point is reported as null and handled is set, so the strategy
			// ignores the rest of the gesture. On failure nothing is reported and touch handling
			// continues.
			if(splashSlideClickStrategy.checkDistanceValid(splashSlideClickStrategy.downPoint, splashSlideClickStrategy.currentPoint, f, slideConfig)) {
				PointF pointF = new PointF();
				PointUtils.copy(pointF, splashSlideClickStrategy.downPoint);
				slideClickListener.onResult(true, pointF, null, System.currentTimeMillis() - splashSlideClickStrategy.downTime);
				splashSlideClickStrategy.handled = true;
			}
			// The tracker is cleared in both cases, so any distance measured after the timer fires
			// starts again from zero.
			SlideTouchTracker slideTouchTracker = splashSlideClickStrategy.tracker;
			slideTouchTracker.distance = 0.0f;
			slideTouchTracker.lastPoint.set(0.0f, 0.0f);
		}
	}

	public SlideClickHandler(SplashSlideClickStrategy splashSlideClickStrategy, SlideConfig slideConfig, SlideClickListener slideClickListener) {
		super();
		this.owner = splashSlideClickStrategy;
		this.config = slideConfig;
		this.listener = slideClickListener;
	}
}
