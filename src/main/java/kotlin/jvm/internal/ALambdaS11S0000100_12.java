/*
 * Three one-argument callbacks share one captured long, chosen by tag: body 1 writes it into a
 * CubeLoadRecord's loadTime, body 2 writes it into a CubeOpenRecord's openTime, and body 0 reports
 * whether an idle signal's timestamp is at or before it. Each body hands its argument to
 * CheckNpeV2.throwNpe1 before casting it.
 */
package kotlin.jvm.internal;

import app.CubeLoadRecord;
import app.CubeOpenRecord;

import com.bytedance.android.anniex.scene.handler.idle.IdleSignalCenter;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ALambdaS11S0000100_12 extends Lambda implements Function1 {

    public static final Object invoke$1(ALambdaS11S0000100_12 self, Object record) {

        CheckNpeV2.throwNpe1(record, 0);
        ((CubeLoadRecord) record).loadTime = self.j0;
        return Unit.INSTANCE;
    }

    public static final Object invoke$2(ALambdaS11S0000100_12 self, Object record) {

        CheckNpeV2.throwNpe1(record, 0);
        ((CubeOpenRecord) record).openTime = self.j0;
        return Unit.INSTANCE;
    }

    public static final Object invoke$0(ALambdaS11S0000100_12 self, Object signal) {

        CheckNpeV2.throwNpe1(signal, 0);
        // The test is inclusive: with a value of 500, a signal stamped 500 yields true and one
        // stamped 501 yields false.
        return Boolean.valueOf(((IdleSignalCenter.Signal) signal).timestamp <= self.j0);
    }

    public ALambdaS11S0000100_12(long value, int type) {
        super(1);
        this.$t = type;
        this.j0 = value;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$t) {
            case 0:
                return invoke$0(this, obj);
            case 1:
                return invoke$1(this, obj);
            case 2:
                return invoke$2(this, obj);
            // A tag outside 0 to 2 returns null instead of Unit or a Boolean.
            default:
                return null;
        }
    }

    // selects which of the merged lambda bodies runs
    public final int $t;
    public long j0;
}
