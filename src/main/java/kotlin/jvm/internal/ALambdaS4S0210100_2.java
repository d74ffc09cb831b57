/*
 * Defers a WCDB performance trace. Each of tags 0 to 3 posts a "wcdb_performance_trace" event
 * through MobEventKt.mobEventV3. The event builder is an ALambdaS3S0210100_2 given the stored
 * cost, error, database and flag, plus the same tag. The tag therefore only picks which branch of
 * that builder runs. Any other tag posts nothing and returns null.
 */
package kotlin.jvm.internal;

import com.brivotix.im.platform.utils.MobEventKt;
import com.tencent.wcdb.base.WCDBException;
import com.tencent.wcdb.core.Database;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ALambdaS4S0210100_2 extends Lambda implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.tag;
        if (i == 0) {
            Database database = (Database) this.database;
            WCDBException wCDBException = (WCDBException) this.error;
            long j = this.cost;
            boolean z = this.flag;
            // The builder takes its arguments in the order cost, error, database, flag, tag. This
            // differs from the field declaration order, so keep it when editing.
            MobEventKt.mobEventV3("wcdb_performance_trace", new ALambdaS3S0210100_2(j, wCDBException, database, z, 0));
            return Unit.INSTANCE;
        } else if (i == 1) {
            Database database2 = (Database) this.database;
            WCDBException wCDBException2 = (WCDBException) this.error;
            long j2 = this.cost;
            boolean z2 = this.flag;
            MobEventKt.mobEventV3("wcdb_performance_trace", new ALambdaS3S0210100_2(j2, wCDBException2, database2, z2, 1));
            return Unit.INSTANCE;
        } else if (i == 2) {
            Database database3 = (Database) this.database;
            WCDBException wCDBException3 = (WCDBException) this.error;
            long j3 = this.cost;
            boolean z3 = this.flag;
            MobEventKt.mobEventV3("wcdb_performance_trace", new ALambdaS3S0210100_2(j3, wCDBException3, database3, z3, 2));
            return Unit.INSTANCE;
        } else if (i != 3) {
            return null;
        } else {
            Database database4 = (Database) this.database;
            WCDBException wCDBException4 = (WCDBException) this.error;
            long j4 = this.cost;
            boolean z4 = this.flag;
            MobEventKt.mobEventV3("wcdb_performance_trace", new ALambdaS3S0210100_2(j4, wCDBException4, database4, z4, 3));
            return Unit.INSTANCE;
        }
    }

    /**
     * The constructor takes these as Database and WCDBException, and invoke casts them back to
     * those types.
     */
    public Object database;
    public Object error;
    public boolean flag;
    public final int tag;
    /**
     * The cost is passed unchanged as a long into every event builder.
     */
    public long cost;

    public ALambdaS4S0210100_2(long j, WCDBException wCDBException, Database database2, boolean z, int i) {
        super(0);
        this.tag = i;
        this.database = database2;
        this.error = wCDBException;
        this.cost = j;
        this.flag = z;
    }
}
