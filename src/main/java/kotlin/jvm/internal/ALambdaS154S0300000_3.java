/*
 * Holds two three-argument retry callbacks for sharing, and $t picks which one runs, with l0 as
 * the retry target, l1 as the SharePackage and l2 as a Function1. Both do the same steps against
 * different registries: store p3 under key p2 in the target's callback map, if that map exists.
 * They then bind p3 to the package and invoke l2 with the package. They end by sending a
 * retry-failure event with the target's message type when p3 is empty. Body 0 uses
 * RetryCallbackRegistry and EventReporter3, and body 1 uses RetryCallbackRegistry2 and ETKit.
 */
package kotlin.jvm.internal;

import X.EventReporter3;
import X.PoiRetryTarget;
import X.RetryCallbackRegistry;
import X.RetryCallbackRegistry2;
import X.RetryTarget;

import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit;
import com.ss.android.ugc.aweme.app.event.EventMapBuilder;
import com.ss.android.ugc.aweme.sharer.ui.SharePackage;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public class ALambdaS154S0300000_3 extends Lambda implements Function3 {
    public final int $t;
    public Object l0;
    public Object l1;
    public Object l2;

    /**
     * p1 must be a Number, but its value is not used; p2 is the map key and p3 the string stored
     * and bound.
     */
    public static final Object invoke$0(ALambdaS154S0300000_3 shareRetryLambda, Object p1, Object p2, Object p3) {
        ((Number) p1).intValue();
        String str = (String) p3;
        CheckNpeV2.throwNpe2(p2, str, 0, 0);
        ConcurrentHashMap concurrentHashMap = RetryCallbackRegistry.callbackMaps.get((RetryTarget) shareRetryLambda.l0);
        // With no map registered for this target, the key is not stored, but binding and the
        // callback still run.
        if (concurrentHashMap != null) {
            concurrentHashMap.put(p2, str);
        }
        // The key is bound to the package before l2 runs, so the callback already sees that
        // binding.
        RetryCallbackRegistry.bindCallbackKey((SharePackage) shareRetryLambda.l1, str);
        ((Function1) shareRetryLambda.l2).invoke((SharePackage) shareRetryLambda.l1);
        // An empty string still goes through the map, binding and callback above; it only adds the
        // failure event.
        if (str.length() == 0) {
            int msgType = ((RetryTarget) shareRetryLambda.l0).getMsgType();
            EventMapBuilder eventMapBuilderNewBuilder = EventMapBuilder.newBuilder();
            eventMapBuilderNewBuilder.appendParam("msg_type", msgType);
            Map map = eventMapBuilderNewBuilder.builder();
            Intrinsics.checkNotNullExpressionValue(map, "builder(...)");
            EventReporter3.
                sendEvent("poi_bullet_message_retry_failure_retry", map);
        }
        return Unit.INSTANCE;
    }

    public static final Object invoke$1(ALambdaS154S0300000_3 shareRetryLambda, Object p1, Object p2, Object p3) {
        ((Number) p1).intValue();
        String str = (String) p3;
        CheckNpeV2.throwNpe2(p2, str, 0, 0);
        // Same flow as body 0, with the key looked up in RetryCallbackRegistry2 for a
        // PoiRetryTarget.
        ConcurrentHashMap concurrentHashMap = RetryCallbackRegistry2.callbackMaps.get((PoiRetryTarget) shareRetryLambda.l0);
        if (concurrentHashMap != null) {
            concurrentHashMap.put(p2, str);
        }
        RetryCallbackRegistry2.bindCallbackKey((SharePackage) shareRetryLambda.l1, str);
        ((Function1) shareRetryLambda.l2).invoke((SharePackage) shareRetryLambda.l1);
        if (str.length() == 0) {
            int msgType = ((PoiRetryTarget) shareRetryLambda.l0).getMsgType();
            ETKit.Companion companion = ETKit.Companion;
            EventMapBuilder eventMapBuilderNewBuilder = EventMapBuilder.newBuilder();
            eventMapBuilderNewBuilder.appendParam("msg_type", msgType);
            Map map = eventMapBuilderNewBuilder.builder();
            Intrinsics.checkNotNullExpressionValue(map, "builder(...)");
            companion.sendEvent("poi_bullet_message_retry_failure_retry", map);
        }
        return Unit.INSTANCE;
    }

    // Dispatches to the lambda body selected by $t.
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.$t) {
            case 0:
                return invoke$0(this, p1, p2, p3);
            case 1:
                return invoke$1(this, p1, p2, p3);
            default:
                return null;
        }
    }

    public ALambdaS154S0300000_3(Object captured0, Object captured1, Object captured2, int i) {
        super(3);
        this.$t = i;
        this.l0 = captured0;
        this.l1 = captured1;
        this.l2 = captured2;
    }
}
