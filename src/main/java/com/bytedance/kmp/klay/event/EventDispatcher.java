/*
 * Publishes events through one shared flow and lets subscribers receive events of a chosen class.
 * sendEvent wraps each event with its runtime KClass and emits without suspending. subscribeEvent
 * launches a collection in the caller's scope that filters the flow by class and hands matches to
 * the handler. With no replay, subscribers see only events sent after they start collecting.
 */
package com.bytedance.kmp.klay.event;

import shared.EventCollector;
import shared.EventEnvelope;
import shared.EventFilterFlow;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class EventDispatcher {

    public static final int $stable = 8;
    /**
     * Replay is 0 and the buffer holds 64 events. When the buffer is full, the oldest event is
     * dropped, so tryEmit never fails for lack of space. With no subscribers, an emitted event is
     * simply discarded.
     */
    public final MutableSharedFlow<EventEnvelope> events = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);


    public EventDispatcher() {
        new LinkedHashMap<>();
        new ReentrantLock();
    }

    // 发送事件
    public final <T extends KlayEvent> void sendEvent(T event) {
        CheckNpeV2.throwNpe1(event, 0);
        // The envelope records the runtime class of event, not the static type T.
        events.tryEmit(new EventEnvelope(Reflection.getOrCreateKotlinClass(event.getClass()), event));
    }


    // 订阅事件
        public final <T extends KlayEvent> void subscribeEvent(KClass<T> eventClass, CoroutineScope coroutineScope, Function2<? super T, ? super Continuation<? super Unit>, ? extends Object> handler) {
        CheckNpeV2.throwNpe3(eventClass, coroutineScope, handler, 0, 0, 0);
        // The collection runs inside coroutineScope, so cancelling that scope ends the
        // subscription.
        FlowKt.launchIn(FlowKt.onEach(new EventFilterFlow(events, eventClass), new EventCollector(handler, null)), coroutineScope);
    }
}
