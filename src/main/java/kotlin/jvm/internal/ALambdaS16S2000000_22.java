/*
 * Writes one log line through CastLoggerManager's logger, calling its d, e, i, v or w method for
 * selectors 0 to 4, with s1 as the first argument and s0 as the second.
 */
package kotlin.jvm.internal;

import com.bytedance.ott.cast.entity.log.CastLoggerManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ALambdaS16S2000000_22 extends Lambda implements Function0 {
    // Selects the log level invoke() writes at.
    public final int $t;
    public String s1;
    public String s0;

    /**
     * The first string becomes s1 and the second becomes s0, matching the order the logger
     * receives them.
     */
    public ALambdaS16S2000000_22(String str,String str2,int i) {
        super(0);
        this.$t = i;
        this.s1 = str;
        this.s0 = str2;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        int i = this.$t;
        switch (i) {
            case 0:
                CastLoggerManager castLoggerManager = CastLoggerManager.INSTANCE;
                CastLoggerManager.access$getLogger$p(castLoggerManager).d(this.s1, this.s0);
                break;
            case 1:
                CastLoggerManager castLoggerManager2 = CastLoggerManager.INSTANCE;
                CastLoggerManager.access$getLogger$p(castLoggerManager2).e(this.s1, this.s0);
                break;
            case 2:
                CastLoggerManager castLoggerManager22 = CastLoggerManager.INSTANCE;
                CastLoggerManager.access$getLogger$p(castLoggerManager22).i(this.s1, this.s0);
                break;
            case 3:
                CastLoggerManager castLoggerManager3 = CastLoggerManager.INSTANCE;
                CastLoggerManager.access$getLogger$p(castLoggerManager3).v(this.s1, this.s0);
                break;
            case 4:
                CastLoggerManager castLoggerManager32 = CastLoggerManager.INSTANCE;
                CastLoggerManager.access$getLogger$p(castLoggerManager32).w(this.s1, this.s0);
                break;
            // An unknown selector logs nothing and returns null; the known ones return Unit.
            default:
                return null;
        }
        return Unit.INSTANCE;
    }
}
