/*
 * Wraps two zero-argument function references in one class: the tag given at construction decides
 * whether invoke() returns the material cache's item list or makes a publisher run its iteration.
 * The constructor records owner, name and signature for reflection, while $t alone drives the
 * dispatch.
 */
package kotlin.jvm.internal;

import com.bytedance.creativex.mediaimport.repository.internal.cache.MaterialItemCache;
import com.bytedance.creativex.mediaimport.repository.internal.publisher.DefaultMaterialPublisher;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public class ARImplS144S0000000_6 extends FunctionReferenceImpl implements Function0 {

    // selects which referenced function invoke() runs
    public final int $t;

    public static final Object invoke$0(ARImplS144S0000000_6 function) {
        List list;
        // Reads the shared static list while holding the receiver's monitor. An empty list is
        // replaced by the shared empty list, and a non-empty one is returned as the same list
        // object, not a copy.
        synchronized (function.receiver) {
            List list2 = MaterialItemCache.items;
            list = list2.isEmpty() ? CollectionsKt.emptyList() : list2;
        }
        return list;
    }

    public static final Object invoke$1(ARImplS144S0000000_6 function) {
        ((DefaultMaterialPublisher) function.receiver).actualIterate();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        int i = this.$t;

        if (i == 0) {
            return invoke$0(this);

        } else if (i == 1) {
            return invoke$1(this);
        }

        return null;
    }

    public ARImplS144S0000000_6(Object obj, int i) {
        super(0, obj, i != 0 ? DefaultMaterialPublisher.class : MaterialItemCache.class, i != 0 ? "actualIterate" : "get", i != 0 ? "actualIterate()V" : "get()Ljava/util/List;", 0);

        this.$t = i;
    }
}
