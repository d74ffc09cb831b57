/*
 * Builds a start timeline, a curve and an end timeline from their factories and passes all three
 * to CheckNpeV2 before any field is set. The timelines are stored as the CachePath segments and
 * the curve as the PathMeasure.
 */
package app.model;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class CurveConfig {
      public final CachePath endSegment;
      public final PathMeasure pathMeasure;
      public final CachePath startSegment;

      public CurveConfig() {
             Timeline startTimeline = TimelineFactory.create();
             Curve curve = CurveFactory.create();
             Timeline endTimeline = TimelineFactory.create();
             CheckNpeV2.throwNpe3(startTimeline, curve, endTimeline, 0, 0, 0);
             this.startSegment = startTimeline;
             this.pathMeasure = curve;
             this.endSegment = endTimeline;
      }
}
