/*
 * Holds two one-argument callbacks that share one captured long. Case 0 tests whether a
 * MsgReachTemplateShowRecord was shown at or after that value; case 1 records the value under
 * "clear_screen_duration" on a MetricsRecorder. Any other caseIndex returns null.
 */
package kotlin.jvm.internal;

import common.MetricsRecorder;

import com.ss.android.ugc.aweme.homepage.touch.cache.MsgReachTemplateShowRecord;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ALambdaS6S0000100_1 extends Lambda implements Function1 {
    public final int caseIndex;
    public long threshold;

    public static final Object invoke$0(ALambdaS6S0000100_1 thresholdLambda, Object item) {
        // The comparison is inclusive: showTime 1000 against threshold 1000 yields true.
        return Boolean.valueOf(((MsgReachTemplateShowRecord) item).getShowTime() >= thresholdLambda.threshold);
    }

    public static final Object invoke$1(ALambdaS6S0000100_1 thresholdLambda, Object item) {
        ((MetricsRecorder) item).record(thresholdLambda.threshold, "clear_screen_duration");
        return Unit.INSTANCE;
    }

    public ALambdaS6S0000100_1(long threshold, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.threshold = threshold;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.caseIndex) {
            case 0:
                return invoke$0(this, item);
            case 1:
                return invoke$1(this, item);
            default:
                return null;
        }
    }
}
