/*
 * Receives each click decision: whether it counts, the down point, the up point (null when a timer
 * decided before release) and how long the press lasted in ms.
 */
package app.model;

import android.graphics.PointF;

public interface SlideClickListener {
    void onResult(boolean success, PointF downPoint, PointF upPoint, long duration);
}
