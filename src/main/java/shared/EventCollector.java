package shared;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The step of a Klay event subscription that hands each event to the subscriber's suspending
 * handler (the completion given at creation is not used: each call brings its own).
 */
public final class EventCollector<T> implements Function2<T, Continuation<? super Unit>, Object> {
    private final Function2<? super T, ? super Continuation<? super Unit>, ?> handler;

    public EventCollector(Function2<? super T, ? super Continuation<? super Unit>, ?> handler, Continuation<?> completion) {
        this.handler = handler;
    }

    @Override
    public Object invoke(T event, Continuation<? super Unit> continuation) {
        return handler.invoke(event, continuation);
    }
}
