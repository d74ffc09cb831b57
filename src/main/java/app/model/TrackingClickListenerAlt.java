/*
 * A second stateless singleton click listener that, like TrackingClickListener, only reports the
 * clicked view to ViewEventTracker.
 */
package app.model;

import android.view.View;

import com.ss.android.ugc.route_monitor.impl.ViewEventTracker;

public final class TrackingClickListenerAlt implements View.OnClickListener {
    public static final TrackingClickListenerAlt INSTANCE = new TrackingClickListenerAlt();

    @Override
    public final void onClick(View view) {
        ViewEventTracker.onViewClick(view);
    }
}
