/*
 * Runs one of six one-argument callbacks, picked by switching_field, against a captured timestamp
 * and a captured object held in component. Case 0 treats component as a preload task: it sets the
 * task's total duration from the timestamp, logs the result passed in and reports crashes. Cases 1
 * and 2 stamp a load or open record with the timestamp as bind time and as fallback open time,
 * then apply the model's schema cost. Cases 3 to 5 only apply the schema cost. Each case casts
 * component to the type its constructor stored, so the constructor used must match the case value.
 */
package kotlin.jvm.internal;

import X.CacheLogger;
import X.CubeLoadRecord;
import X.CubeOpenRecord;
import X.PreloadErrorType;
import X.PreloadTask3;

import com.bytedance.ies.bullet.preloadv2.PreloadV2;
import com.bytedance.ies.bullet.preloadv2.utils.PreloadLogger;
import com.bytedance.ies.ugc.aweme.cube.api.model.CubeInternalSchemaModel;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.agilelogger.ALog;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ALambdaS18S0100100_12 extends Lambda implements Function1 {
    /**
     * Values 0 to 5 select a callback in invoke; any other value makes invoke return null and do
     * nothing.
     */
    public final /* synthetic */ int switching_field;
    public Object component;
    public long timestamp;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                return logPreloadResult(this, obj);
            case 1:
                return bindCubeLoadWithModel(this, obj);
            case 2:
                return bindCubeOpen(this, obj);
            case 3:
                return setCubeOpenCost(this, obj);
            case 4:
                return setCubeLoadCost(this, obj);
            case 5:
                return setCubeLoadCostCopy(this, obj);
            default:
                return null;
        }
    }

    /**
     * Used for cases 2 and 3, which cast component to this schema model type; both branches store
     * the same two fields, so i only affects dispatch.
     */
    public ALambdaS18S0100100_12(long j, CubeInternalSchemaModel cubeInternalSchemaModel, int i) {
        super(1);
        this.switching_field = i;
        if (i != 2) {
            this.component = cubeInternalSchemaModel;
            this.timestamp = j;
            return;
        }
        this.timestamp = j;
        this.component = cubeInternalSchemaModel;
    }

    /**
     * Used for cases 1, 4 and 5, which cast component to this second schema model type; as above,
     * i does not change what is stored.
     */
    public ALambdaS18S0100100_12(long j, com.bytedance.locallife.cube.api.model.CubeInternalSchemaModel cubeInternalSchemaModel, int i) {
        super(1);
        this.switching_field = i;
        if (i != 1) {
            this.component = cubeInternalSchemaModel;
            this.timestamp = j;
            return;
        }
        this.timestamp = j;
        this.component = cubeInternalSchemaModel;
    }

    /**
     * Used for case 0; j is the start time that logPreloadResult subtracts from the current time.
     */
    public ALambdaS18S0100100_12(PreloadTask3 preloadTask3, long j, int i) {
        super(1);
        this.switching_field = i;
        this.component = preloadTask3;
        this.timestamp = j;
    }

    /**
     * The argument is the task whose result is checked, while component is the task whose timings
     * are logged. totalDuration is now minus the captured start, e.g. start 1000 and now 1350 give
     * 350 ms. Any error type other than None is logged, and only Crash is also reported, keyed by
     * component's key with the argument's message.
     */
    public static final Object logPreloadResult(ALambdaS18S0100100_12 aLambdaS18S0100100_12, Object obj) {
        CheckNpeV2.throwNpe1(obj, 0);
        PreloadTask3 preloadTask3 = (PreloadTask3) obj;
        ((PreloadTask3) aLambdaS18S0100100_12.component).totalDuration = System.currentTimeMillis() - aLambdaS18S0100100_12.timestamp;
        // totalDuration has to be written before this line, since the log message reads it back.
        PreloadLogger.INSTANCE.i(StringBuilderCache.release(StringBuilderCache.get().append(preloadTask3).append(" callback ").append(((PreloadTask3) aLambdaS18S0100100_12.component).key).append(", rlDuration ").append(((PreloadTask3) aLambdaS18S0100100_12.component).rlDuration).append(", memDuration ").append(((PreloadTask3) aLambdaS18S0100100_12.component).memDuration).append(", totalDuration ").append(((PreloadTask3) aLambdaS18S0100100_12.component).totalDuration)));
        if (preloadTask3.errorType != PreloadErrorType.None) {
            PreloadLogger.logError(StringBuilderCache.release(StringBuilderCache.get().append(preloadTask3).append(" error ").append(preloadTask3.errorType).append(", ").append(preloadTask3.errorMessage)));
            if (preloadTask3.errorType == PreloadErrorType.Crash) {
                PreloadV2.INSTANCE.getClass();
                PreloadV2.reportCrash(((PreloadTask3) aLambdaS18S0100100_12.component).key, preloadTask3.errorMessage);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * component must be non-null here, because schemaCost is read without a check.
     */
    public static final Object setCubeOpenCost(ALambdaS18S0100100_12 aLambdaS18S0100100_12, Object obj) {
        CheckNpeV2.throwNpe1(obj, 0);
        CubeOpenRecord.applySchemaCost((CubeOpenRecord) obj, aLambdaS18S0100100_12.timestamp, ((CubeInternalSchemaModel) aLambdaS18S0100100_12.component).schemaCost);
        return Unit.INSTANCE;
    }

    public static final Object setCubeLoadCost(ALambdaS18S0100100_12 aLambdaS18S0100100_12, Object obj) {
        CheckNpeV2.throwNpe1(obj, 0);
        CubeLoadRecord.applySchemaCost((CubeLoadRecord) obj, aLambdaS18S0100100_12.timestamp, ((com.bytedance.locallife.cube.api.model.CubeInternalSchemaModel) aLambdaS18S0100100_12.component).schemaCost);
        return Unit.INSTANCE;
    }

    public static final Object setCubeLoadCostCopy(ALambdaS18S0100100_12 aLambdaS18S0100100_12, Object obj) {
        CheckNpeV2.throwNpe1(obj, 0);
        CubeLoadRecord.applySchemaCost((CubeLoadRecord) obj, aLambdaS18S0100100_12.timestamp, ((com.bytedance.locallife.cube.api.model.CubeInternalSchemaModel) aLambdaS18S0100100_12.component).schemaCost);
        return Unit.INSTANCE;
    }

    /**
     * bindTime is always overwritten with the captured timestamp. openTime keeps a positive value,
     * and only zero or negative is replaced: openTime 0 with timestamp 5000 leaves both at 5000,
     * while openTime 4200 stays. The log line prints openTime before that fallback.
     */
    public static final Object bindCubeOpen(ALambdaS18S0100100_12 aLambdaS18S0100100_12, Object obj) {
        CheckNpeV2.throwNpe1(obj, 0);
        CubeOpenRecord cubeOpenRecord = (CubeOpenRecord) obj;
        long j = aLambdaS18S0100100_12.timestamp;
        cubeOpenRecord.bindTime = j;
        ALog.d("Cube", StringBuilderCache.release(StringBuilderCache.get().append("============> openTime:").append(cubeOpenRecord.openTime).append(",bindTime:").append(cubeOpenRecord.bindTime)));
        if (cubeOpenRecord.openTime <= 0) {
            cubeOpenRecord.openTime = j;
        }
        CubeInternalSchemaModel cubeInternalSchemaModel = (CubeInternalSchemaModel) aLambdaS18S0100100_12.component;
        // Runs after the fallback, so the cost is applied to a record whose open time is set; a
        // null model counts as a schema cost of 0.
        CubeOpenRecord.applySchemaCost(cubeOpenRecord, aLambdaS18S0100100_12.timestamp, cubeInternalSchemaModel != null ? cubeInternalSchemaModel.schemaCost : 0L);
        return Unit.INSTANCE;
    }

    /**
     * Same steps as bindCubeOpen, but for a load record and the second model type, and it logs
     * through CacheLogger instead.
     */
    public static final Object bindCubeLoadWithModel(ALambdaS18S0100100_12 aLambdaS18S0100100_12, Object obj) {
        CheckNpeV2.throwNpe1(obj, 0);
        CubeLoadRecord cubeLoadRecord = (CubeLoadRecord) obj;
        long j = aLambdaS18S0100100_12.timestamp;
        cubeLoadRecord.bindTime = j;
        CacheLogger.log(StringBuilderCache.release(StringBuilderCache.get().append("============> openTime:").append(cubeLoadRecord.openTime).append(",bindTime:").append(cubeLoadRecord.bindTime)));
        if (cubeLoadRecord.openTime <= 0) {
            cubeLoadRecord.openTime = j;
        }
        com.bytedance.locallife.cube.api.model.CubeInternalSchemaModel cubeInternalSchemaModel = (com.bytedance.locallife.cube.api.model.CubeInternalSchemaModel) aLambdaS18S0100100_12.component;
        CubeLoadRecord.applySchemaCost(cubeLoadRecord, aLambdaS18S0100100_12.timestamp, cubeInternalSchemaModel != null ? cubeInternalSchemaModel.schemaCost : 0L);
        return Unit.INSTANCE;
    }
}
