/*
 * Watches raw touch events, counts the moves between each down and up, and keeps a bounded,
 * newest-first log of taps classed as click or move, with positions relative to the view size.
 * When reporting is on, down and up events are posted to the UI handler as runnables. The up
 * runnable carries the move count so TouchRecordRunnable can spot a run of small taps. Tuning
 * values are set in the constructor, and all state sits in public fields shared with those
 * runnables.
 */
package app.model;

import android.view.MotionEvent;

import com.ss.android.ugc.aweme.ml.impl.ohr.SmartOHRServiceImpl;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.concurrent.ConcurrentLinkedDeque;

import kotlin.Pair;

public final class TouchTracker {
   public final SmartOHRServiceImpl service;
   public int logLimit;
   public int moveThreshold;
   public int clickThreshold;
   public int maxSamples;
   public int sampleLimit;
   public long timeWindow;
   public int clickRadius;
   public final ConcurrentLinkedDeque touchLog;
   public final ConcurrentLinkedDeque timeLog;
   /**
    * Counts consecutive qualifying taps for TouchRecordRunnable and goes back to 0 when a tap
    * breaks the streak.
    */
   public int clickCount;
   public boolean inWindow;
   public TouchStart pendingStart;
   public TouchStart currentStart;
   public int viewWidth;
   public int viewHeight;
   public boolean started;
   public int moveCount;
   public boolean armed;
   /**
    * When true, each single-pointer up also pushes its wall-clock time into timeLog.
    */
   public boolean trackTimes;
   public boolean reportEnabled;
   public TouchTracker(SmartOHRServiceImpl service) {
      super();
      this.service = service;
      this.logLimit = 15;
      this.moveThreshold = 1;
      this.clickThreshold = 4;
      this.maxSamples = 10;
      this.sampleLimit = 10;
      this.timeWindow = 1500L;
      this.clickRadius = 3;
      this.touchLog = new ConcurrentLinkedDeque();
      this.timeLog = new ConcurrentLinkedDeque();
   }
   
   public final void onTouchEvent(MotionEvent event, boolean isMultiTouch) {
      CheckNpeV2.throwNpe1(event, 0);
      switch (event.getAction()) {
         // ACTION_DOWN restarts the move count for the new gesture.
         case 0:
            moveCount = 0;
            if (reportEnabled) {
               float x = event.getX();
               float y = event.getY();
               UiRunner.INSTANCE.handler().post(new TouchDownRunnable(this, x, y));
            }
            break;
         // ACTION_UP hands the runnable moveCount as it is now, before the next down resets it.
         case 1:
            if (reportEnabled) {
               int moves = moveCount;
               float x = event.getX();
               float y = event.getY();
               UiRunner.INSTANCE.handler().post(new TouchRecordRunnable(this, x, y, moves));
            }

            // A multi-touch up is still reported but is kept out of both logs.
            if (isMultiTouch) {
               return;
            }

            // With moveThreshold 1, a gesture with 0 or 1 moves is a click and one with 2 or more
            // is a move.
            String kind = moveCount > moveThreshold ? "move" : "click";
            // Position relative to the view size, -1 when the size is unknown
            float x = viewWidth == 0 ? -1.0F : event.getX() / viewWidth;
            float y = viewHeight != 0 ? event.getY() / viewHeight : -1.0F;

            // In a 1080-wide view an up at x 540 stores 0.5. Entries are Pair(kind, Pair(x, y)),
            // with the newest at the head.
            touchLog.addFirst(new Pair(kind, new Pair(x, y)));

            // Each up adds only one entry, so a single poll keeps at most logLimit (15) entries by
            // dropping the oldest.
            if (touchLog.size() > logLimit) {
               touchLog.pollLast();
            }

            if (trackTimes) {
               timeLog.addFirst(System.currentTimeMillis());
               if (timeLog.size() > logLimit) {
                  timeLog.pollLast();
               }
            }
            break;
         // ACTION_MOVE counts each move event once, however many historical points it batches.
         case 2:
            moveCount++;
            break;
      }

   }
}
