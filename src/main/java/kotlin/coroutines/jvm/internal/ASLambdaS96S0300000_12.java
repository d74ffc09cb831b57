/*
 * Runs one of two suspend lambda bodies, chosen by $t, over three values captured in l0, l1 and
 * l2. invoke copies the instance through create with the caller's continuation and runs
 * invokeSuspend on that copy with Unit. Branch 0 passes a WebView through the registered host
 * injectors, tracing and timing each one and stopping once the shared load result reports a block.
 * Branch 1 hands a bridge call and its callback to BDXBridge.realHandleCall. Neither branch
 * suspends, and both complete with Unit.
 */
package kotlin.coroutines.jvm.internal;

import X.HostInjector;
import X.HostInjectorHolder;
import X.HostInjectorRegistry;
import X.LoadRequest;
import X.LoadResultHandler;
import X.TracePhase;
import X.TraceStage;

import android.webkit.WebView;

import com.bytedance.ies.argus.api.params.WebLoadUrlParams;
import com.bytedance.sdk.xbridge.cn.protocol.BDXBridge;
import com.bytedance.sdk.xbridge.cn.protocol.BridgeResultCallback;
import com.bytedance.sdk.xbridge.cn.protocol.entity.BaseBridgeCall;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Iterator;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public class ASLambdaS96S0300000_12 extends SuspendLambda implements Function2<Object, Object, Object> {
    // Index of the merged lambda body this instance runs.
    public final int $t;
    public Object l0;
    public Object l1;
    public Object l2;

    public ASLambdaS96S0300000_12(Object obj, Object obj2, Object obj3, Continuation continuation, int i) {
        super(2, continuation);
        this.$t = i;
        this.l0 = obj;
        this.l1 = obj2;
        this.l2 = obj3;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Both branches copy the captured values and $t into a new instance bound to the given
        // continuation; obj is not kept.
        switch (this.$t) {
            case 0:
                ASLambdaS96S0300000_12 aSLambdaS96S0300000_12 = (ASLambdaS96S0300000_12) this;
                return new ASLambdaS96S0300000_12(aSLambdaS96S0300000_12.l0, aSLambdaS96S0300000_12.l1, aSLambdaS96S0300000_12.l2, continuation, 0);
            case 1:
                ASLambdaS96S0300000_12 aSLambdaS96S0300000_122 = (ASLambdaS96S0300000_12) this;
                return new ASLambdaS96S0300000_12(aSLambdaS96S0300000_122.l0, aSLambdaS96S0300000_122.l1, aSLambdaS96S0300000_122.l2, continuation, 1);
            default:
                return super.create(obj, continuation);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$t) {
            case 0:
                return ((BaseContinuationImpl) ((ASLambdaS96S0300000_12) this).create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((BaseContinuationImpl) ((ASLambdaS96S0300000_12) this).create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return null;
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        switch (this.$t) {
            case 0:
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // Rethrows the exception from a failed resume Result before the body runs.
                ResultKt.throwOnFailure(obj);
                LoadResultHandler loadResultHandler = (LoadResultHandler) this.l0;
                WebLoadUrlParams webLoadUrlParams = (WebLoadUrlParams) this.l1;
                WebView webView = (WebView) this.l2;
                // Without shouldInject no injector runs and the branch completes at once.
                if (webLoadUrlParams.shouldInject) {
                    Lazy<HostInjectorRegistry> lazy = HostInjectorRegistry.lazyInstance;
                    // Injectors come from the shared HostInjectorHolder instance and run in list
                    // order, all writing into the single result object that loadResultHandler
                    // returns.
                    Iterator<HostInjector> it = HostInjectorHolder.getInstance().injectors.iterator();
                    // Run the injectors in order until one of them blocks the load.
                    do {
                        // The block check runs only after an injector finishes. With injectors A,
                        // B and C where B blocks, A and B run and C is skipped, and a block
                        // already set before the loop still lets the first injector run.
                        if (!it.hasNext()) {
                            break;
                        }
                        HostInjector hostInjector = it.next();
                        // Preparation happens before the start trace, so its time falls outside
                        // the traced span.
                        hostInjector.prepare();
                        loadResultHandler.getRequest().trace(TraceStage.SERVICE_VERIFY, TracePhase.START, "host_inject");
                        CheckNpeV2.throwNpe1(hostInjector, 0);
                        hostInjector.inject(webView, webLoadUrlParams.injectParams, loadResultHandler.getResult());
                        // The stage is logged with the result's time cost after inject returns,
                        // then the end trace closes the span opened above.
                        LoadRequest.logStage(loadResultHandler.getRequest(), "host_inject", loadResultHandler.getResult().getTimeCost());
                        loadResultHandler.getRequest().trace(TraceStage.SERVICE_VERIFY, TracePhase.END, "host_inject");
                    } while (!loadResultHandler.getResult().isBlock());
                }
                return Unit.INSTANCE;
            case 1:
                // The call and its callback are forwarded to realHandleCall, so any reply reaches
                // the caller through the callback while this coroutine just returns Unit.
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(obj);
                ((BDXBridge) this.l0).realHandleCall((BaseBridgeCall) this.l1, (BridgeResultCallback) this.l2);
                return Unit.INSTANCE;
            default:
                // Only a $t other than 0 or 1 reaches here.
                throw new IllegalStateException("Unexpected $t: " + this.$t);
        }
    }
}
