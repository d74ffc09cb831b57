/*
 * Chooses a SlideHandler implementation for a SlideModel according to its strategy value.
 */
package app.model;

import android.content.Context;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class SlideStrategyFactory {
	public static final int defaultValue = 0;

	/**
	 * Compares strategy against each SlideStrategy value in turn. A match builds the normal, track
	 * or normal-or-track handler; any other value returns null, which callers must handle.
	 */
	public static SlideHandler create(Context context, SlideModel slideModel) {
		CheckNpeV2.throwNpe2(context, slideModel, 0, 0);
		if(slideModel.strategy == SlideStrategy.SLIDE_STRATEGY_NORMAL.getValue()) {
			return new SlideNormalHandler(context, slideModel);
		}
		if(slideModel.strategy == SlideStrategy.SLIDE_STRATEGY_TRACK.getValue()) {
			return new SlideTrackHandler(context, slideModel);
		}
		if(slideModel.strategy == SlideStrategy.SLIDE_STRATEGY_NORMAL_OR_TRACK.getValue()) {
			return new SlideNormalOrTrackHandler(context, slideModel);
		}
		return null;
	}
}
