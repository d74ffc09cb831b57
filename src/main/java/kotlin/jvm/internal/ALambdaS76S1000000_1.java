/*
 * Packs two identical two-argument lambda bodies into one Function2. Each merges a HashMap of mob
 * parameters with a ConcurrentHashMap through the PoiDetailCommonMobManager looked up by the
 * stored inject id. The Boolean result tells whether a concurrent map was supplied.
 */
package kotlin.jvm.internal;

import com.bytedance.locallife.poi.poidetail.container.helper.mob.PoiDetailCommonMobManager;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function2;

public class ALambdaS76S1000000_1 extends Lambda implements Function2 {
    // Selects which merged lambda body invoke() runs.
    public final int caseIndex;

    public String injectId;

    public static final Object reportMobMaps(ALambdaS76S1000000_1 su, Object obj, Object obj2) {
        // Both casts run before the null check, so an argument of the wrong type throws
        // ClassCastException even when the second argument is null.
        HashMap map = (HashMap) obj;
        ConcurrentHashMap concurrentMap = (ConcurrentHashMap) obj2;
        // A null second map returns FALSE before any manager lookup. The first map is not checked
        // here.
        if (concurrentMap == null) {
            return Boolean.FALSE;
        }
        PoiDetailCommonMobManager.Companion companion = PoiDetailCommonMobManager.Companion;
        String str = su.injectId;
        companion.getClass();
        PoiDetailCommonMobManager manager = PoiDetailCommonMobManager.Companion.getManager(str);
        // When no manager is registered for the id, nothing is merged, but the result is still
        // TRUE.
        if (manager != null) {
            manager.mergeMobParams(map, concurrentMap);
        }
        return Boolean.TRUE;
    }

    public static final Object reportMobMapsAlt(ALambdaS76S1000000_1 su, Object obj, Object obj2) {
        HashMap map = (HashMap) obj;
        ConcurrentHashMap concurrentMap = (ConcurrentHashMap) obj2;
        if (concurrentMap == null) {
            return Boolean.FALSE;
        }
        PoiDetailCommonMobManager.Companion companion = PoiDetailCommonMobManager.Companion;
        String str = su.injectId;
        companion.getClass();
        PoiDetailCommonMobManager manager = PoiDetailCommonMobManager.Companion.getManager(str);
        if (manager != null) {
            manager.mergeMobParams(map, concurrentMap);
        }
        return Boolean.TRUE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (caseIndex) {
            case 0: return reportMobMaps(this, obj, obj2);
            case 1: return reportMobMapsAlt(this, obj, obj2);
            default: return null;
        }
    }

    public ALambdaS76S1000000_1(String str, int i) {
        super(2);
        this.caseIndex = i;
        this.injectId = str;
    }
}
