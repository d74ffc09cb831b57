/*
 * Decides whether a touch sequence counts as a click and reports each decision to a
 * SlideClickListener, passing the down point, the up point and the elapsed time. handleTouch
 * passes every event to a SlideTouchTracker, which sums the path length, and records the down and
 * current points. A press inside the hit area can also start a delayed message; SlideClickHandler
 * handles it on the same shared state and may report success before the finger is lifted. After
 * each result the tracking is reset.
 */
package app.model;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.bytedance.memoryx.StringBuilderCache;
import com.bytedance.qmi.handler.base.QmiHandler;
import com.ss.android.ad.splash.utils.SplashAdLogger;
import com.ss.android.ad.splash.utils.ViewExtKt;
import com.ss.android.ad.splash.utils.WeakHandler;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class SplashSlideClickStrategy extends BaseSlideClickStrategy {
	/**
	 * Raw screen coordinates of the latest event. It is updated before the action is examined, so
	 * on a down it equals downPoint.
	 */
	public final PointF currentPoint;
	public final PointF downPoint;
	public long downTime;
	public final WeakHandler.IHandler handlerCallback;
	/**
	 * Set by SlideClickHandler after a timed success. While it is true, handleTouch returns at
	 * once and ignores every event.
	 */
	public boolean handled;
	public final WeakHandler mHandler;
	/**
	 * Set when a down lands inside the hit area; it decides how a later up outside the area is
	 * judged.
	 */
	public boolean pressedInside;
	public final SlideTouchTracker tracker;

	/**
	 * Clears the tracker's distance and last point. When a time limit is configured, it also
	 * removes the pending message 1 so the timer cannot report after a result has been given.
	 */
	public final void resetTracking() {
		SlideTouchTracker slideTouchTracker = this.tracker;
		slideTouchTracker.distance = 0.0f;
		slideTouchTracker.lastPoint.set(0.0f, 0.0f);
		if(config.timeLimit > 0L) {
			QmiHandler.removeMessages2(this.mHandler, 1);
		}
	}

	public final void handleTouch(MotionEvent motionEvent) {
		CheckNpeV2.throwNpe1(motionEvent, 0);
		if(this.handled) {
			return;
		}
		this.tracker.track(motionEvent);
		this.currentPoint.set(motionEvent.getRawX(), motionEvent.getRawY());
		// The action codes are MotionEvent's: 0 is down, 1 is up and 3 is cancel. Moves (2) only
		// update the tracker and the current point.
		int action = motionEvent.getAction();
		if(action != 0) {
			if(action != 1) {
				if(action == 3) {
					resetTracking();
					return;
				}
				return;
			}
			SlideHitArea slideHitArea = this.hitArea;
			PointF pointF = this.currentPoint;
			if(slideHitArea.contains(pointF.x, pointF.y)) {
				SlideClickListener slideClickListener = this.clickListener;
				PointF pointF2 = new PointF();
				PointUtils.copy(pointF2, this.downPoint);
				PointF pointF3 = this.currentPoint;
				slideClickListener.onResult(true, pointF2, new PointF(pointF3.x, pointF3.y), System.currentTimeMillis() - this.downTime);
				resetTracking();
				return;
			}
			SplashAdLogger.log(SplashAdLogger.SHOW, "SplashAdClickStrategy", "up不在点击区域内");
			// When no down inside the area was recorded, an up outside the area reports failure
			// without checking distance.
			if(!this.pressedInside) {
				SplashAdLogger.SHOW.aLogI("SplashAdClickStrategy", "down也不在点击区域内，返回触发失败", 0L);
				SlideClickListener slideClickListener2 = this.clickListener;
				PointF pointF4 = new PointF();
				PointUtils.copy(pointF4, this.downPoint);
				PointF pointF5 = this.currentPoint;
				slideClickListener2.onResult(false, pointF4, new PointF(pointF5.x, pointF5.y), System.currentTimeMillis() - this.downTime);
				resetTracking();
				return;
			}
			// Released outside the area after pressing inside: accept only a short movement.
			float f = this.tracker.distance;
			boolean checkDistanceValid = checkDistanceValid(this.downPoint, this.currentPoint, f, this.config);
			SlideClickListener slideClickListener3 = this.clickListener;
			PointF pointF6 = new PointF();
			PointUtils.copy(pointF6, this.downPoint);
			PointF pointF7 = this.currentPoint;
			slideClickListener3.onResult(checkDistanceValid, pointF6, new PointF(pointF7.x, pointF7.y), System.currentTimeMillis() - this.downTime);
			resetTracking();
		} else {
			this.downPoint.set(motionEvent.getRawX(), motionEvent.getRawY());
			this.downTime = System.currentTimeMillis();
			this.pressedInside = false;
			SlideHitArea slideHitArea2 = this.hitArea;
			PointF pointF8 = this.currentPoint;
			if(slideHitArea2.contains(pointF8.x, pointF8.y)) {
				this.pressedInside = true;
				if(this.config.timeLimit > 0L) {
					SplashAdLogger.log(SplashAdLogger.SHOW, "SplashAdClickStrategy", "handleTimeLimit");
					// Message 1 fires once the press has lasted the configured time.
					this.mHandler.sendEmptyMessageDelayed(1, this.config.timeLimit);
				}
			}
		}
	}

	public final boolean checkDistanceValid(PointF pointF, PointF pointF2, float f, SlideConfig slideConfig) {
		// Two limits apply, both converted from dp to pixels: the summed path must stay below
		// maxTrackDistance, and the straight line from down to current point must stay below
		// maxLineDistance. For example, down (100, 100) and current (130, 140) give a line
		// distance of 50 px, which passes if maxLineDistance converts to 60 px.
		if(f >= ViewExtKt.dp2px(getContext(), slideConfig.maxTrackDistance)) {
			StringBuilder sb = StringBuilderCache.get();
			sb.append("实际轨迹距离");
			sb.append(f);
			sb.append(" >= ");
			sb.append(slideConfig.maxTrackDistance);
			SplashAdLogger.log(SplashAdLogger.SHOW, "checkDistanceValid", StringBuilderCache.release(sb));
			return false;
		} else {
			double sqrt = Math.sqrt((double) (float) Math.pow((pointF.x - pointF2.x), 2.0) + (float) Math.pow((pointF.y - pointF2.y), 2.0));
			if(sqrt >= (double) ViewExtKt.dp2px(getContext(), slideConfig.maxLineDistance)) {
				StringBuilder sb2 = StringBuilderCache.get();
				sb2.append("实际直线距离");
				sb2.append(sqrt);
				sb2.append(" >= ");
				sb2.append(slideConfig.maxLineDistance);
				SplashAdLogger.log(SplashAdLogger.SHOW, "checkDistanceValid", StringBuilderCache.release(sb2));
				return false;
			}
			return true;
		}
	}

	public SplashSlideClickStrategy(Context context, SlideHitArea slideHitArea, SlideConfig slideConfig, SlideClickListener slideClickListener) {
		super(context, slideHitArea, slideConfig, slideClickListener);
		CheckNpeV2.throwNpe4(context, slideHitArea, slideConfig, slideClickListener, 0, 0, 0, 0);
		this.tracker = new SlideTouchTracker();
		this.downPoint = new PointF();
		this.currentPoint = new PointF();
		// The callback reads and writes this object's points, tracker and handled flag. The
		// handler wraps it and delivers the message 1 that a press inside the area posts.
		this.handlerCallback = new SlideClickHandler(this, slideConfig, slideClickListener);
		WeakHandler handler = new WeakHandler(this.handlerCallback);
		QmiHandler.setName2(handler, "SplashAdClickStrategy_<init>_mHandler");
		this.mHandler = handler;
	}
}
