/*
 * A FrameLayout whose constructor builds a container layout, title and subtitle text views and an
 * icon image view from the given context.
 */
package app.model;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.LinkedHashMap;

public final class SlideItemView extends FrameLayout {
	/**
	 * The constructor does not set this, so it stays null until it is assigned from outside.
	 */
	public SlideItemListener listener;
	public final FrameLayout container;
	public final TextView titleView;
	public final TextView subtitleView;
	public final ImageView iconView;

	public SlideItemView(Context context) {
		super(context);
		CheckNpeV2.throwNpe1(context, 0);
		new LinkedHashMap();
		FrameLayout frameLayout = new FrameLayout(context);
		this.container = frameLayout;
		this.titleView = new TextView(context);
		this.subtitleView = new TextView(context);
		this.iconView = new ImageView(context);
	}
}
