/*
 * One-argument callbacks that take a Number, turn it into a long and ask the fragment held in l0
 * to load data for it. Each passes along a new callback built from the other captured fields. Case
 * 0 calls requestData on one DitoFragment type; case 1 calls requestPage on a different
 * DitoFragment type and adds a page count from DitoLoadParams. The roles of l1 to l3 differ by
 * case, so the casts rely on the constructor receiving objects in the order the chosen case
 * expects.
 */
package kotlin.jvm.internal;

import X.DitoItemHolder;
import X.DitoLoadParams;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

public class ALambdaS24S0401000_7 extends Lambda implements Function1 {
    public final int $t;
    public Object l0;
    public Object l1;
    public Object l2;
    public Object l3;
    public int i4;

    public ALambdaS24S0401000_7(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        super(1);
        this.$t = i2;
        this.l0 = obj;
        this.l1 = obj2;
        this.l2 = obj3;
        this.l3 = obj4;
        this.i4 = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$t) {
            case 0:
                return invoke$0((ALambdaS24S0401000_7) this, obj);
            case 1:
                return invoke$1((ALambdaS24S0401000_7) this, obj);
            default:
                return null;
        }
    }

    public static final Object invoke$1(ALambdaS24S0401000_7 ditoLoadCallback, Object obj) {
        long longValue = ((Number) obj).longValue();
        com.bytedance.locallife.dito.core.DitoFragment ditoFragment = (com.bytedance.locallife.dito.core.DitoFragment) ditoLoadCallback.l0;
        Integer pages = ((DitoLoadParams) ditoLoadCallback.l1).getPages();
        // A null page count from getPages falls back to 6, and both sides of the conditional widen
        // to long. Here l3 supplies the RecyclerView and l2 the Function5, in a different order
        // from case 0.
        ditoFragment.requestPage(longValue, pages != null ? pages.intValue() : 6L, new ALambdaS43S0301000_7(ditoLoadCallback.i4, (DitoLoadParams) ditoLoadCallback.l1, (RecyclerView) ditoLoadCallback.l3, (Function5) ditoLoadCallback.l2, 0));
        return Unit.INSTANCE;
    }

    public static final Object invoke$0(ALambdaS24S0401000_7 ditoLoadCallback, Object obj) {
        long longValue = ((Number) obj).longValue();
        DitoFragment ditoFragment = (DitoFragment) ditoLoadCallback.l0;
        // In this case l1 is the Function4, l2 the RecyclerView and l3 the DitoItemHolder. The
        // trailing constants 0 and 1 in the two cases are passed unchanged as the last constructor
        // argument.
        ditoFragment.requestData(longValue, new ALambdaS38S0301000_7((Function4) ditoLoadCallback.l1, (RecyclerView) ditoLoadCallback.l2, ditoLoadCallback.i4, (DitoItemHolder) ditoLoadCallback.l3, 1));
        return Unit.INSTANCE;
    }
}
