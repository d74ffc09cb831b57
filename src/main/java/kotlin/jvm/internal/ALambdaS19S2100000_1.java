/*
 * Two no-argument bodies over the captured strings s0 and s1 and the object in l2, chosen by $t.
 * Branch 0 passes s0, s1 and the Throwable in l2 to ALog.e. Branch 1 returns a JSONObject with the
 * token, the ObjectRef's current value and the type.
 */
package kotlin.jvm.internal;

import com.ss.android.agilelogger.ALog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public class ALambdaS19S2100000_1 extends Lambda implements Function0 {
    public final int $t;
    public Object l2;
    public String s0;
    public String s1;

    public static final Object invoke$1(ALambdaS19S2100000_1 lambda) {
        try {
            JSONObject payload = new JSONObject();
            // putOpt skips a pair whose value is null, so a null token, buffer or type is left out
            // of the object rather than stored.
            payload.putOpt("source_btm_token", lambda.s0);
            payload.putOpt("btm_buffer", ((Ref.ObjectRef) lambda.l2).element);
            payload.putOpt("type", lambda.s1);
            return payload;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler, and a
            // JSONException from putOpt reaches the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    public static final Object invoke$0(ALambdaS19S2100000_1 lambda) {
        ALog.e(lambda.s0, lambda.s1, (Throwable) lambda.l2);
        return Unit.INSTANCE;
    }

    public ALambdaS19S2100000_1(String str, String str2, Object obj, int i) {
        super(0);
        this.$t = i;
        this.s0 = str;
        this.s1 = str2;
        this.l2 = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.$t) {
            case 0:
                return invoke$0(this);
            case 1:
                return invoke$1(this);
            default:
                return null;
        }
    }

    // Rethrows the given throwable unchanged without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
