/*
 * Fills a caller-supplied string map with four card-count and card-tag parameters taken from the
 * captured fields, and both $t branches write the same keys. The two counts come from the Pair in
 * cardCounts, the tags string is stored as given, and the scene is turned into text.
 */
package kotlin.jvm.internal;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class FmpCardParamsLambda extends Lambda implements Function1 {
    public final int $t;
    public Object cardCounts;
    public String cardTags;
    public int scene;

    public static final Object invoke$1(FmpCardParamsLambda lambda, Object arg) {
        Map map = (Map) arg;
        CheckNpeV2.throwNpe1(map, 0);
        // Each count goes through Number.intValue: Pair(3, 5) gives "3" and "5", and a non-integer
        // count such as 2.9 would give "2".
        map.put("lynx_card_nums", String.valueOf(((Number) ((Pair) lambda.cardCounts).getFirst()).intValue()));
        map.put("native_card_nums", String.valueOf(((Number) ((Pair) lambda.cardCounts).getSecond()).intValue()));
        // cardTags is put as given. A null tag stores null if the map allows it.
        map.put("fmp_card_tags", lambda.cardTags);
        // Scene 2 is stored as "2"; any of these keys already in the map are replaced.
        map.put("fmp_card_tags_scene", String.valueOf(lambda.scene));
        return Unit.INSTANCE;
    }

    public static final Object invoke$0(FmpCardParamsLambda lambda, Object arg) {
        Map map = (Map) arg;
        CheckNpeV2.throwNpe1(map, 0);
        map.put("lynx_card_nums", String.valueOf(((Number) ((Pair) lambda.cardCounts).getFirst()).intValue()));
        map.put("native_card_nums", String.valueOf(((Number) ((Pair) lambda.cardCounts).getSecond()).intValue()));
        map.put("fmp_card_tags", lambda.cardTags);
        map.put("fmp_card_tags_scene", String.valueOf(lambda.scene));
        return Unit.INSTANCE;
    }

    /**
     * Arguments do not follow field order. The first int becomes the scene, and the last int
     * selects the branch.
     */
    public FmpCardParamsLambda(int scene, String cardTags, Pair cardCounts, int branch) {
        super(1);
        this.$t = branch;
        this.cardCounts = cardCounts;
        this.cardTags = cardTags;
        this.scene = scene;
    }

    @Override
    public final Object invoke(Object arg) {
        // Any branch value other than 0 or 1 returns null without touching the map.
        switch (this.$t) {
            case 0:
                return invoke$0(this, arg);
            case 1:
                return invoke$1(this, arg);
            default:
                return null;
        }
    }
}
