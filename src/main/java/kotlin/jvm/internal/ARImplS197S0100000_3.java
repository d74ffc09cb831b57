/*
 * Combines three Kotlin local-function callbacks from a collect flow into one two-argument
 * function reference. There are success and error handlers bound to a CollectClient, and a
 * request-failure handler bound to a CollectRequester. The constructor overload decides what owner
 * holds, and type picks the handler that invoke() runs. Types 0 and 1 cast owner to CollectClient
 * and type 2 casts it to CollectRequester, so type must match the constructor used. In every
 * handler the first argument is a Boolean that chooses between collect and un-collect statuses.
 */
package kotlin.jvm.internal;

import common.AllowCheckItem;
import common.CollectClient;
import common.CollectListener;
import common.CollectRequester;
import common.CollectStatus;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Iterator;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ARImplS197S0100000_3 extends FunctionReferenceImpl implements Function2 {
    /**
     * Holds the CollectClient or the CollectRequester passed to the constructor, and is read again
     * on each invoke.
     */
    public Object owner;
    // Selects which referenced function invoke() runs.
    public final int type;

    public ARImplS197S0100000_3(CollectRequester collectRequester, int i) {
        super(2, Intrinsics.Kotlin.class, "onRequestFail", "request$onRequestFail(Lcom/ss/android/ugc/aweme/platform/collect/base/defaults/DefaultCollectRequester;ZLjava/lang/Exception;)V", 0);
        this.type = i;
        this.owner = collectRequester;
    }

    public ARImplS197S0100000_3(CollectClient collectClient, int i) {
        // Type 0 records the onSuccess name and descriptor, and any other value records onError.
        super(2, Intrinsics.Kotlin.class,
                i != 0 ? "onError" : "onSuccess",
                i != 0
                        ? "initRequester$onError(Lcom/ss/android/ugc/aweme/platform/collect/base/CollectClient;ZLjava/lang/Exception;)V"
                        : "initRequester$onSuccess(Lcom/ss/android/ugc/aweme/platform/collect/base/CollectClient;ZLjava/lang/Object;)V",
                0);
        this.type = i;
        this.owner = collectClient;
    }

    /**
     * obj is the collect/un-collect flag and obj2 is the result payload, which is passed unchanged
     * to every consumer.
     */
    public static final Object invokeInitRequester$onSuccess(ARImplS197S0100000_3 receiver, Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        CollectClient collectClient = (CollectClient) receiver.owner;
        AllowCheckItem allowCheckItem = collectClient.currentItem;
        // With no current item, it returns Unit without handling, reporting, calling back or
        // notifying.
        if (allowCheckItem == null) {
            return Unit.INSTANCE;
        }
        // Runs in a fixed order: result handler, reporter, callback, each listener, then the
        // status notifier last.
        collectClient.resultHandler.handleSuccess(obj2);
        collectClient.reporter.reportSuccess(collectClient.collectType, allowCheckItem, booleanValue, obj2);
        collectClient.callback.onSuccess(collectClient, allowCheckItem, booleanValue, collectClient.collectType, obj2);
        Iterator it = ((Set) collectClient.listeners.getValue()).iterator();
        while (it.hasNext()) {
            ((CollectListener) it.next()).onCollectResult(obj2, booleanValue);
        }
        // A true flag maps to COLLECT_SUCCESS and false maps to UN_COLLECT_SUCCESS.
        collectClient.statusNotifier.notifyStatus(allowCheckItem, booleanValue ? CollectStatus.COLLECT_SUCCESS : CollectStatus.UN_COLLECT_SUCCESS, collectClient.collectType);
        return Unit.INSTANCE;
    }

    public static final Object invokeInitRequester$onError(ARImplS197S0100000_3 receiver, Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Exception exc = (Exception) obj2;
        CheckNpeV2.throwNpe1(exc, 0);
        CollectClient collectClient = (CollectClient) receiver.owner;
        AllowCheckItem allowCheckItem = collectClient.currentItem;
        if (allowCheckItem == null) {
            return Unit.INSTANCE;
        }
        // Unlike success, the reporter and callback run before the result handler. handleFail
        // receives only the flag, and no listeners are told.
        collectClient.reporter.reportFail(collectClient.collectType, allowCheckItem, booleanValue, exc);
        collectClient.callback.onFail(collectClient, allowCheckItem, booleanValue, collectClient.collectType, exc);
        collectClient.resultHandler.handleFail(booleanValue);
        collectClient.statusNotifier.notifyStatus(allowCheckItem, booleanValue ? CollectStatus.COLLECT_FAIL : CollectStatus.UN_COLLECT_FAIL, collectClient.collectType);
        return Unit.INSTANCE;
    }

    public static final Object invokeRequest$onRequestFail(ARImplS197S0100000_3 receiver, Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        CheckNpeV2.throwNpe1(obj2, 0);
        CollectRequester collectRequester = (CollectRequester) receiver.owner;
        // failCallback is forwarded the flag and exception only while pendingCollect is non-null.
        Boolean bool = collectRequester.pendingCollect;
        if (bool != null) {
            bool.booleanValue();
            Function2 function2 = collectRequester.failCallback;
            if (function2 != null) {
                function2.invoke(Boolean.valueOf(booleanValue), obj2);
            }
        }
        // Both pending fields are cleared on every path, even when nothing was pending.
        collectRequester.pendingCollect = null;
        collectRequester.pendingRequest = null;
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any type other than 0 to 2 returns null and runs no handler.
        switch (this.type) {
            case 0:
                return invokeInitRequester$onSuccess(this, obj, obj2);
            case 1:
                return invokeInitRequester$onError(this, obj, obj2);
            case 2:
                return invokeRequest$onRequestFail(this, obj, obj2);
            default:
                return null;
        }
    }
}
