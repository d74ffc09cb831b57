/*
 * Runs one of two one-shot coroutine bodies chosen by variant, and both measure time since the
 * captured startTime. Variant 0 logs that gap and stamps the current time as the dispatch time on
 * the LoadMoreController resolved from the component's page type. It then asks the Controller's
 * loader to load with the captured Callback3. Variant 1 passes a NearbyFeedState, a List and the
 * elapsed milliseconds to the Presenter's onResult. The three Object fields hold different types
 * per variant, and for either variant invoke runs a fresh copy made by create.
 */
package kotlin.coroutines.jvm.internal;

import X.Callback3;
import X.Constants;
import X.LoadMoreController;
import X.NearbyFeedState;
import X.Observable2;
import X.PageTypeResolver;
import X.Presenter;
import X.Controller;

import com.bytedance.locallife.groupon.container.impl.components.NearbyC2RefreshComponent;
import com.bytedance.memoryx.StringBuilderCache;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public class NearbyRefreshSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Compared with System.currentTimeMillis at run time; for example, a start of 1000 and a run
     * at 1250 gives a gap of 250 ms.
     */
    public long startTime;
    public final int variant;
    /**
     * Holds a Controller in variant 0 and a NearbyFeedState in variant 1.
     */
    public Object controller;
    /**
     * Holds a Callback3 in variant 0 and a List in variant 1.
     */
    public Object request;
    /**
     * Holds a NearbyC2RefreshComponent in variant 0 and a Presenter in variant 1.
     */
    public Object component;

    public static final Object invoke0(final NearbyRefreshSuspendLambda $this, final Object receiver, final Object completion) {
        return ((BaseContinuationImpl) $this.create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public static final Object invoke1(final NearbyRefreshSuspendLambda $this, final Object receiver, final Object completion) {
        return ((BaseContinuationImpl) $this.create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public static final Object invokeSuspend0(final NearbyRefreshSuspendLambda $this, final Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        // Appends the elapsed gap to a cached StringBuilder, and the built text goes only to
        // release, which returns the builder to the cache.
        StringBuilderCache.release(StringBuilderCache.get().append("Homepage : \u8001\u903b\u8f91\u76f4\u63a5\u8c03\u5ea6, gap = ").append(System.currentTimeMillis() - $this.startTime));
        final int i = Constants.flags;
        final Observable2<LoadMoreController> registry = LoadMoreController.registry;
        final LoadMoreController currentController = PageTypeResolver.resolve(((NearbyC2RefreshComponent) $this.component).pageConfig.getPageType());
        // If no controller matches the page type, the timestamp is skipped, but the load below
        // still runs.
        if (currentController != null) {
            currentController.setDispatchTime(System.currentTimeMillis());
        }
        ((Controller) $this.controller).loader.load((Callback3) $this.request);
        return Unit.INSTANCE;
    }

    public static final Object invokeSuspend1(final NearbyRefreshSuspendLambda $this, final Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        ((Presenter) $this.component).onResult.invoke((NearbyFeedState) $this.controller, (List) $this.request, Boxing.boxLong(System.currentTimeMillis() - $this.startTime));
        return Unit.INSTANCE;
    }

    /**
     * Arity 2 matches Function2. startTime is stored as given and copied unchanged by create, so
     * every copy measures from the same moment.
     */
    public NearbyRefreshSuspendLambda(final long startTime, final Object component, final Object controller, final Object request, final Continuation continuation, final int variant) {
        super(2, continuation);
        this.variant = variant;
        this.startTime = startTime;
        this.component = component;
        this.controller = controller;
        this.request = request;
    }

    @Override
    public final Continuation<Unit> create(Object receiver, Continuation<?> completion) {
        // Copies startTime and the three fields into a new instance with the same variant. Unknown
        // variants fall through to the base create.
        switch (this.variant) {
            case 0:
                return createVariant0(this, receiver, completion);
            case 1:
                return createVariant1(this, receiver, completion);
            default:
                return super.create(receiver, completion);
        }
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // Unknown variants return null without running a body.
        switch (this.variant) {
            case 0:
                return invoke0(this, receiver, completion);
            case 1:
                return invoke1(this, receiver, completion);
            default:
                return null;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Unknown variants throw IllegalStateException naming the value.
        switch (this.variant) {
            case 0:
                return invokeSuspend0(this, result);
            case 1:
                return invokeSuspend1(this, result);
            default:
                throw new IllegalStateException("Unexpected variant: " + this.variant);
        }
    }

    /**
     * The casts check each field against the variant-0 types while copying, so a mismatch fails
     * before any load is requested.
     */
    public static final Continuation createVariant0(final NearbyRefreshSuspendLambda $this, final Object receiver, final Continuation completion) {
        return new NearbyRefreshSuspendLambda($this.startTime, (NearbyC2RefreshComponent) $this.component, (Controller) $this.controller, (Callback3) $this.request, completion, 0);
    }

    /**
     * The casts check the fields against the variant-1 types, so a mismatch fails before onResult
     * is called.
     */
    public static final Continuation createVariant1(final NearbyRefreshSuspendLambda $this, final Object receiver, final Continuation completion) {
        return new NearbyRefreshSuspendLambda($this.startTime, (Presenter) $this.component, (NearbyFeedState) $this.controller, (List) $this.request, completion, 1);
    }
}
