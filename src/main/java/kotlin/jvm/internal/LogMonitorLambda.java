/*
 * Defers one LogMonitor.mergeParams call, with the level chosen by the type code: 0 logs "error",
 * 1 logs "info", 2 logs "warn". Each body passes the monitor in l2 the name s0, the value i5, the
 * level, the Pair array in l3, and a further callback built around this instance. The text s1 and
 * the LogParams in l4 are not read by the bodies shown here; they stay on the instance handed to
 * that callback.
 */
package kotlin.jvm.internal;

import X.LogParams;

import android.util.Pair;

import com.bytedance.ies.ugc.aweme.script.core.log.LogMonitor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class LogMonitorLambda extends Lambda implements Function0 {
    public final int $t;
    public String s0;
    public int i5;
    public String s1;
    public Object l2;
    public Object l3;
    public Object l4;

    public LogMonitorLambda(LogMonitor monitor, String name, int value, Pair[] pairs, String text, LogParams params, int type) {
        super(0);
        this.$t = type;
        this.l2 = monitor;
        this.s0 = name;
        this.i5 = value;
        this.l3 = pairs;
        this.s1 = text;
        this.l4 = params;
    }

    public static final Object invoke$0(LogMonitorLambda logMonitorLambda) {
        ((LogMonitor) logMonitorLambda.l2).mergeParams(logMonitorLambda.s0, logMonitorLambda.i5, "error", (Pair[]) logMonitorLambda.l3, new ALambdaS244S0100000_9(logMonitorLambda, 288));
        return Unit.INSTANCE;
    }

    public static final Object invoke$1(LogMonitorLambda logMonitorLambda) {
        ((LogMonitor) logMonitorLambda.l2).mergeParams(logMonitorLambda.s0, logMonitorLambda.i5, "info", (Pair[]) logMonitorLambda.l3, new ALambdaS244S0100000_9(logMonitorLambda, 289));
        return Unit.INSTANCE;
    }

    public static final Object invoke$2(LogMonitorLambda logMonitorLambda) {
        ((LogMonitor) logMonitorLambda.l2).mergeParams(logMonitorLambda.s0, logMonitorLambda.i5, "warn", (Pair[]) logMonitorLambda.l3, new ALambdaS244S0100000_9(logMonitorLambda, 290));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        // Any other code skips logging and returns null.
        switch (this.$t) {
            case 0:
                return invoke$0(this);
            case 1:
                return invoke$1(this);
            case 2:
                return invoke$2(this);
            default:
                return null;
        }
    }
}
