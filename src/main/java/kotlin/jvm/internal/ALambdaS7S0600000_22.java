/*
 * Builds a one-argument function that starts a resource load with one of two producer types,
 * chosen by `kind`. Both kinds cast the six captured objects the same way. They wrap the success
 * and error handlers together with one shared `Disposable`, and compute a key string by invoking
 * the client context's `LJIIIZ` with the argument and the captured context. They then call
 * `producer.LIZ.LIZ` with that key, the context's `LJII` and the two wrappers. Kind 1 first passes
 * the key through the client context's `LIZ`. It also wraps the success handler in a further
 * function built from the producer and context, and does not hand it over directly.
 */
package kotlin.jvm.internal;

import kotlin.jvm.functions.Function1;

public class ALambdaS7S0600000_22 extends Lambda implements Function1 {
    public final int kind;
    public Object captured;
    public Object capturedContext;
    public Object clientContext;
    public Object disposable;
    public Object successHandler;
    public Object errorHandler;

    /**
     * All six values are stored as `Object` and cast in the helper. A wrong type only surfaces as
     * `ClassCastException` when `invoke` runs.
     */
    public ALambdaS7S0600000_22(Object captured, Object capturedContext, Object clientContext, Object disposable, Object successHandler, Object errorHandler, int kind) {
        super(1);
        this.kind = kind;
        this.captured = captured;
        this.capturedContext = capturedContext;
        this.clientContext = clientContext;
        this.disposable = disposable;
        this.successHandler = successHandler;
        this.errorHandler = errorHandler;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                return loadAssetsResource(this, value);
            case 1:
                return loadGeckoResource(this, value);
            default:
                return null;
        }
    }

    public static final Object loadAssetsResource(ALambdaS7S0600000_22 owner, Object value) {
        com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2.throwNpe1(value, 0);
        com.bytedance.live.dynamicresource.producer.AssetsResProducer producer = (com.bytedance.live.dynamicresource.producer.AssetsResProducer) owner.captured;
        Object context = owner.capturedContext;
        com.bytedance.live.dynamicresource.client.ResourceClientContext clientContext = (com.bytedance.live.dynamicresource.client.ResourceClientContext) owner.clientContext;
        // Both wrappers receive the same `Disposable`.
        X.SuccessSubscriber successSubscriber = new X.SuccessSubscriber((io.reactivex.disposables.Disposable) owner.disposable, (Function1) owner.successHandler);
        X.ErrorSubscriber errorSubscriber = new X.ErrorSubscriber((io.reactivex.disposables.Disposable) owner.disposable, (Function1) owner.errorHandler);
        // Dereferences `producer`, so a null producer fails with `NullPointerException` here,
        // before the key is computed.
        producer.getClass();
        // The function's result must be a `String`, or the cast throws.
        String suffix = (String) clientContext.LJIIIZ.invoke(value, context);
        producer.LIZ.LIZ(suffix, clientContext.LJII, successSubscriber, errorSubscriber);
        return kotlin.Unit.INSTANCE;
    }

    public static final Object loadGeckoResource(ALambdaS7S0600000_22 owner, Object value) {
        com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2.throwNpe1(value, 0);
        com.bytedance.live.dynamicresource.producer.GeckoResProducer producer = (com.bytedance.live.dynamicresource.producer.GeckoResProducer) owner.captured;
        Object geckoContext = owner.capturedContext;
        com.bytedance.live.dynamicresource.client.ResourceClientContext clientContext = (com.bytedance.live.dynamicresource.client.ResourceClientContext) owner.clientContext;
        X.SuccessHandler successHandler = new X.SuccessHandler((io.reactivex.disposables.Disposable) owner.disposable, (Function1) owner.successHandler);
        X.ErrorHandler errorHandler = new X.ErrorHandler((io.reactivex.disposables.Disposable) owner.disposable, (Function1) owner.errorHandler);
        producer.getClass();
        String suffix = (String) clientContext.LJIIIZ.invoke(value, geckoContext);
        // The key is rewritten by the client context's `LIZ` before the lookup. Success goes
        // through a new function built from the producer, the context and the success wrapper
        // (kind 2), while the error wrapper is passed directly.
        producer.LIZ.LIZ(clientContext.LIZ(suffix), clientContext.LJII, new ALambdaS142S0300000_22(producer, geckoContext, successHandler, 2), errorHandler);
        return kotlin.Unit.INSTANCE;
    }
}
