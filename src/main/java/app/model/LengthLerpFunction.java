/*
 * Singleton Function4 that turns timeline params, two lists and a progress number into a
 * LongResult. It passes the first three arguments to CheckNpeV2.throwNpe3, sums each list with
 * ListUtil.total, and runs the progress through the params' config easing. It then gives the eased
 * value and both totals to InterpolationUtil.interpolate.
 */
package app.model;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;

import kotlin.jvm.functions.Function4;

public final class LengthLerpFunction implements Function4 {
       public static final LengthLerpFunction INSTANCE = new LengthLerpFunction();

        @Override
        public final Object invoke(Object o, Object o1, Object o2, Object o3) {
               TimelineParams timelineParams = (TimelineParams) o;
               List list = (List) o1;
               List list2 = (List) o2;
               // The fourth argument may be any Number; it is narrowed to float before easing.
               float f = ((Number) o3).floatValue();
               CheckNpeV2.throwNpe3(timelineParams, list, list2, 0, 0, 0);
               long total = ListUtil.total(list);
               long total2 = ListUtil.total(list2);
               return new LongResult(InterpolationUtil.interpolate(timelineParams.config.easing.ease(f), total, total2));
       }
}
