/*
 * Packs two zero-argument database actions into one Function0, picked by $type at construction: 0
 * passes the captured long to the write DAO's delete and returns Unit, 1 returns the query DAO's
 * query result for that long, and any other type returns null.
 */
package kotlin.jvm.internal;

import X.AppDatabase;
import X.LogUtil3;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class DispatchLambda0 extends Lambda implements Function0 {

    @Override
    public final Object invoke() {

       switch ($type) {
            case 0:

                try {
                    ((AppDatabase) captured1).getWriteDao().delete(captured2);
                } catch (Exception e) {
                    // An Exception from delete is only logged, prefixed with the database's
                    // logTag, so the caller still receives Unit.
                    LogUtil3.logError(Intrinsics.stringPlus(
                            ((AppDatabase) captured1).logTag, Log.getStackTraceString(e)));
                }
                return Unit.INSTANCE;
            case 1:

                return ((AppDatabase) captured1).getQueryDao().query(captured2);
            
        } 
        return null;
    }
    public DispatchLambda0(AppDatabase p0, long v1, int type) {
        super(0);
        $type = type;
        captured1 = p0;
        captured2 = v1;
    }
    
    public final int $type;
    public Object captured1;
    public long captured2;
    
}
