/*
 * Holds three no-argument bodies chosen by caseIndex, each using a captured target object and int
 * value. Case 0 bumps a per-version update count in a store, saves a derived interval and reports
 * info events. Case 1 forwards value as download progress. Case 2 requests a model config for
 * value and drops any failure. Any other index returns null.
 */
package kotlin.jvm.internal;

import X.ErrorReporter7;
import X.ReportLevel;
import X.ErrorCode;

import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.covode.CovodeMethodRecordInit;
import com.ss.android.ugc.aweme.covode.MethodDiscoverService;
import com.ss.android.ugc.musicprovider.network.MainThreadMusicDownloadListener;
import com.ss.ugc.effectplatform.task.ModelConfigArbiter;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ALambdaS79S0101000_20 extends Lambda implements Function0 {
    public final int caseIndex;
    public Object target;
    public int value;

    public static final Object invokeCase0(ALambdaS79S0101000_20 aLambdaS79S0101000_20) {
        CovodeMethodRecordInit covodeMethodRecordInit = (CovodeMethodRecordInit) aLambdaS79S0101000_20.target;
        // Reads the update count stored under a key suffixed with the version key, defaulting to
        // 0, and adds one.
        int i = covodeMethodRecordInit.store.getInt(StringBuilderCache.release(StringBuilderCache.get().append("CURRENT_UPDATE_COUNT_").append(MethodDiscoverService.getVersionKey())), 0) + 1;
        // The next interval grows exponentially with the update count.
        covodeMethodRecordInit.store.storeInt(StringBuilderCache.release(StringBuilderCache.get().append("CURRENT_INTERVAL_").append(MethodDiscoverService.getVersionKey())), (int) (aLambdaS79S0101000_20.value + Math.pow(2.0, i)));
        // The count is stored after the interval. For example, with value 10 and a stored count of
        // 2, i is 3 and the interval is 10 + 8 = 18. For large i the int cast of the sum caps at
        // Integer.MAX_VALUE.
        covodeMethodRecordInit.store.storeInt(StringBuilderCache.release(StringBuilderCache.get().append("CURRENT_UPDATE_COUNT_").append(MethodDiscoverService.getVersionKey())), i);
        // Missing or zero record counters each add an info report, but the success report below is
        // sent in every case.
        if (covodeMethodRecordInit.store.getInt("CURRENT_RECORD_COUNT_START", 0) == 0) {
            ErrorReporter7.report(ReportLevel.INFO, ErrorCode.UPDATE_WITHOUT_RECORD_START, "update without record start");
        }
        if (covodeMethodRecordInit.store.getInt("CURRENT_RECORD_COUNT", 0) == 0) {
            ErrorReporter7.report(ReportLevel.INFO, ErrorCode.UPDATE_WITHOUT_RECORD, "update without record");
        }
        ErrorReporter7.report(ReportLevel.INFO, ErrorCode.JAVA_UPDATE_SUCCESS, "update success");
        return Unit.INSTANCE;
    }

    /**
     * Passes value straight to the wrapped listener's onProgress.
     */
    public static final Object invokeCase1(ALambdaS79S0101000_20 aLambdaS79S0101000_20) {
        ((MainThreadMusicDownloadListener) aLambdaS79S0101000_20.target).listener.onProgress(aLambdaS79S0101000_20.value);
        return Unit.INSTANCE;
    }

    public static final Object invokeCase2(ALambdaS79S0101000_20 aLambdaS79S0101000_20) {
        boolean configured;
        ModelConfigArbiter modelConfigArbiter = (ModelConfigArbiter) aLambdaS79S0101000_20.target;
        int i = aLambdaS79S0101000_20.value;
        try {
            // Any Throwable from the request is caught and dropped, so invoke still returns Unit.
            configured = modelConfigArbiter.requestModelConfig(i, false);
        } catch (Throwable th) {
        }
        return Unit.INSTANCE;
    }

    /**
     * super(0) declares arity zero. Arguments arrive as target, value and then caseIndex.
     */
    public ALambdaS79S0101000_20(Object obj, int i, int p3) {
        super(0);
        this.caseIndex = p3;
        this.target = obj;
        this.value = i;
    }

    // Runs the lambda body selected by caseIndex.
    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                return invokeCase0(this);
            case 1:
                return invokeCase1(this);
            case 2:
                return invokeCase2(this);
            // Any other index returns null and does nothing.
            default:
                return null;
        }
    }
}
