/*
 * Shared stateless click listener that forwards every click to ViewEventTracker; use INSTANCE
 * rather than creating new ones.
 */
package app.model;

import android.view.View;

import com.ss.android.ugc.route_monitor.impl.ViewEventTracker;

public final class TrackingClickListener implements View.OnClickListener {
    public static final TrackingClickListener INSTANCE = new TrackingClickListener();

    @Override
    public final void onClick(View view) {
        ViewEventTracker.onViewClick(view);
    }
}
