package kotlin.jvm.internal;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Both branches write the same four entries into the given map, so $t makes no difference to the
 * result.
 */
public class FmpCardParamsLambda extends Lambda implements Function1 {
    public final int $t;
    public Object l1;
    public String s0;
    public int i2;

    public static final Object invoke$1(FmpCardParamsLambda lambda, Object obj) {
        Map map = (Map) obj;
        CheckNpeV2.throwNpe1(map, 0);
        // Pair.first is the lynx count and Pair.second the native count. Each is cut to int before
        // being written as text.
        map.put("lynx_card_nums", String.valueOf(((Number) ((Pair) lambda.l1).getFirst()).intValue()));
        map.put("native_card_nums", String.valueOf(((Number) ((Pair) lambda.l1).getSecond()).intValue()));
        // s0 is put as given. A null tag stores null if the map allows it.
        map.put("fmp_card_tags", lambda.s0);
        map.put("fmp_card_tags_scene", String.valueOf(lambda.i2));
        return Unit.INSTANCE;
    }

    public static final Object invoke$0(FmpCardParamsLambda lambda, Object obj) {
        Map map = (Map) obj;
        CheckNpeV2.throwNpe1(map, 0);
        map.put("lynx_card_nums", String.valueOf(((Number) ((Pair) lambda.l1).getFirst()).intValue()));
        map.put("native_card_nums", String.valueOf(((Number) ((Pair) lambda.l1).getSecond()).intValue()));
        map.put("fmp_card_tags", lambda.s0);
        map.put("fmp_card_tags_scene", String.valueOf(lambda.i2));
        return Unit.INSTANCE;
    }

    /**
     * Arguments do not follow field order. The first int becomes the scene (i2), and the last int
     * selects the branch.
     */
    public FmpCardParamsLambda(int i, String str, Pair pair, int i2) {
        super(1);
        this.$t = i2;
        this.l1 = pair;
        this.s0 = str;
        this.i2 = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$t) {
            case 0:
                return invoke$0(this, obj);
            case 1:
                return invoke$1(this, obj);
            default:
                return null;
        }
    }
}
