/*
 * Runs on the UI handler after each touch-up and tracks a streak of short taps for the tracker's
 * current start. Each run compares the new move count with the one stored on currentStart. If both
 * are small while inWindow is set, clickCount grows; anything else resets the streak and drops
 * pendingStart. When the count reaches clickThreshold and a pending start exists, the gesture is
 * recorded with the pending top point and this tap's position, and a JSON summary is built for the
 * registered callbacks.
 */
package app.model;

import com.ss.android.ugc.aweme.feature.api.PitayaFeatureCenterService;
import com.ss.android.ugc.aweme.ml.impl.ohr.SmartOHRServiceImpl;

import java.util.Iterator;

import org.json.JSONObject;

public final class TouchRecordRunnable implements Runnable {
   public final float downX;
   public final float downY;
   /**
    * Holds the gesture's move count; it is compared against clickRadius, not used to index
    * anything.
    */
   public final int downIndex;
   public final TouchTracker tracker;

    public TouchRecordRunnable(TouchTracker tracker, float downX, float downY, int downIndex) {
        this.tracker = tracker;
        this.downX = downX;
        this.downY = downY;
        this.downIndex = downIndex;
    }

    @Override
    public final void run() {
        // Any throwable, JSONException included, is rethrown unchanged.
        try {
            TouchTracker it = this.tracker;
            float x = this.downX;
            float y = this.downY;
            int index = this.downIndex;
            TouchStart current = it.currentStart;
            if (current != null) {
                int previousIndex = current.index;
                // A negative index marks a start that has seen no tap yet. The first tap only
                // stores its count and leaves the streak alone.
                if (previousIndex < 0) {
                    current.index = index;
                    return;
                }

                checkClick:
                {
                    if (it.inWindow) {
                        int radius = it.clickRadius;
                        // Both this tap and the previous one must have at most clickRadius (3)
                        // moves.
                        if (index <= radius && previousIndex <= radius) {
                            // With a threshold of 4, the fourth qualifying tap in a row fires.
                            // Later taps push the count past 4, so nothing fires again until a
                            // reset.
                            if (++it.clickCount == it.clickThreshold) {
                                TouchStart pending = it.pendingStart;
                                if (pending != null) {
                                    SmartOHRServiceImpl service = it.service;
                                    PitayaFeatureCenterService.Companion.instance().recordGesture(pending.topX, pending.topY, x, y);
                                    if (!service.callbacks.isEmpty()) {
                                        JSONObject json = new JSONObject();
                                        json.put("top_x", Float.valueOf(pending.topX));
                                        json.put("top_y", Float.valueOf(pending.topY));
                                        json.put("start_timestamp", pending.timestamp);
                                        json.put("down_x", Float.valueOf(x));
                                        json.put("down_y", Float.valueOf(y));
                                        json.put("end_timestamp", System.currentTimeMillis());
                                        // click_cnt is reported as one more than the counter, so
                                        // it is 5 when the fourth tap fires.
                                        json.put("click_cnt", it.clickCount + 1);
                                        Iterator iterator = service.callbacks.iterator();

                                        if (iterator.hasNext()) {
                                            NullGuard.check(iterator.next());
                                            throw null;
                                        }
                                    }
                                }
                            }
                            // Keeps the streak alive by skipping the reset below.
                            break checkClick;
                        }
                    }
                    // Reached when inWindow is clear or either tap moved more than clickRadius.
                    it.clickCount = 0;
                    if (it.pendingStart != null) {
                        it.pendingStart = null;
                    }
                }

                // Runs for every start that has seen a tap, so the next tap is compared with this
                // one. inWindow stays cleared until something sets it again.
                TouchStart start = it.currentStart;
                if (start != null) {
                    start.index = index;
                }
                it.inWindow = false;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from JSONObject.put) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
