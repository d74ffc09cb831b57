/*
 * Wraps a click listener so that each click is first reported to the view event tracker.
 */
package app.model;

import android.view.View;

import com.ss.android.ugc.aweme.local_test.LocalTest;
import com.ss.android.ugc.route_monitor.impl.ViewEventTracker;

/**
 * OnClickListener wrapper that reports the click before delegating.
 */
public final class TrackingClickListener2 implements View.OnClickListener {

    public final View.OnClickListener delegate;

    public TrackingClickListener2(View.OnClickListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        // Reported even when there is no delegate; the local test recording and the delegate call
        // happen only when one is set.
        ViewEventTracker.onViewClick(view);
        if (delegate != null) {
            LocalTest.get().recordClick(view);
            this.delegate.onClick(view);
        }

    }

}
