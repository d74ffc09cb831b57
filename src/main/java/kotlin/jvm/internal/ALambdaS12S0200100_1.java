/*
 * A zero-argument callback whose behaviour is chosen by kind. Kinds 0 and 4 throttle an action so
 * it runs only when more than intervalMillis has passed since it last ran. Kind 1 builds and logs
 * a metric map for a MsgReachEntity. Kinds 2 and 3 forward an entity and intervalMillis to an
 * optional Function2. The callback and holder fields are typed Object and reinterpreted per kind,
 * so whoever constructs the object must supply the types that kind expects.
 */
package kotlin.jvm.internal;

import X.EntityRecord;
import X.LastTriggerTimeStore;
import X.MsgReachTimes;
import X.RetentionCohortChecker;

import android.os.SystemClock;

import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.agilelogger.ALog;
import com.ss.android.ugc.aweme.homepage.touch.MsgReachEntity;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.datetime.Clock;

public class ALambdaS12S0200100_1 extends Lambda implements Function0 {
    public final int kind;
    /**
     * In spite of its name, this field holds a Ref.LongRef for kind 0 and a MsgReachEntity for
     * kind 1. For kind 4 it holds the Function0 to run.
     */
    public Object callback;
    public Object holder;
    public long intervalMillis;

    public ALambdaS12S0200100_1(long intervalMillis, Object callback, Object holder, int kind) {
        super(0);
        this.kind = kind;

        this.intervalMillis = intervalMillis;
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return invokeVariant0(this);
                
            case 1:
                return invokeVariant1(this);
                
            case 2:
                return invokeVariant2(this);
                
            case 3:
                return invokeVariant3(this);
                
            case 4:
                return invokeVariant4(this);
                
            default:
                return null;
        }

    }

    public static final Object invokeVariant0(ALambdaS12S0200100_1 thisv) {
        // Uptime is unaffected by wall-clock changes. Example with intervalMillis 500 and a stored
        // value of 1000: at 1400 the gap is 400, which is not above 500, so nothing runs. At 1600
        // the gap is 600, so 1600 is stored and holder runs.
        long elapsedRealtime = SystemClock.uptimeMillis();
        Ref.LongRef longRef = (Ref.LongRef) thisv.callback;
        if (elapsedRealtime - longRef.element > thisv.intervalMillis) {
            // The timestamp is stored before holder is invoked, so with a non-negative interval a
            // re-entrant call from inside holder is throttled as well.
            longRef.element = elapsedRealtime;
            ((Function0) thisv.holder).invoke();
        }
        return Unit.INSTANCE;
    }


    public static final Object invokeVariant1(ALambdaS12S0200100_1 thisv) {
        long currentTimeMillis = System.currentTimeMillis();
        Long startTime = MsgReachTimes.startTime;
        boolean isRetentionCohort = RetentionCohortChecker.isRetentionCohort(((MsgReachEntity)thisv.callback).cohortKey);
        EntityRecord record = (EntityRecord)thisv.holder;
        // A null record gives a null map; that null is still logged and returned.
        Map<String, Object> map = record != null ? record.buildMetric((MsgReachEntity)thisv.callback, true, isRetentionCohort, thisv.intervalMillis, currentTimeMillis) : null;
        ALog.i("MsgReachSideBarEntranceManager", StringBuilderCache.release(StringBuilderCache.get().append("badge metric: ").append(map)));
        return map;
    }


    public static final Object invokeVariant2(ALambdaS12S0200100_1 thisv) {
        Function2 function2 = (Function2) thisv.callback;
        // intervalMillis is boxed to a Long for the Function2 call. When the callback is null,
        // nothing runs and null is returned.
        return function2 != null ? function2.invoke((MsgReachEntity)thisv.holder, thisv.intervalMillis) : null;
    }


    public static final Object invokeVariant3(ALambdaS12S0200100_1 thisv) {
        Function2 function2 = (Function2) thisv.callback;
        return function2 != null ? function2.invoke((MsgReachEntity)thisv.holder, thisv.intervalMillis) : null;
    }


    public static final Object invokeVariant4(ALambdaS12S0200100_1 thisv) {
        // Uses the same throttle as kind 0, but on wall-clock epoch time. The last trigger time is
        // kept in a LastTriggerTimeStore held in holder, and the action sits in callback, which is
        // the reverse of kind 0's field roles.
        long elapsedRealtime = Clock.System.INSTANCE.now().toEpochMilliseconds();
        if (elapsedRealtime - ((LastTriggerTimeStore) thisv.holder).getLastTriggerTime() > thisv.intervalMillis) {
            ((LastTriggerTimeStore) thisv.holder).setLastTriggerTime(elapsedRealtime);
            ((Function0) thisv.callback).invoke();
        }
        return Unit.INSTANCE;
    }

}
