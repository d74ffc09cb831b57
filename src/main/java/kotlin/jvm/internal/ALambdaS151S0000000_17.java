/*
 * Holds five zero-argument registration bodies in one Function0 class, and the constructor's index
 * $t picks which one invoke() runs. Each body first registers an empty fallback class for a
 * service contract in ServiceRegistry. It then registers a real implementation by its fully
 * qualified class name. Bodies 1 and 4 register that implementation only when BtmHostDependManager
 * reports debug enabled, so otherwise only the fallback stays registered. Every body returns
 * Unit.INSTANCE, and an index outside 0–4 makes invoke() return null without touching the
 * registry.
 */
package kotlin.jvm.internal;

import X.BstDebugServiceContract;
import X.BstInnerServiceContract;
import X.BstServiceContract;
import X.ServiceEntry;
import X.ServiceRegistry;

import com.bytedance.android.bst.api.ab.EmptyBstAbPageControlService;
import com.bytedance.android.bst.api.ab.IBstAbPageControl;
import com.bytedance.android.bst.api.debug.EmptyDebugService;
import com.bytedance.android.bst.api.inner.EmptyBstService;
import com.bytedance.android.bst.api.inner.EmptyMonitorService;
import com.bytedance.android.bst.api.inner.IBstMonitorService;
import com.bytedance.android.btm.api.BtmHostDependManager;
import com.bytedance.android.btm.api.bst.EmptyBstInnerService;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ALambdaS151S0000000_17 extends Lambda implements Function0 {
    /**
     * Chooses the body: 0 is the base service, 1 is debug, 2 is A/B page control, 3 is the inner
     * service and 4 is the monitor; it is fixed at construction.
     */
    public final int $t;

    public ALambdaS151S0000000_17(int index) {
        super(0);
        this.$t = index;
        // Reading the list makes sure the registry class is initialised.
        CopyOnWriteArrayList<ServiceEntry> copyOnWriteArrayList = ServiceRegistry.entries;
    }

    public static final Object invoke$0(ALambdaS151S0000000_17 serviceRegistrationLambda) {
        CopyOnWriteArrayList<ServiceEntry> copyOnWriteArrayList = ServiceRegistry.entries;
        // The fallback is registered before the implementation, so the contract has a registered
        // class even when the implementation name is never added.
        ServiceRegistry.registerDefault(BstServiceContract.class, EmptyBstService.class);
        // The implementation is named only by a string, so this class needs no compile-time
        // reference to it.
        ServiceRegistry.registerImplementation(BstServiceContract.class, "com.bytedance.android.bst.impl.BstServiceImpl");
        return Unit.INSTANCE;
    }

    public static final Object invoke$1(ALambdaS151S0000000_17 serviceRegistrationLambda) {
        CopyOnWriteArrayList<ServiceEntry> copyOnWriteArrayList = ServiceRegistry.entries;
        ServiceRegistry.registerDefault(BstDebugServiceContract.class, EmptyDebugService.class);
        // When debug is disabled, only the empty debug service set just above stays registered for
        // this contract.
        if (BtmHostDependManager.INSTANCE.isDebugEnabled()) {
            ServiceRegistry.registerImplementation(BstDebugServiceContract.class, "com.bytedance.android.bst.devtools.BstDebugService");
        }
        return Unit.INSTANCE;
    }

    public static final Object invoke$2(ALambdaS151S0000000_17 serviceRegistrationLambda) {
        CopyOnWriteArrayList<ServiceEntry> copyOnWriteArrayList = ServiceRegistry.entries;
        ServiceRegistry.registerDefault(IBstAbPageControl.class, EmptyBstAbPageControlService.class);
        ServiceRegistry.registerImplementation(IBstAbPageControl.class, "com.bytedance.android.bst.impl.ab.BstAbPageControlService");
        return Unit.INSTANCE;
    }

    public static final Object invoke$3(ALambdaS151S0000000_17 serviceRegistrationLambda) {
        CopyOnWriteArrayList<ServiceEntry> copyOnWriteArrayList = ServiceRegistry.entries;
        ServiceRegistry.registerDefault(BstInnerServiceContract.class, EmptyBstInnerService.class);
        ServiceRegistry.registerImplementation(BstInnerServiceContract.class, "com.bytedance.android.bst.impl.inner.BstInnerService");
        return Unit.INSTANCE;
    }

    public static final Object invoke$4(ALambdaS151S0000000_17 serviceRegistrationLambda) {
        CopyOnWriteArrayList<ServiceEntry> copyOnWriteArrayList = ServiceRegistry.entries;
        ServiceRegistry.registerDefault(IBstMonitorService.class, EmptyMonitorService.class);
        // Same gate as the debug body: without debug enabled, only EmptyMonitorService stays
        // registered.
        if (BtmHostDependManager.INSTANCE.isDebugEnabled()) {
            ServiceRegistry.registerImplementation(IBstMonitorService.class, "com.bytedance.android.bst.devtools.monitor.BstMonitorService");
        }
        return Unit.INSTANCE;
    }

    // Dispatches to the lambda body selected by $t.
    @Override
    public final Object invoke() {
        switch (this.$t) {
            case 0:
                return invoke$0(this);
            case 1:
                return invoke$1(this);
            case 2:
                return invoke$2(this);
            case 3:
                return invoke$3(this);
            case 4:
                return invoke$4(this);
            default:
                // Unknown indexes run no registration and return null rather than Unit.INSTANCE.
                return null;
        }
    }
}
